package com.torsavio.library.function.filemanager.models

/**
 * One file found on the device's storage. [type] is one of the TYPE_ values: images and videos
 * get a thumbnail, audio and documents a type icon. The preview clears [path] once the file has
 * been deleted. [modified] is the file's last-modified time; where it is 0 or less the lists read
 * it from the file.
 */
data class Medium(
    var path: String,
    val name: String,
    val parentPath: String,
    var modified: Long,
    val size: Long,
    val type: Int
) {
    val isImage: Boolean
        get() = type == TYPE_IMAGE

    val isVideo: Boolean
        get() = type == TYPE_VIDEO

    val isAudio: Boolean
        get() = type == TYPE_AUDIO

    val isDoc: Boolean
        get() = type == TYPE_DOC

    companion object {
        const val TYPE_OTHER = 0
        const val TYPE_IMAGE = 1
        const val TYPE_VIDEO = 2
        const val TYPE_AUDIO = 8
        const val TYPE_DOC = 16
    }
}
