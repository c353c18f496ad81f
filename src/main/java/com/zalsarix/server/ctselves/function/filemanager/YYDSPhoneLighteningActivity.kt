package com.zalsarix.server.ctselves.function.filemanager

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.clean.dialog.CleanItem
import app.clean.otherfile.CleanMediaAdapter
import com.drakeet.multitype.MultiTypeAdapter
import com.flashingandroid.server.ctslink.R
import com.torsavio.library.function.filemanager.control.FileDataProvider
import com.torsavio.library.function.filemanager.models.Medium

/**
 * The file-manager hub ("手机瘦身"): one card per category (images, videos, audio, documents, big
 * files, duplicate files) with its size and two previews; each card item also carries the file
 * count. A card opens the category's list; every return to the hub loads the categories again, so
 * deletions made there show at once.
 */
class YYDSPhoneLighteningActivity : AppCompatActivity() {

    private val adapter = MultiTypeAdapter()
    private val cards = ArrayList<CleanItem>()
    private lateinit var fileDataProvider: FileDataProvider

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.yyds_activity_phone_lighten_layout)
        findViewById<View>(R.id.iv_back).setOnClickListener { finish() }
        MEDIA_TYPES.forEach { cards.add(cardOf(it, emptyList())) }
        adapter.register(CleanItem::class, CleanMediaAdapter())
        adapter.items = cards
        findViewById<RecyclerView>(R.id.recycler_view).apply {
            layoutManager = LinearLayoutManager(this@YYDSPhoneLighteningActivity)
            adapter = this@YYDSPhoneLighteningActivity.adapter
        }

        fileDataProvider = FileDataProvider.getInstance()
        fileDataProvider.getImageData().observe(this) { showCard(MEDIA_TYPE_IMAGE, it) }
        fileDataProvider.getVideoData().observe(this) { showCard(MEDIA_TYPE_VIDEO, it) }
        fileDataProvider.getAudioData().observe(this) { showCard(MEDIA_TYPE_AUDIO, it) }
        fileDataProvider.getDocData().observe(this) { showCard(MEDIA_TYPE_DOC, it) }
        fileDataProvider.getBigFileData().observe(this) { showCard(MEDIA_TYPE_BIGFILE, it) }
        fileDataProvider.getDuplicateData().observe(this) {
            showCard(MEDIA_TYPE_DUPLICATE, it.flatten())
        }
    }

    override fun onResume() {
        super.onResume()
        fileDataProvider.loadImages()
        fileDataProvider.loadVideos()
        fileDataProvider.loadAudios()
        fileDataProvider.loadDocs()
        fileDataProvider.loadBigFiles()
        fileDataProvider.loadDuplicates()
    }

    private fun showCard(mediaType: String, files: List<Medium>) {
        val index = MEDIA_TYPES.indexOf(mediaType)
        cards[index] = cardOf(mediaType, files)
        adapter.notifyItemChanged(index)
    }

    companion object {
        const val MEDIA_TYPE_IMAGE = "media_type_image"
        const val MEDIA_TYPE_VIDEO = "media_type_video"
        const val MEDIA_TYPE_AUDIO = "media_type_audio"
        const val MEDIA_TYPE_DOC = "media_type_doc"
        const val MEDIA_TYPE_BIGFILE = "media_type_bigfile"
        const val MEDIA_TYPE_DUPLICATE = "media_type_duplicate_file"

        /** The cards in the order they are shown. */
        val MEDIA_TYPES = listOf(
            MEDIA_TYPE_IMAGE, MEDIA_TYPE_VIDEO, MEDIA_TYPE_AUDIO,
            MEDIA_TYPE_DOC, MEDIA_TYPE_BIGFILE, MEDIA_TYPE_DUPLICATE
        )

        fun start(context: Context) {
            val intent = Intent(context, YYDSPhoneLighteningActivity::class.java)
            if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        }

        /**
         * The card of a category: how many files, their total size, and the first two files as
         * previews (type -1 and an empty path where there is none).
         */
        @JvmStatic
        fun cardOf(mediaType: String, files: List<Medium>): CleanItem {
            val first = files.getOrNull(0)
            val second = files.getOrNull(1)
            return CleanItem(
                mediaType, files.size, files.sumOf { it.size },
                first?.type ?: -1, first?.path ?: "",
                second?.type ?: -1, second?.path ?: ""
            )
        }
    }
}
