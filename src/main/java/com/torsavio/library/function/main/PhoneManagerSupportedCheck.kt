/*
 * Exposes PhoneManager.isSupported() as a Boolean function that takes no arguments.
 */
package com.torsavio.library.function.main

import com.torsavio.library.function.phone.PhoneManager

object PhoneManagerSupportedCheck : () -> Boolean {
    override fun invoke(): Boolean {
        return PhoneManager.isSupported()
    }
}
