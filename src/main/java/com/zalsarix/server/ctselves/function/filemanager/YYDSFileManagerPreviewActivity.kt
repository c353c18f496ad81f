/*
 * Shows a swipeable full-screen preview of the file list published by FileManagerDataProvider,
 * lets the user mark pages for deletion and deletes the marked files. start() packs the launch
 * extras, which initView() reads back to build the pager adapter and an analytics label. Each list
 * emission from the provider refills the adapter and positions the pager. The select and delete
 * buttons work on the adapter's items through currentIndex. Deletion removes files from disk,
 * updates the media store on a background thread, then refreshes the matching category on the UI
 * thread and closes the screen.
 */
package com.zalsarix.server.ctselves.function.filemanager

import android.app.Activity
import android.content.Intent
import android.util.Log
import androidx.lifecycle.Observer
import androidx.viewpager.widget.ViewPager
import analytics.EventParams
import analytics.EventTracker
import app.util.ClickGuard
import app.wifi.NetworkChecker
import j.p.a.a.dialog.ContextViewModel
import com.torsavio.library.function.filemanager.models.SelectItem
import com.torsavio.library.common.utils.FileSizeFormatter
import com.torsavio.library.common.utils.Toaster
import app.common.core.base.utils.runAsync
import app.databinding.YydsActivityFmPreviewBinding
import app.clean.dialog.DeleteConfirmDialog
import com.zalsarix.server.ctselves.function.clean.LoadingDialog
import com.flashingandroid.server.ctslink.R
import com.zalsarix.server.ctselves.common.base.YYDSBaseActivity
import com.torsavio.library.function.filemanager.control.FileDataProvider
import com.torsavio.library.function.filemanager.control.FileManagerDataProvider
import com.torsavio.library.function.filemanager.extensions.deleteFromMediaStore
import com.torsavio.library.function.filemanager.extensions.rescanFolder
import app.util.Logger
import java.io.File

class YYDSFileManagerPreviewActivity : YYDSBaseActivity<ContextViewModel, YydsActivityFmPreviewBinding>() {

    /**
     * Created in initView() and dereferenced with !! everywhere else, so every other method
     * assumes initView() has already run.
     */
    var adapter: FilePagerAdapter? = null
        private set
    private var source: String? = ""
    var type: String? = ""
        private set
    /**
     * Index of the page on screen. It is set by the page listener and by the list observer, and
     * the select button reads it to find the item to toggle.
     */
    var currentIndex = 0
    private var loadingDialog: LoadingDialog? = null
    /**
     * Analytics label derived from type in initView(). It stays empty for any type string that is
     * not mapped there.
     */
    var previewType: String = ""
        private set
    companion object {
        val TAG = YYDSFileManagerPreviewActivity::class.simpleName

        /**
         * Request code is 0. The extra keys written here must match the ones initView() reads
         * back.
         */
        fun start(ctx: Activity, mediaType: String?, position: Int, source: String?, id: Int) {
            val intent = Intent(ctx, YYDSFileManagerPreviewActivity::class.java)
            intent.putExtra("media_type",mediaType)
            intent.putExtra("id", id)
            intent.putExtra("position",position)
            intent.putExtra("source",source)
            ctx.startActivityForResult(intent,0)
        }
    }

    /**
     * The title is 1-based over the adapter count, so index 2 in a list of 5 reads "3/5". The
     * index must be inside the adapter's list, or the lookup throws.
     */
    private fun updateTitle(index: Int) {
        binding!!.tvTitle.text = "${(index+1)}/${adapter!!.count}"
        val videoFileItem = adapter!!.getVideoItems()!![index]
        binding!!.setIsSelected(videoFileItem.isSelected)
        updateSelectionUi()
    }



    override fun getBindLayout(): Int {
        return R.layout.yyds_activity_fm_preview
    }

    override fun initView() {
        source = intent!!.getStringExtra("source")
        type = intent!!.getStringExtra("media_type")
        // The page to open first once the list arrives. It defaults to -1 when the extra is
        // absent.
        val position = intent.getIntExtra("position", -1)
        intent.getIntExtra("id", -1)
        adapter = FilePagerAdapter(type)
        binding!!.viewPager.adapter = adapter
        binding!!.viewPager.addOnPageChangeListener(object: ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                updateTitle(position)
                currentIndex = position
            }
        })
        // Maps the media type extra to the label sent with every analytics event on this screen.
        previewType = when(type) {
            "media_type_doc" -> "document"
            "media_type_bigfile" -> "big_file"
            "media_type_audio" -> "audio"
            "media_type_image" -> "picture"
            "media_type_video" -> "video"
            else -> ""
        }
        val param = EventParams()
        param.put("source",source)
        param.put("type", previewType)
        EventTracker.trackEvent("event_file_preview_click", param.build())
        // Every emission replaces the adapter's list. A null or empty list closes the screen. A
        // start position beyond the list, for example 7 with 5 items, falls back to the first
        // page.
        FileManagerDataProvider.getInstance().getFileListLiveData().observe(this, Observer { it ->
            Log.i(TAG, "preview:${it}")
            if (it.isNullOrEmpty()) {
                finish()
                return@Observer
            }
            adapter!!.setVideoList(it)
            if (position < it.size) {
                binding!!.viewPager.setCurrentItem(position, false)
                currentIndex = position
            } else {
                binding!!.viewPager.setCurrentItem(0, false)
            }
            updateTitle(currentIndex)
        })
        binding!!.ivBack.setOnClickListener {
            this.finish()
        }
        // Flips the selection flag of the item under currentIndex and refreshes the totals. The
        // analytics event fires only when an item goes from unselected to selected. Any exception,
        // such as a null item, is printed and the flag is left unchanged.
        binding!!.ivSelect.setOnClickListener {
            try {
                val videoFileItemView = adapter!!.getCurrentVideo(currentIndex)!!
                val isSelected = videoFileItemView.isSelected
                if (!isSelected) {
                    val paramsEvt = EventParams()
                    paramsEvt.put("type", previewType)
                    EventTracker.trackEvent("event_file_selected_click", paramsEvt.build())
                }
                videoFileItemView.isSelected = !isSelected
                binding!!.setIsSelected(!isSelected)
                updateSelectionUi()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        // ClickGuard drops rapid repeat taps. With no item selected the tap does nothing.
        // Otherwise the confirm callback runs deleteFiles(), and any exception from it is printed.
        binding!!.llDelete.setOnClickListener {
            if (!ClickGuard.getInstance().isFastClick(it)) {
                val anySelect = adapter!!.getVideoItems()!!.any { fileItem -> fileItem.isSelected }
                if (anySelect) {
                    val paramsEvt = EventParams()
                    paramsEvt.put("type", previewType)
                    EventTracker.trackEvent("event_file_delete_click", paramsEvt.build())
                    EventTracker.trackEvent("event_file_delete_dialog_show", paramsEvt.build())
                    DeleteConfirmDialog.showConfirm(this,
                        getString(R.string.yyds_delete_confirm_title),
                        getString(R.string.yyds_delete_content),{
                            Logger.debug("delete files")
                            EventTracker.trackEvent("event_file_delete_dialog_confirm", paramsEvt.build())
                            try {
                                deleteFiles()
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        },{
                            EventTracker.trackEvent("event_file_delete_dialog_cancel", paramsEvt.build())
                        })
                }
            }
        }
    }

    /**
     * The loading dialog is shown only while a network connection exists. One LoadingDialog
     * instance is created lazily and reused.
     */
    private fun showLoading(canCancel: Boolean) {
        if (!NetworkChecker.isNetConnected(this)) return
        if (loadingDialog == null) {
            loadingDialog = LoadingDialog(this)
        }
        loadingDialog!!.show(canCancel)
    }

    private fun deleteFiles() {
        showLoading(false)
        var totalSize = 0L
        val list = mutableListOf<SelectItem>()
        val files = mutableListOf<String>()
        adapter!!.getVideoItems()!!.forEach {
            files.add(it.file.path)
            if (it.isSelected) {
                // Only selected items count toward the size in the toast, e.g. 1,500,000 + 500,000
                // bytes gives 2,000,000 bytes released.
                // Files are removed from disk right here on the calling thread, before the media
                // store is updated in the background.
                val tempFile = File(it.file.path)
                // An item counts as removed when its file is already gone or delete() returns
                // true. A file whose delete fails adds nothing to the size and gets no media store
                // update.
                if (!tempFile.exists() || tempFile.delete()) {
                    totalSize += it.file.size
                    list.add(it)
                }
            }
        }
        // Media store work runs off the main thread. Only after the loop do UI changes happen,
        // inside runOnUiThread.
        runAsync {
            // Update the media store for each deleted file
            for (item in list) {
                val parentPath = item.file.parentPath
                applicationContext?.rescanFolder(parentPath)
                applicationContext?.deleteFromMediaStore(item.file.path)
                // Items in the list were selected when added, so their paths are cleared here
                // after the media store calls have used them.
                if (item.isSelected) {
                    item.file.path = ""
                }
            }
            runOnUiThread {
                // Refreshes the provider category for this screen's type, reports totalSize, and
                // closes the preview.
                cleanByType(type!!)
                Toaster.show(this, "${FileSizeFormatter.formatSize(totalSize)} 空间已经释放")
                hideLoading()
                finish()
            }
        }
    }

    /**
     * Does nothing if no dialog was ever created, for example when showLoading() returned early
     * without a connection.
     */
    private fun hideLoading() {
        loadingDialog?.dismiss()
    }

    /**
     * Any media type other than these five refreshes nothing.
     */
    private fun cleanByType(mediaType: String) {
        when(mediaType) {
            "media_type_audio"-> FileDataProvider.getInstance().refreshAudios()
            "media_type_bigfile"->  FileDataProvider.getInstance().refreshBigFiles()
            "media_type_doc" ->  FileDataProvider.getInstance().refreshDocs()
            "media_type_image" -> FileDataProvider.getInstance().refreshImages()
            "media_type_video" -> FileDataProvider.getInstance().refreshVideos()
        }
    }

    /**
     * Recounts the whole list on each call rather than tracking changes. For example, two selected
     * items of 1,000 and 3,000 bytes give a count of 2 and a size of 4,000 bytes. The delete icon
     * switches to its "on" variant while the count is above zero.
     */
    private fun updateSelectionUi() {
        var selectSize = 0L
        var selectCount = 0
        adapter!!.getVideoItems()!!.forEach {
            if (it.isSelected) {
                selectCount += 1
                selectSize += it.file.size
            }
        }
        binding!!.selectTitle.text = getString(R.string.yyds_file_count, selectCount)
        binding!!.tvHadChoose.text = getString(R.string.yyds_file_had_choose, FileSizeFormatter.formatSize(selectSize))
        if (selectCount > 0) {
            binding!!.ivDelete.setImageResource(R.drawable.yyds_ic_cyvobex_rubbish_on)
        } else {
            binding!!.ivDelete.setImageResource(R.drawable.yyds_ic_cyvobex_rubbish)
        }
    }

    /**
     * The base activity uses this class for the screen's view model. This screen itself never
     * reads it.
     */
    override fun getViewModelClass(): Class<ContextViewModel> {
        return ContextViewModel::class.java
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onBackPressed() {
        super.onBackPressed()
    }
}
