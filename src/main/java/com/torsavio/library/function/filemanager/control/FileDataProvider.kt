package com.torsavio.library.function.filemanager.control

import android.os.Environment
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.torsavio.library.function.filemanager.models.Medium
import java.io.File
import java.io.FileInputStream
import java.security.MessageDigest
import java.util.Locale
import java.util.concurrent.Executors

/**
 * The file-manager categories of the device's external storage.
 *
 * One walk of the storage is kept: a load of a category posts it from that walk (dropping files
 * deleted since), a refresh walks the storage again, and [clearCache] forgets the walk so the next
 * load walks again. Walks and loads run one at a time on a background thread; results are posted
 * to the LiveData of their category.
 */
class FileDataProvider private constructor() {

    private val executor = Executors.newSingleThreadExecutor()

    @Volatile
    private var cachedFiles: List<Medium>? = null

    private val imageData = MutableLiveData<List<Medium>>()
    private val videoData = MutableLiveData<List<Medium>>()
    private val audioData = MutableLiveData<List<Medium>>()
    private val docData = MutableLiveData<List<Medium>>()
    private val bigFileData = MutableLiveData<List<Medium>>()
    private val duplicateData = MutableLiveData<List<List<Medium>>>()

    fun getImageData(): LiveData<List<Medium>> = imageData

    fun getVideoData(): LiveData<List<Medium>> = videoData

    fun getAudioData(): LiveData<List<Medium>> = audioData

    fun getDocData(): LiveData<List<Medium>> = docData

    fun getBigFileData(): LiveData<List<Medium>> = bigFileData

    /** Groups of files with the same content, largest files first. */
    fun getDuplicateData(): LiveData<List<List<Medium>>> = duplicateData

    fun loadImages() = load(false) { imageData.postValue(it.filter { m -> m.isImage }) }

    fun loadVideos() = load(false) { videoData.postValue(it.filter { m -> m.isVideo }) }

    fun loadAudios() = load(false) { audioData.postValue(it.filter { m -> m.isAudio }) }

    fun loadDocs() = load(false) { docData.postValue(it.filter { m -> m.isDoc }) }

    fun loadBigFiles() = load(false) { bigFileData.postValue(it.filter { m -> isBigFile(m) }) }

    fun loadDuplicates() = load(false) { duplicateData.postValue(findDuplicates(it)) }

    fun refreshImages() = load(true) { imageData.postValue(it.filter { m -> m.isImage }) }

    fun refreshVideos() = load(true) { videoData.postValue(it.filter { m -> m.isVideo }) }

    fun refreshAudios() = load(true) { audioData.postValue(it.filter { m -> m.isAudio }) }

    fun refreshDocs() = load(true) { docData.postValue(it.filter { m -> m.isDoc }) }

    fun refreshBigFiles() = load(true) { bigFileData.postValue(it.filter { m -> isBigFile(m) }) }

    /**
     * Forgets the walk and empties the posted lists, so a screen opened later starts from a new
     * walk and is not handed the lists of an earlier one. The LiveData stay the same, so a screen
     * already observing them gets the lists of the next load. Called on the main thread.
     */
    fun clearCache() {
        cachedFiles = null
        imageData.value = emptyList()
        videoData.value = emptyList()
        audioData.value = emptyList()
        docData.value = emptyList()
        bigFileData.value = emptyList()
        duplicateData.value = emptyList()
    }

    private fun load(rescan: Boolean, post: (List<Medium>) -> Unit) {
        executor.execute {
            val cached = cachedFiles
            val files = if (rescan || cached == null) {
                scan(Environment.getExternalStorageDirectory())
            } else {
                cached.filter { File(it.path).exists() }
            }
            cachedFiles = files
            post(files)
        }
    }

    companion object {
        /** Files of at least this size are listed under big files. */
        const val BIG_FILE_SIZE = 10L * 1024 * 1024

        private val IMAGE_EXTENSIONS = setOf("jpg", "jpeg", "png", "gif", "bmp", "webp", "heic", "heif")
        private val VIDEO_EXTENSIONS = setOf("mp4", "3gp", "mkv", "avi", "mov", "webm", "flv", "wmv", "m4v", "ts")
        private val AUDIO_EXTENSIONS = setOf("mp3", "wav", "aac", "m4a", "flac", "ogg", "amr", "wma", "opus", "mid")
        private val DOC_EXTENSIONS = setOf(
            "txt", "pdf", "doc", "docx", "xls", "xlsx", "ppt", "pptx", "wps", "rtf", "csv", "epub"
        )

        private val instance = FileDataProvider()

        @JvmStatic
        fun getInstance(): FileDataProvider = instance

        /** The Medium type of a file name, by its extension (case ignored). */
        @JvmStatic
        fun typeOf(name: String): Int {
            val ext = name.substringAfterLast('.', "").lowercase(Locale.ROOT)
            return when (ext) {
                in IMAGE_EXTENSIONS -> Medium.TYPE_IMAGE
                in VIDEO_EXTENSIONS -> Medium.TYPE_VIDEO
                in AUDIO_EXTENSIONS -> Medium.TYPE_AUDIO
                in DOC_EXTENSIONS -> Medium.TYPE_DOC
                else -> Medium.TYPE_OTHER
            }
        }

        @JvmStatic
        fun isBigFile(medium: Medium): Boolean = medium.size >= BIG_FILE_SIZE

        /**
         * Every file under [root], hidden files and folders (a name starting with ".") left out,
         * newest first.
         */
        @JvmStatic
        fun scan(root: File): List<Medium> {
            val result = ArrayList<Medium>()
            val dirs = ArrayDeque<File>()
            dirs.add(root)
            while (dirs.isNotEmpty()) {
                val dir = dirs.removeFirst()
                val children = dir.listFiles() ?: continue
                for (child in children) {
                    if (child.name.startsWith(".")) continue
                    if (child.isDirectory) {
                        dirs.add(child)
                    } else if (child.isFile) {
                        result.add(
                            Medium(
                                child.absolutePath, child.name, dir.absolutePath,
                                child.lastModified(), child.length(), typeOf(child.name)
                            )
                        )
                    }
                }
            }
            result.sortByDescending { it.modified }
            return result
        }

        /**
         * Groups of two or more files with the same content: files are first grouped by size,
         * then those of equal size by an MD5 digest of their bytes. Empty files are left out.
         */
        @JvmStatic
        fun findDuplicates(files: List<Medium>): List<List<Medium>> {
            val groups = ArrayList<List<Medium>>()
            files.filter { it.size > 0 }.groupBy { it.size }.values
                .filter { it.size > 1 }
                .forEach { sameSize ->
                    sameSize.groupBy { digest(it.path) }
                        .filter { (key, value) -> key != null && value.size > 1 }
                        .values.forEach { groups.add(it) }
                }
            groups.sortByDescending { it[0].size }
            return groups
        }

        private fun digest(path: String): String? {
            return try {
                val md = MessageDigest.getInstance("MD5")
                FileInputStream(path).use { input ->
                    val buffer = ByteArray(64 * 1024)
                    while (true) {
                        val read = input.read(buffer)
                        if (read < 0) break
                        md.update(buffer, 0, read)
                    }
                }
                md.digest().joinToString("") { "%02x".format(it) }
            } catch (e: Exception) {
                null
            }
        }
    }
}
