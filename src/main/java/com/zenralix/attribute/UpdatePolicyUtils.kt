/*
 * Merges caller extras with a stored identifier and asks the policy manager to refresh, in a
 * fire-and-forget coroutine off the calling thread.
 */
package com.zenralix.attribute

import android.text.TextUtils
import com.zenralix.policy.PolicyManager
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * Refreshes the policies in a coroutine, adding the stored shuzilmId to the extra parameters.
 */
fun updatePolicy(extra: MutableMap<String, String>?) {
    GlobalScope.launch {
        // Any exception is swallowed, so callers get no sign of failure.
        try {
            // Copying into a new map leaves the caller's map unchanged; a null extra yields only
            // the stored id, if present.
            val eValues: MutableMap<String, String> = HashMap<String, String>()
            if (extra != null) {
                eValues.putAll(extra)
            }
            val policy = PolicyManager.get().getPreference("page_default")
            val shuzilmId: String? = policy.getString("shuzilmId", null)
            // A missing or empty id is left out, so the key appears only with a non-empty value.
            if (!TextUtils.isEmpty(shuzilmId))
                eValues["shuzilmId"] = shuzilmId?:""
            PolicyManager.get().updateNow(eValues)
        } catch (e: Exception) {
        }
    }
}
