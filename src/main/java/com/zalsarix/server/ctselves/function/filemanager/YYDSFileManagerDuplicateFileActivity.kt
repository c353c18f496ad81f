package com.zalsarix.server.ctselves.function.filemanager

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.drakeet.multitype.ItemViewBinder
import com.drakeet.multitype.MultiTypeAdapter
import com.flashingandroid.server.ctslink.R
import com.torsavio.library.common.utils.FileSizeFormatter
import com.torsavio.library.function.filemanager.control.FileDataProvider
import com.torsavio.library.function.filemanager.models.Medium
import java.io.File

/**
 * Duplicate files: the files of the external storage that have the same content, one group per
 * content (a header with the count and size, then one row per copy). Like the other file lists,
 * the page closes when there is nothing to show.
 */
class YYDSFileManagerDuplicateFileActivity : AppCompatActivity() {

    private val adapter = MultiTypeAdapter()
    var source: String? = ""
        private set

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.yyds_activity_duplicate_file)
        source = intent.getStringExtra("source")
        findViewById<View>(R.id.iv_back).setOnClickListener { finish() }
        adapter.register(DuplicateGroup::class, GroupBinder())
        adapter.register(Medium::class, FileBinder())
        findViewById<RecyclerView>(R.id.recycler_view).apply {
            layoutManager = LinearLayoutManager(this@YYDSFileManagerDuplicateFileActivity)
            adapter = this@YYDSFileManagerDuplicateFileActivity.adapter
        }
        val fileDataProvider = FileDataProvider.getInstance()
        fileDataProvider.getDuplicateData().observe(this) { showGroups(it) }
        fileDataProvider.loadDuplicates()
    }

    private fun showGroups(groups: List<List<Medium>>) {
        if (groups.isEmpty()) {
            finish()
            return
        }
        val items = ArrayList<Any>()
        groups.forEach {
            items.add(DuplicateGroup(it))
            items.addAll(it)
        }
        adapter.items = items
        adapter.notifyDataSetChanged()
    }

    /** Header of one group of files with the same content. */
    class DuplicateGroup(val files: List<Medium>)

    private class GroupBinder : ItemViewBinder<DuplicateGroup, GroupBinder.Holder>() {
        class Holder(itemView: View) : RecyclerView.ViewHolder(itemView) {
            val title: TextView = itemView.findViewById(R.id.tv_title)
        }

        override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): Holder {
            return Holder(inflater.inflate(R.layout.yyds_item_duplicate_top_layout, parent, false))
        }

        override fun onBindViewHolder(holder: Holder, item: DuplicateGroup) {
            val size = FileSizeFormatter.formatSize(item.files.sumOf { it.size })
            holder.title.text = "${item.files.size}个相同文件 ($size)"
        }
    }

    private class FileBinder : ItemViewBinder<Medium, FileBinder.Holder>() {
        class Holder(itemView: View) : RecyclerView.ViewHolder(itemView) {
            val thumb: ImageView = itemView.findViewById(R.id.iv_thumb)
            val name: TextView = itemView.findViewById(R.id.tv_name)
            val path: TextView = itemView.findViewById(R.id.tv_path)
        }

        override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): Holder {
            return Holder(inflater.inflate(R.layout.yyds_item_duplicate_content, parent, false))
        }

        override fun onBindViewHolder(holder: Holder, item: Medium) {
            val glide = Glide.with(holder.itemView.context)
            when {
                item.isImage || item.isVideo -> glide.load(File(item.path)).into(holder.thumb)
                item.isAudio -> glide.load(R.drawable.yyds_ic_clean_music).into(holder.thumb)
                else -> glide.load(R.drawable.yyds_ic_clean_document).into(holder.thumb)
            }
            holder.name.text = item.name
            holder.path.text = item.parentPath
        }
    }

    class DuplicateFileLauncher {
        fun start(context: Context, source: String) {
            val intent = Intent(context, YYDSFileManagerDuplicateFileActivity::class.java)
            intent.putExtra("source", source)
            if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        }
    }

    companion object {
        @JvmField
        val launcher = DuplicateFileLauncher()
    }
}
