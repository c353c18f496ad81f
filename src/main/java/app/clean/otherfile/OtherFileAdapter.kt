package app.clean.otherfile

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.clean.dialog.ItemClickListener
import app.databinding.YydsItemFmOtherFileBinding
import com.flashingandroid.server.ctslink.R
import core.common.clean.file.format.TimeFormatter
import core.common.clean.file.model.VideoFileItem
import app.util.ClickGuard
import com.torsavio.library.common.utils.FileSizeFormatter
import java.io.File

class OtherFileAdapter(private val listener: ItemClickListener<VideoFileItem>) :
    j.g.a.b<VideoFileItem, OtherFileAdapter.OtherFileViewHolder>() {
    override fun c(holder: OtherFileViewHolder, item: VideoFileItem) {
        val binding = holder.binding!!
        // The position is captured at bind time. The row click reports it as of the last bind.
        val pos = b(holder)
        // Videos and images show the file itself, other files a type icon
        if (item.media.isVideo || item.media.isImage) {
            j.e.a.b.t(holder.itemView.context).l(File(item.media.path))
                .y0(binding.ivThumb)
        } else if (item.media.isAudio) {
            j.e.a.b.t(holder.itemView.context).m(R.drawable.yyds_ic_clean_music)
                .y0(binding.ivThumb)
        } else if (item.media.isDoc) {
            j.e.a.b.t(holder.itemView.context)
                .m(R.drawable.yyds_ic_clean_document)
                .y0(binding.ivThumb)
        } else {
            j.e.a.b.t(holder.itemView.context)
                .m(R.drawable.yyds_ic_clean_document)
                .y0(binding.ivThumb)
        }
        val path: String = item.media.path
        // Takes the text after the last "/", e.g. "/sdcard/a/b.mp4" gives "b.mp4". With no "/",
        // the whole path is kept.
        binding.tvName.text = path.substring(path.lastIndexOf("/") + 1)
        // A value of 0 or less means unknown. The file's time is cached on the item, so later
        // binds skip the disk.
        if (item.media.modified <= 0) {
            try {
                item.media.modified = (File(item.media.path)).lastModified()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        val time = TimeFormatter.format(item.media.modified)
        val size = FileSizeFormatter.format(item.media.size)
        binding.tvTimeSize.text = "$time $size"
        if (item.isChecked) {
            binding.ivChoose.setImageResource(R.drawable.yyds_ic_choose_chosen)
        } else {
            binding.ivChoose.setImageResource(R.drawable.yyds_ic_choose_default)
        }
        // Holders are reused, so both listeners are reset on every bind to point at the current
        // item.
        binding.ivChoose.setOnClickListener(object : View.OnClickListener {

            override fun onClick(v: View?) {
                listener?.onCheckClick(item)
            }
        })
        holder.itemView.setOnClickListener(object : View.OnClickListener {

            override fun onClick(v: View?) {
                if (ClickGuard.getInstance().isFastClick(v)) {
                    return;
                }
                listener?.onItemClick(item, pos)
            }
        })
    }

    override fun k(inflater: LayoutInflater, parent: ViewGroup): OtherFileViewHolder {
        val v = inflater.inflate(R.layout.yyds_item_fm_other_file, parent, false)
        val holder = OtherFileViewHolder(v)
        return holder
    }

    class OtherFileViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * bind() can return null, and the adapter asserts non-null when binding.
         */
        val binding: YydsItemFmOtherFileBinding? = DataBindingUtil.bind(itemView)
    }
}
