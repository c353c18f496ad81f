package com.torsavio.library.function.filemanager.extensions

import android.content.Context
import android.media.MediaScannerConnection
import android.provider.MediaStore
import java.io.File

/** The file manager's settings. */
val Context.config: Config
    get() = Config.get(applicationContext)

/** Removes the MediaStore entry of the file at [path], so galleries stop listing it. */
fun Context.deleteFromMediaStore(path: String) {
    try {
        contentResolver.delete(
            MediaStore.Files.getContentUri("external"),
            "${MediaStore.MediaColumns.DATA} = ?",
            arrayOf(path)
        )
    } catch (e: Exception) {
        e.printStackTrace()
    }
}

/** Asks the media scanner to scan the folder at [path] and the files left in it. */
fun Context.rescanFolder(path: String) {
    val paths = ArrayList<String>()
    paths.add(path)
    File(path).listFiles()?.filter { it.isFile }?.forEach { paths.add(it.absolutePath) }
    MediaScannerConnection.scanFile(applicationContext, paths.toTypedArray(), null, null)
}
