package core.model

import core.function.power.PowerDataManager

/** Lock-screen settings read by the timeout picker. */
class LockScreenSettings {
    companion object {
        /** Name of the screen-timeout option last saved, or null. */
        @JvmStatic
        fun getLockTimeName(): String? = PowerDataManager.selectedTimeoutName()
    }
}
