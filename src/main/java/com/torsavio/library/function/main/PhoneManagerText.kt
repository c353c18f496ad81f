/*
 * Refreshes PhoneManager on every call, then formats either its enabled count or its disabled
 * count with an "@分" suffix, depending on the argument.
 */
package com.torsavio.library.function.main

import com.torsavio.library.function.phone.PhoneManager

object PhoneManagerText : (Boolean) -> String {
    override fun invoke(enabled: Boolean): String {
        val phoneManager = PhoneManager
        phoneManager.refresh()
        return if (enabled) "${phoneManager.getEnabledCount()}@分"
        else "${phoneManager.getDisabledCount()}@分"
    }
}
