package com.torsavio.library.function.filemanager.extensions

import android.content.Context
import android.content.SharedPreferences

/**
 * The file manager's settings, kept in shared preferences: whether a USB (OTG) storage has been
 * found, and its path and partition. The values are read once and again on [reload]; a set value
 * is stored at once.
 */
class Config private constructor(context: Context) {

    private val prefs: SharedPreferences =
        context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)

    @Volatile
    private var handled = false

    @Volatile
    private var path = ""

    @Volatile
    private var partition = ""

    var otgHandled: Boolean
        get() = handled
        set(value) {
            handled = value
            prefs.edit().putBoolean(KEY_OTG_HANDLED, value).apply()
        }

    var otgPath: String
        get() = path
        set(value) {
            path = value
            prefs.edit().putString(KEY_OTG_PATH, value).apply()
        }

    var otgPartition: String
        get() = partition
        set(value) {
            partition = value
            prefs.edit().putString(KEY_OTG_PARTITION, value).apply()
        }

    init {
        reload()
    }

    /** Reads the stored values again. */
    fun reload() {
        handled = prefs.getBoolean(KEY_OTG_HANDLED, false)
        path = prefs.getString(KEY_OTG_PATH, "") ?: ""
        partition = prefs.getString(KEY_OTG_PARTITION, "") ?: ""
    }

    companion object {
        private const val PREFS_NAME = "file_manager_config"
        private const val KEY_OTG_HANDLED = "otg_handled"
        private const val KEY_OTG_PATH = "otg_path"
        private const val KEY_OTG_PARTITION = "otg_partition"

        @Volatile
        private var instance: Config? = null

        @JvmStatic
        fun get(context: Context): Config {
            return instance ?: synchronized(this) {
                instance ?: Config(context.applicationContext).also { instance = it }
            }
        }
    }
}
