/*
 * Wraps ContextCompat permission checks. The single-permission check feeds both the any-denied
 * test and the denied-list builder. allGranted works only on result codes from a permission
 * request.
 */
package app.util

import android.content.Context
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat

object PermissionUtils {

    fun isPermissionDenied(context: Context?, permission: String): Boolean {
        // context must not be null; the !! throws NullPointerException if it is.
        return ContextCompat.checkSelfPermission(context!!, permission) == PackageManager.PERMISSION_DENIED
    }

    fun hasDeniedPermission(context: Context?, vararg permissions: String): Boolean {
        for (permission in permissions) {
            // Returns true at the first denied permission; an empty vararg returns false.
            if (isPermissionDenied(context, permission)) {
                return true
            }
        }
        return false
    }

    fun getDeniedPermissions(context: Context?, vararg permissions: String): Array<String>? {
        val deniedPermissions: MutableList<String> = ArrayList()
        for (permission in permissions) {
            if (isPermissionDenied(context, permission)) {
                deniedPermissions.add(permission)
            }
        }
        // Returns null rather than an empty array when nothing is denied, so callers test for
        // null.
        return if (deniedPermissions.size == 0) null else deniedPermissions.toTypedArray()
    }

    /**
     * 判断是否所有的权限都已经授予了
     */
    fun allGranted(grantResults: IntArray): Boolean {
        // An empty results array counts as all granted.
        for (result in grantResults) {
            if (result == PackageManager.PERMISSION_DENIED) {
                return false
            }
        }
        return true
    }
}
