package com.torsavio.library.function.clean

import android.os.Environment
import android.os.Handler
import android.os.Looper
import com.torsavio.library.base.callback.Callback
import com.torsavio.library.common.utils.Preferences
import lib.function.clean.CleanFile
import lib.function.clean.model.CleanProgressListener
import java.io.File
import java.util.Locale
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit

/**
 * The WeChat junk engine. WeChat keeps its files under tencent/MicroMsg and
 * Android/data/com.tencent.mm on the external storage; the files in folders named
 * - "emoji" are sticker cache (263),
 * - "sns" are Moments cache (259),
 * - "appbrand" are mini-program cache (258),
 * - "cache", "xlog", "crash", and files ending in .log or .tmp elsewhere, are junk files (257).
 * Progress reports the size found (or deleted) so far over all types.
 *
 * The screen calls startClean to measure (scan) and scanJunk to delete what is selected: both
 * run on one background thread, report progress there and give their result on the main thread.
 */
class WxCleanManager private constructor() {

    private val executor = Executors.newSingleThreadExecutor()
    private val mainHandler = Handler(Looper.getMainLooper())
    private val filesByType = LinkedHashMap<Int, MutableList<CleanFile>>()
    private val unselectedTypes = HashSet<Int>()

    @Volatile
    private var cancelled = false

    /**
     * Finds the WeChat junk again (replacing the earlier results, with every type selected, as the
     * screen shows them after a scan), then done(true).
     */
    fun startClean(done: Callback<Boolean>, progress: CleanProgressListener) {
        cancelled = false
        synchronized(this) { unselectedTypes.clear() }
        executor.execute {
            val found = LinkedHashMap<Int, MutableList<CleanFile>>()
            val total = longArrayOf(0L)
            for (root in roots()) {
                scan(root, null, found, total, progress)
            }
            synchronized(this) {
                filesByType.clear()
                filesByType.putAll(found)
            }
            val finished = !cancelled
            mainHandler.post { done.onResult(finished) }
        }
    }

    /**
     * Deletes the checked files of the selected types, then done(true), or done(false) when it was
     * cancelled. The last clean time is kept for isRecentlyCleaned.
     */
    fun scanJunk(progress: CleanProgressListener, done: Callback<Boolean>) {
        cancelled = false
        executor.execute {
            var deleted = 0L
            val types = synchronized(this) { filesByType.keys.toList() }
            for (type in types) {
                if (!isTypeSelected(type)) continue
                val files = synchronized(this) { filesByType[type]?.toList() } ?: continue
                for (file in files) {
                    if (cancelled) break
                    if (!file.isChecked) continue
                    progress.onMessage(file.path)
                    val target = File(file.path)
                    if (target.delete() || !target.exists()) {
                        synchronized(this) { filesByType[type]?.remove(file) }
                        deleted += file.size
                        progress.onProgress(type, deleted)
                    }
                }
            }
            val finished = !cancelled
            if (finished) {
                Preferences.putLong(KEY_LAST_CLEAN_TIME, System.currentTimeMillis())
            }
            mainHandler.post { done.onResult(finished) }
        }
    }

    /** Stops a running scan or clean after the file at hand. */
    fun cancelClean() {
        cancelled = true
    }

    /** Whether a WeChat clean is due: none was done within the last hour. */
    fun isCleaning(): Boolean = !isRecentlyCleaned()

    /** Whether a WeChat clean finished within the last hour. */
    fun isRecentlyCleaned(): Boolean {
        val last = Preferences.getLong(KEY_LAST_CLEAN_TIME, 0L)
        return System.currentTimeMillis() - last < TimeUnit.HOURS.toMillis(1)
    }

    fun setTypeSelected(type: Int, selected: Boolean) {
        synchronized(this) {
            if (selected) unselectedTypes.remove(type) else unselectedTypes.add(type)
        }
    }

    /** The files found for the type (empty when none). */
    fun getCleanFiles(type: Int): List<CleanFile> = synchronized(this) {
        filesByType[type]?.toList() ?: emptyList()
    }

    private fun isTypeSelected(type: Int): Boolean = synchronized(this) { type !in unselectedTypes }

    private fun roots(): List<File> {
        val storage = Environment.getExternalStorageDirectory()
        return listOf(
            File(storage, "tencent/MicroMsg"),
            File(storage, "Android/data/$WECHAT_PACKAGE")
        )
    }

    private fun scan(
        file: File,
        inheritedType: Int?,
        found: MutableMap<Int, MutableList<CleanFile>>,
        total: LongArray,
        progress: CleanProgressListener
    ) {
        if (cancelled) return
        if (file.isDirectory) {
            progress.onMessage(file.path)
            val type = inheritedType ?: DIR_TYPES[file.name.lowercase(Locale.ROOT)]
            file.listFiles()?.forEach { scan(it, type, found, total, progress) }
            return
        }
        if (!file.isFile) return
        val lower = file.name.lowercase(Locale.ROOT)
        val type = inheritedType ?: if (lower.endsWith(".log") || lower.endsWith(".tmp")) TYPE_JUNK else return
        val size = file.length()
        found.getOrPut(type) { ArrayList() }.add(CleanFile(file.path, size, type))
        total[0] += size
        progress.onProgress(type, total[0])
    }

    companion object {
        private const val WECHAT_PACKAGE = "com.tencent.mm"
        private const val KEY_LAST_CLEAN_TIME = "pre_wechat_clean_time"
        private const val TYPE_JUNK = 257
        private const val TYPE_MINI_PROGRAM = 258
        private const val TYPE_MOMENTS = 259
        private const val TYPE_STICKER = 263
        private val DIR_TYPES = mapOf(
            "emoji" to TYPE_STICKER,
            "sns" to TYPE_MOMENTS,
            "appbrand" to TYPE_MINI_PROGRAM,
            "cache" to TYPE_JUNK,
            "xlog" to TYPE_JUNK,
            "crash" to TYPE_JUNK
        )

        private val shared: WxCleanManager by lazy { WxCleanManager() }

        @JvmStatic
        fun getInstance(): WxCleanManager = shared
    }
}
