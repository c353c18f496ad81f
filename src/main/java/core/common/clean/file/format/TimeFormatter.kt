package core.common.clean.file.format

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/** Formats a file's modification time for the file lists, e.g. "2024-05-01 13:05". */
object TimeFormatter {

    @JvmStatic
    fun format(millis: Long): String {
        return SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault()).format(Date(millis))
    }
}
