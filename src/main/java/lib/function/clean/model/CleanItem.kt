package lib.function.clean.model

import lib.function.clean.CleanFile

/**
 * A WeChat junk category of the clean screen: its type code (257, 258, 259, 263), title, found
 * and selected sizes in bytes, whether it is selected and its status (2 junk found, 3 none).
 */
data class CleanItem(
    val type: Int,
    val title: String,
    var totalSize: Long = 0,
    var selectedSize: Long = 0,
    var files: List<CleanFile>? = null,
    var isSelected: Boolean = false,
    var status: Int = 0
) {
    /** The category's size as the screen counts it: what was found. */
    val size: Long
        get() = totalSize
}
