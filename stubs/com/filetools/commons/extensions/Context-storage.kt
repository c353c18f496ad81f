// Stand-in for the storage-path members of Simple-Commons (com.github.SimpleMobileTools:Simple-Commons,
// JitPack only; package com.simplemobiletools.commons.extensions), under the renamed package the code
// imports: Context.getStorageDirectories(), Context.internalStoragePath, Context.sdCardPath.
@file:JvmName("ContextStorageKt")

package com.filetools.commons.extensions

import android.content.Context
import android.os.Environment
import java.io.File

/** The primary shared storage, without a trailing slash. */
val Context.internalStoragePath: String
    get() = Environment.getExternalStorageDirectory().absolutePath.trimEnd('/')

/** The first removable storage other than the primary one, or "" when there is none. */
val Context.sdCardPath: String
    get() {
        val internal = internalStoragePath
        return getStorageDirectories().firstOrNull {
            it.trimEnd('/') != internal && isRemovable(File(it))
        }?.trimEnd('/') ?: ""
    }

/** The root folder of every storage volume the app can reach. */
fun Context.getStorageDirectories(): Array<String> {
    val roots = LinkedHashSet<String>()
    roots.add(internalStoragePath)
    getExternalFilesDirs(null).filterNotNull().forEach { dir ->
        val path = dir.absolutePath
        val index = path.indexOf("/Android/data/")
        roots.add(if (index > 0) path.substring(0, index) else path)
    }
    return roots.toTypedArray()
}

private fun isRemovable(dir: File): Boolean {
    return try {
        Environment.isExternalStorageRemovable(dir)
    } catch (e: IllegalArgumentException) {
        false
    }
}
