/*
 * Binds file rows for a multitype RecyclerView list of SelectItem entries. Each row shows a
 * thumbnail or type icon, the file name, the modified time with the size, and a check icon. The
 * check icon mirrors the item's isChecked state, and taps on it or on the row go to the
 * ItemClickListener. The adapter does not change the selection itself. A missing modified time is
 * read from disk on bind and written back into the item.
 */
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
import com.torsavio.library.function.filemanager.models.SelectItem
import app.util.ClickGuard
import com.torsavio.library.common.utils.FileSizeFormatter
import java.io.File

class OtherFileAdapter(private val listener: ItemClickListener<SelectItem>) :
    com.drakeet.multitype.ItemViewBinder<SelectItem, OtherFileAdapter.OtherFileViewHolder>() {
    override fun onBindViewHolder(holder: OtherFileViewHolder, item: SelectItem) {
        val binding = holder.binding!!
        // The position is read at bind time and captured by the row click listener below.
        val pos = getPosition(holder)
        // Videos and images show the file itself, other files a type icon
        if (item.media.isVideo || item.media.isImage) {
            com.bumptech.glide.Glide.with(holder.itemView.context).load(File(item.media.path))
                .into(binding.ivThumb)
        } else if (item.media.isAudio) {
            com.bumptech.glide.Glide.with(holder.itemView.context).load(R.drawable.yyds_ic_clean_music)
                .into(binding.ivThumb)
        } else if (item.media.isDoc) {
            com.bumptech.glide.Glide.with(holder.itemView.context)
                .load(R.drawable.yyds_ic_clean_document)
                .into(binding.ivThumb)
        } else {
            // Files of no known type use the same document icon as documents.
            com.bumptech.glide.Glide.with(holder.itemView.context)
                .load(R.drawable.yyds_ic_clean_document)
                .into(binding.ivThumb)
        }
        val path: String = item.media.path
        // Keeps the text after the last slash, so "/sdcard/a/b.mp4" shows "b.mp4". A path with no
        // slash gives -1 + 1 = 0 and shows whole.
        binding.tvName.text = path.substring(path.lastIndexOf("/") + 1)
        // A value of zero or less counts as unknown. The value read from disk is stored on the
        // item, so later binds skip the disk read.
        if (item.media.modified <= 0) {
            try {
                item.media.modified = (File(item.media.path)).lastModified()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        val time = TimeFormatter.format(item.media.modified)
        val size = FileSizeFormatter.format(item.media.size)
        // The time and size are joined with one space into a single label.
        binding.tvTimeSize.text = "$time $size"
        // Only reflects the state. The listener must change isChecked and trigger a rebind for the
        // icon to change.
        if (item.isChecked) {
            binding.ivChoose.setImageResource(R.drawable.yyds_ic_choose_chosen)
        } else {
            binding.ivChoose.setImageResource(R.drawable.yyds_ic_choose_default)
        }
        binding.ivChoose.setOnClickListener(object : View.OnClickListener {

            override fun onClick(v: View?) {
                listener?.onCheckClick(item)
            }
        })
        holder.itemView.setOnClickListener(object : View.OnClickListener {

            override fun onClick(v: View?) {
                // Repeated taps in quick succession are dropped by the shared click guard.
                if (ClickGuard.getInstance().isFastClick(v)) {
                    return;
                }
                listener?.onItemClick(item, pos)
            }
        })
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): OtherFileViewHolder {
        // Passes false for attachToRoot because the RecyclerView adds the row itself.
        val v = inflater.inflate(R.layout.yyds_item_fm_other_file, parent, false)
        val holder = OtherFileViewHolder(v)
        return holder
    }

    class OtherFileViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * Binds the row view that is already inflated. The result is nullable and asserted
         * non-null in onBindViewHolder.
         */
        val binding: YydsItemFmOtherFileBinding? = DataBindingUtil.bind(itemView)
    }
}
