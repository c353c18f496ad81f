/*
 * Shows one media category (images, videos, audio, documents or big files) loaded through
 * FileDataProvider, splits it into tabs per top-level folder, and lets the user select and delete
 * items. initView reads the intent extras, picks the adapter and layout, and subscribes to the
 * category's LiveData. Each emission goes through groupMediaByFolder, which rebuilds mediaGroups
 * and calls setupTabs; the tab listener then fills the adapter from the chosen group.
 * selectedItems, allSelected, currentTabKey and mediaGroups are shared by the click handlers,
 * applySelectAll, deleteSelectedFiles and onResume. Back and the back icon open a stop dialog
 * whose confirm path leaves through exitWithAd.
 */
package com.zalsarix.server.ctselves.function.filemanager

import android.Manifest
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.text.TextUtils
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import app.util.Logger
import com.torsavio.library.common.utils.FileSizeFormatter
import com.filetools.commons.extensions.getStorageDirectories
import com.filetools.commons.extensions.internalStoragePath
import com.filetools.commons.extensions.sdCardPath
import com.torsavio.library.common.utils.Toaster
import app.common.core.base.utils.runAsync
import com.flashingandroid.server.ctslink.R
import com.google.android.material.tabs.TabLayout
import com.zalsarix.server.ctselves.common.base.YYDSBaseActivity
import j.p.a.a.dialog.ContextViewModel
import com.torsavio.library.common.utils.ActivityUtils
import app.util.ClickGuard
import com.torsavio.library.function.dialog.PolicyDialogBase
import com.torsavio.library.function.filemanager.control.FileDataProvider
import com.torsavio.library.function.filemanager.control.FileManagerDataProvider
import com.torsavio.library.function.filemanager.extensions.config
import com.torsavio.library.function.filemanager.extensions.deleteFromMediaStore
import com.torsavio.library.function.filemanager.extensions.rescanFolder
import com.torsavio.library.function.filemanager.models.Medium
import com.torsavio.library.function.filemanager.models.SelectItem
import app.ads.config.PageAdManager
import app.databinding.YydsActivityFmImageVideoBinding
import app.clean.dialog.DeleteConfirmDialog
import app.clean.dialog.ItemClickListener
import com.zalsarix.server.ctselves.function.clean.LoadingDialog
import app.clean.otherfile.ImageVideoAdapter
import app.clean.otherfile.OtherFileAdapter
import app.dialog.confirm.ConfirmStopDialog
import analytics.EventParams
import analytics.EventTracker
import com.drakeet.multitype.MultiTypeAdapter
import pub.devrel.easypermissions.AppSettingsDialog
import pub.devrel.easypermissions.EasyPermissions
import kotlin.properties.Delegates
import java.io.File
import java.util.concurrent.ConcurrentHashMap

/**
 * desc   : 文件管理页面
 */
class YYDSFileManagerActivity : YYDSBaseActivity<ContextViewModel, YydsActivityFmImageVideoBinding>(),
    EasyPermissions.PermissionCallbacks {

    /**
     * Category key from the "media_type" extra, compared against the five "media_type_*" values
     * throughout. Any other value leaves pageType empty and registers no item type on the adapter.
     */
    var mediaType: String? = ""
        private set
    /**
     * Value of the "id" extra, or -1 when it is absent. Delegates.notNull makes a read before
     * initView assigns it throw IllegalStateException. It is only passed on to the preview screen.
     */
    var id: Int by Delegates.notNull()

    /**
     * Created in initView. The methods that dereference it with !! depend on initView having run
     * first.
     */
    var adapter: MultiTypeAdapter? = null
        private set

    /**
     * Set to baseContext at the start of initView, before checkOtgPath reads it on a background
     * thread.
     */
    private lateinit var context: Context
    private lateinit var fileDataProvider: FileDataProvider
    //是否已经全选择
    private var allSelected = false
    /**
     * Created on the first showLoading call and reused after that. It stays null if the activity
     * was not alive at that call, which makes dismissLoadingDialog do nothing.
     */
    private var loadingDialog: LoadingDialog? = null
    private var stopDialog: PolicyDialogBase? = null
    /**
     * Value of the "source" extra. It is sent as the "source" analytics field and is read by
     * StopDialogConfirmListener.
     */
    var source: String? = ""
        private set
    /**
     * Maps each folder name to its media, plus the key "_al0_al_", which holds every medium of the
     * category. deleteSelectedFiles edits it inside runAsync, while setupTabs and the tab listener
     * read it on the UI thread.
     */
    private var mediaGroups = ConcurrentHashMap<String, ArrayList<Medium>>()
    /**
     * Tag of the last selected tab. It starts as the all-media key and decides which removal
     * branch deleteSelectedFiles takes.
     */
    private var currentTabKey = "_al0_al_"
    /**
     * Ad placement picked per media type in initView, used both for the preload and by exitWithAd.
     * It is only ever assigned non-null literals, so the !! in exitWithAd holds.
     */
    private var returnEvent: String? = ""
    /**
     * Items checked in the current tab. It is emptied on every tab selection and after each
     * delete, and its summed sizes drive the bottom bar.
     */
    private var selectedItems = ArrayList<SelectItem>()
    /**
     * Analytics "type" value set per media type in initView. It stays empty for an unknown media
     * type.
     */
    var pageType = ""
        private set

    override fun getViewModelClass(): Class<ContextViewModel> {
        return ContextViewModel::class.java
    }

    override fun getBindLayout(): Int {
        return R.layout.yyds_activity_fm_image_video
    }

    /**
     * Order matters here. context must be set before checkOtgPath runs, and the media-type
     * branches must set pageType before the page-show event below reads it.
     */
    override fun initView() {
        context = baseContext
        checkOtgPath()
        mediaType = intent.getStringExtra("media_type")
        id = intent.getIntExtra("id", -1)
        source = intent.getStringExtra("source")
        // Offers the stop dialog only while the activity is neither finishing nor destroyed.
        binding.ivBack.setOnClickListener {
            if (!isFinishing && !isDestroyed) showStopDialog()
        }
        fileDataProvider = FileDataProvider.getInstance()

        adapter = MultiTypeAdapter()
        // One listener serves both item adapters, so grid rows and list rows follow the same
        // selection rules.
        val itemClickListener = object : ItemClickListener<SelectItem> {
            override fun onSelectClick(item: SelectItem?) {
                // isSelected still holds the old state here. A selected item is removed and an
                // unselected one is added; the flag is flipped only after this bookkeeping and the
                // UI refresh.
                if (item!!.isSelected) {
                    selectedItems.remove(item)
                } else {
                    selectedItems.add(item)
                    val eventParameter = EventParams().apply {
                        put("source", source)
                        put("type", pageType)
                    }
                    EventTracker.trackEvent("event_file_selected_click", eventParameter.build())
                }

                // Example: with 5 items listed, checking the fifth makes both sizes 5, so
                // allSelected becomes true. Unchecking any one drops selectedItems to 4 and makes
                // it false.
                allSelected = adapter!!.items.size == selectedItems.size

                updateSelectionUi()
                binding.setAllSelected(allSelected)
                item.isSelected = !item.isSelected
                adapter!!.notifyDataSetChanged()
            }

            // Hands the adapter's own list to the shared previewItems LiveData and opens the
            // preview at the tapped position, so the position indexes into that same list.
            // onResume later reads the selection flags back from these same SelectItem objects.
            override fun onItemClick(item: SelectItem?, position: Int) {
                //打开预览页
                FileManagerDataProvider.getInstance().previewItems.value =
                    adapter!!.items as List<SelectItem>
                YYDSFileManagerPreviewActivity.start(
                    this@YYDSFileManagerActivity,
                    mediaType,
                    position, source, id
                )
            }
        }
        // Images and videos use a three-column grid with ImageVideoAdapter. Audio, documents and
        // big files use a vertical list with OtherFileAdapter.
        if (mediaType == "media_type_image" || mediaType == "media_type_video") {
            if (mediaType == "media_type_video") {
                //视频
                pageType = "video"
                binding.tvTitle.setText(R.string.yyds_video_file)
                observeVideos()
            } else if (mediaType == "media_type_image") {
                //图片
                pageType = "picture"
                binding.tvTitle.setText(R.string.yyds_images)
                observeImages()
            }
            adapter!!.register(SelectItem::class, ImageVideoAdapter(itemClickListener, mediaType))
            binding.recyclerView.apply {
                layoutManager = GridLayoutManager(this@YYDSFileManagerActivity, 3)
            }
        } else if (mediaType == "media_type_audio" || mediaType == "media_type_doc" || mediaType == "media_type_bigfile") {
            //音频,文档,大文件
            adapter!!.register(SelectItem::class, OtherFileAdapter(itemClickListener))

            binding.recyclerView.apply {
                layoutManager = LinearLayoutManager(this@YYDSFileManagerActivity)
            }

            when (mediaType) {
                "media_type_bigfile" -> {
                    binding.tvTitle.setText(R.string.yyds_file_big)
                    pageType = "big_file"
                    // Each branch attaches its observer before requesting the load. Every
                    // emission, including later reloads from refreshCurrentCategory, therefore
                    // reaches groupMediaByFolder.
                    fileDataProvider.getBigFileData().observe(this) {
                        groupMediaByFolder(it)
                    }
                    FileDataProvider.getInstance().loadBigFiles()
                }
                "media_type_doc" -> {
                    binding.tvTitle.setText(R.string.yyds_file_document)
                    pageType = "document"
                    fileDataProvider.getDocData().observe(this) {
                        groupMediaByFolder(it)
                    }
                    FileDataProvider.getInstance().loadDocs()
                }
                "media_type_audio" -> {
                    binding.tvTitle.setText(R.string.yyds_file_audio)
                    pageType = "voice"
                    fileDataProvider.getAudioData().observe(this) {
                        groupMediaByFolder(it)
                    }
                    FileDataProvider.getInstance().loadAudios()
                }
            }
        }

        // Page-show event. For an unknown media type the "type" field is the empty pageType.
        val eventParameter = EventParams().apply {
            put("source", source)
            put("type", pageType)
        }
        EventTracker.trackEvent("event_file_page_show", eventParameter.build())

        binding.recyclerView.adapter = adapter
        binding.setAllSelected(allSelected)

        // Maps the media type to the ad placement used when leaving the page. An unknown type
        // keeps the empty string.
        when (mediaType) {
            "media_type_image" -> {
                returnEvent = "file_pic_return_standalone"
            }
            "media_type_video" -> {
                returnEvent = "file_video_return_standalone"
            }
            "media_type_audio" -> {
                returnEvent = "file_vioce_return_standalone"
            }
            "media_type_doc" -> {
                returnEvent = "file_doc_return_standalone"
            }
            "media_type_bigfile" -> {
                returnEvent = "file_big_return_standalone"
            }
        }
        // Preloads that placement only while the activity is alive, so exitWithAd can show it
        // later.
        if (ActivityUtils.isActivityAlive(this)) PageAdManager.INSTANCE.preloadAd(this, returnEvent)

        //点击全选
        binding.tvSelectAll.setOnClickListener {
            // The select event is tracked only when this click turns select-all on, not when it
            // clears the selection.
            if (!allSelected) {
                val eventParameter = EventParams().apply {
                    put("source", source)
                    put("type", pageType)
                }
                EventTracker.trackEvent("event_file_selected_click", eventParameter.build())
            }
            applySelectAll(!allSelected)
        }

        // layoutBottom acts as the delete button. updateSelectionUi disables it while nothing is
        // selected, and ClickGuard drops rapid repeat clicks.
        binding.layoutBottom.setOnClickListener { view ->
            // 防止重复点击
            if (ClickGuard.getInstance().isFastClick(view)) {
                return@setOnClickListener
            }
            val eventParameter = EventParams().apply {
                put("type", pageType)
            }
            EventTracker.trackEvent("event_file_delete_click", eventParameter.build())
            EventTracker.trackEvent("event_file_delete_dialog_show", eventParameter.build())

            // Confirm runs deleteSelectedFiles. Its try only catches what is thrown before the
            // work moves into runAsync; the background part handles its own exceptions.
            DeleteConfirmDialog.showConfirm(
                this@YYDSFileManagerActivity, getString(R.string.yyds_delete_confirm_title),
                getString(R.string.yyds_delete_content),
                View.OnClickListener {
                    EventTracker.trackEvent("event_file_delete_dialog_confirm", eventParameter.build())
                    Logger.d("delete files")

                    try {
                        deleteSelectedFiles()
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                },
                DeleteDialogCancelListener(eventParameter)
            )
        }

        //申请存储权限
        if (!EasyPermissions.hasPermissions(
                context,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE
            )
        ) {
            // Uses request code 0, and the answer comes back through onRequestPermissionsResult.
            // The data loads above have already been requested regardless of this result.
            EasyPermissions.requestPermissions(
                this,
                "当前功能需要存储权限",
                0,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE
            )
        }
    }

    /**
     * Renders the selection. An empty selection shows "0KB" in white; otherwise the summed byte
     * size is shown in the highlight colour. Example: items of 1048576 and 524288 bytes pass
     * 1572864 to FileSizeFormatter. The count line is refreshed only on video and image pages, and
     * it shows the number of listed items, not selected ones.
     */
    private fun updateSelectionUi() {
        binding.layoutBottom.isEnabled = selectedItems.size != 0
        if (selectedItems.size == 0) {
            binding.tvFileSize.text = "0KB"
            binding.tvFileSize.setTextColor(Color.parseColor("#ffffff"))
        } else {
            var selectedSize = 0L
            for (file in selectedItems) {
                selectedSize += file.medium.size
            }
            binding.tvFileSize.text = FileSizeFormatter.formatSize(selectedSize)
            binding.tvFileSize.setTextColor(Color.parseColor("#FFFFFB00"))
        }

        val localAdapter = adapter
        if (localAdapter != null) {
            when (mediaType) {
                "media_type_video" -> {
                    binding.tvFileVideoCount.text =
                        getString(R.string.yyds_video_file_count, localAdapter.items.size)
                }
                "media_type_image" -> {
                    binding.tvFileVideoCount.text =
                        getString(R.string.yyds_file_image_count, localAdapter.items.size)
                }
            }
        }
    }

    /**
     * Runs on a background thread via runAsync. It picks the first storage directory that, with
     * trailing slashes trimmed, matches neither the internal storage path nor the SD card path. It
     * stores that path in config as otgPath and otgPartition and sets otgHandled. Example: for
     * internal + "/", the SD path and "/mnt/usb/", the third wins and is stored as "/mnt/usb".
     * When nothing matches, config is left unchanged.
     */
    private fun checkOtgPath() {
        runAsync {
            val list = context.getStorageDirectories()
            list?.firstOrNull {
                it.trimEnd('/') != context.internalStoragePath && it.trimEnd('/') != context.sdCardPath
            }?.let {
                //将OTG存在标志位设置
                context.config.otgHandled = true
                //存储OTG路径
                val otgPath = it.trimEnd('/')
                context.config.otgPath = otgPath
                context.config.otgPartition = otgPath
            }
        }
    }

    /**
     * 全选、反选
     */
    private fun applySelectAll(selectAll: Boolean) {
        // Sets the flag on every listed item and makes selectedItems either a copy of the whole
        // current list or empty, so flags and list agree after this call.
        allSelected = selectAll
        binding.setAllSelected(selectAll)

        val currentList = adapter!!.items as List<SelectItem>
        currentList.forEach {
            it.isSelected = selectAll
        }
        if (selectAll) {
            selectedItems.clear()
            selectedItems.addAll(currentList)
        } else {
            selectedItems.clear()
        }
        updateSelectionUi()
        adapter!!.notifyDataSetChanged()
    }

    /**
     * Attaches the observer before loading so the loaded videos reach groupMediaByFolder;
     * observeImages below follows the same order.
     */
    private fun observeVideos() {
        fileDataProvider.getVideoData().observe(this@YYDSFileManagerActivity) {
            groupMediaByFolder(it)
        }
        fileDataProvider.loadVideos()
    }

    private fun observeImages() {
        fileDataProvider.getImageData().observe(this@YYDSFileManagerActivity) {
            groupMediaByFolder(it)
        }
        fileDataProvider.loadImages()
    }

    /**
     * Deletes the current selection on a background thread, then updates mediaGroups and the UI on
     * the main thread. total starts as the sum of all selected sizes, and each file whose removal
     * throws is subtracted from it. Example: with 10, 20 and 30 MB selected and the 20 MB file
     * throwing, the toast reports 40 MB. A delete() that returns false without throwing is still
     * counted.
     */
    private fun deleteSelectedFiles() {
        showLoading(false)
        var total = 0L
        selectedItems.forEach { total += it.medium.size }
        runAsync {
            val paths = ArrayList<String>()
            try {
                // Each file is removed from MediaStore, then deleted from disk if still present.
                // An exception on one file is logged and the loop goes on with the remaining
                // files.
                selectedItems.forEachIndexed { _, file ->
                    paths.add(file.medium.path)
                    try {
                        context.deleteFromMediaStore(file.medium.path)
                        val delFile = File(file.medium.path)
                        if (delFile.exists()) delFile.delete()
                    } catch (e: Exception) {
                        e.printStackTrace()
                        total -= file.medium.size
                    }
                }
            } catch (ex: Exception) {
                ex.printStackTrace()
            }

            // Three outcomes follow: a folder tab fully selected, a folder tab partly selected, or
            // the all-media tab.
            if (currentTabKey != "_al0_al_") {
                val allGroupList = mediaGroups["_al0_al_"]
                val curGroupList = mediaGroups[currentTabKey]
                val medias = ArrayList<Medium>()
                selectedItems.forEach { medias.add(it.medium) }
                // removeAll matches each Medium by equals, taking the deleted media out of both
                // the all-media list and the current folder list.
                allGroupList?.removeAll(medias)
                curGroupList?.removeAll(medias)

                // Whole folder deleted: its group is dropped from the map and its media are
                // removed from the all-media list. Only the first selected item's parent folder is
                // rescanned, and this path shows no freed-space toast.
                if (allSelected) {
                    //用户选择的是当前tab下的全选，即删除整个文件夹
                    try {
                        //要删除的文件夹下面的所有medium
                        val removeList = mediaGroups[currentTabKey]
                        mediaGroups.remove(currentTabKey)
                        mediaGroups["_al0_al_"]?.removeAll(removeList!!)

                        context.rescanFolder(selectedItems[0].medium.parentPath)
                    } catch (ex: Exception) {
                        ex.printStackTrace()
                    }

                    // Requests a fresh load from the background thread; its emission rebuilds
                    // mediaGroups through groupMediaByFolder.
                    refreshCurrentCategory()
                    runOnUiThread {
                        selectedItems.clear()
                        updateSelectionUi()
                        // setupTabs rebuilds the tab strip without the removed folder.
                        setupTabs()
                        dismissLoadingDialog()
                        loadDeleteAd()
                    }
                } else {
                    try {
                        // Partial delete: rescans the first item's parent folder, then removes
                        // each medium from the all-media list and from the folder group that
                        // getFolderName gives for its file path.
                        context.rescanFolder(selectedItems[0].medium.parentPath)
                        selectedItems.forEachIndexed { _, file ->
                            val key = getFolderName(file.medium.path)
                            mediaGroups[key]!!.remove(file.medium)
                            mediaGroups["_al0_al_"]!!.remove(file.medium)
                        }
                    } catch (ex: Exception) {
                        ex.printStackTrace()
                    }

                    runOnUiThread {
                        // Edits the adapter list in place. If items remain, only the size labels
                        // of the current tab and the all-media tab are recomputed; otherwise the
                        // tabs are rebuilt from mediaGroups.
                        val items = adapter!!.items as ArrayList<Any>
                        items.removeAll(selectedItems)
                        if (items.size != 0) {
                            // selectTabByKey rewrites a tab's size label and leaves the selected
                            // tab unchanged.
                            selectTabByKey(currentTabKey)
                            selectTabByKey("_al0_al_")
                            adapter!!.notifyDataSetChanged()
                        } else {
                            setupTabs()
                        }

                        Toaster.show(context, "${FileSizeFormatter.formatSize(total)} 空间已经释放")

                        selectedItems.clear()
                        updateSelectionUi()

                        dismissLoadingDialog()
                        loadDeleteAd()
                    }
                }
            } else {
                //当前为全部tab，按文件所在文件夹逐个移除
                try {
                    // All-media tab: for each file, rescans its parent folder and removes the
                    // medium from its folder group and from the all-media list. A folder group
                    // that becomes empty is dropped, so setupTabs below no longer shows its tab.
                    selectedItems.forEachIndexed { _, file ->
                        val parentPath = file.medium.parentPath
                        context.rescanFolder(parentPath)
                        val key = getFolderName(parentPath)
                        mediaGroups[key]?.remove(file.medium)
                        mediaGroups["_al0_al_"]?.remove(file.medium)
                        //如果对应的文件夹为空则进行删除
                        if (mediaGroups[key] != null) {
                            if (mediaGroups[key]!!.size == 0) {
                                mediaGroups.remove(key)
                            }
                        }
                    }
                } catch (ex: Exception) {
                    ex.printStackTrace()
                }
                refreshCurrentCategory()
                runOnUiThread {
                    selectedItems.clear()
                    updateSelectionUi()

                    setupTabs()
                    dismissLoadingDialog()
                    Toaster.show(context, "${FileSizeFormatter.formatSize(total)} 空间已经释放")

                    loadDeleteAd()
                }
            }
        }
    }

    /**
     * Called by StopDialogConfirmListener. It hands the returnEvent placement to
     * PageAdManager.showAdOrRun and, in the callback, finishes only if the activity is still
     * alive.
     */
    internal fun exitWithAd() {
        PageAdManager.INSTANCE.showAdOrRun(this, returnEvent!!) {
            if (ActivityUtils.isActivityAlive(this)) {
                finish()
            }
        }
    }

    /**
     * Shows the post-delete placement with a callback that ignores both load outcomes.
     */
    private fun loadDeleteAd() {
        PageAdManager.INSTANCE.showAd(this, "file_delete_after_standalone", EmptyStandaloneListener())
    }

    /**
     * finish() only schedules closing, so an empty list still runs through the grouping. setupTabs
     * then shows a single all-media tab sized 0.
     */
    private fun groupMediaByFolder(mediaList: List<Medium>) {
        if (mediaList.isEmpty()) finish()

        // Rebuilds the map from scratch on each emission. The all-media key gets a copy of the
        // whole list, and each item is appended to the group of its top-level folder. Example:
        // parents "/DCIM/Camera" and "/Download" under internal storage give the groups "DCIM" and
        // "Download".
        mediaGroups.clear()
        mediaGroups["_al0_al_"] = ArrayList(mediaList)
        mediaList.forEachIndexed { _, item ->
            val key = getFolderName(item.parentPath)
            if (mediaGroups.containsKey(key)) {
                mediaGroups[key]!!.add(item)
            } else
                mediaGroups[key] = arrayListOf(item)
        }
        setupTabs()
    }

    /**
     * Asks FileDataProvider to reload the current category; the observer registered in initView
     * then calls groupMediaByFolder with the result.
     */
    fun refreshCurrentCategory() {
        when (mediaType) {
            "media_type_doc" -> {
                fileDataProvider.loadDocs()
            }
            "media_type_audio" -> {
                fileDataProvider.loadAudios()
            }
            "media_type_bigfile" -> {
                fileDataProvider.loadBigFiles()
            }
            "media_type_image" -> {
                fileDataProvider.loadImages()
            }
            "media_type_video" -> {
                fileDataProvider.loadVideos()
            }
        }
    }

    /**
     * Removes the internal storage path, drops the next character and keeps the text up to the
     * next slash. Example: with internal path "/storage/emulated/0",
     * "/storage/emulated/0/DCIM/Camera" becomes "/DCIM/Camera" and then "DCIM". A path equal to
     * the internal path gives the fallback label, and a path outside it such as "/mnt/usb/a" gives
     * "mnt".
     */
    private fun getFolderName(path: String): String {
        val dir = path.replace(context.internalStoragePath, "")
        val parent = if (TextUtils.isEmpty(dir)) {
            "其他"
        } else {
            val subDir = dir.substring(1)
            if (subDir.contains("/")) subDir.substring(0, subDir.indexOf("/")) else subDir
        }

        return parent
    }

    /**
     * Does not call super, so Back never closes the page directly; leaving goes through the stop
     * dialog and exitWithAd.
     */
    override fun onBackPressed() {
        showStopDialog()
    }

    /**
     * Builds a new dialog on each call, and both listeners receive that dialog so they can dismiss
     * it. The dialog is shown and the show event tracked only while the activity is alive.
     */
    fun showStopDialog() {
        stopDialog = ConfirmStopDialog(this).apply {
            setConfirmClickListener(StopDialogConfirmListener(this, this@YYDSFileManagerActivity))
            setCancelClickListener(StopDialogCancelListener(this))
            if (ActivityUtils.isActivityAlive(this@YYDSFileManagerActivity)) {
                show()
                EventTracker.trackEvent("event_clean_cancel_dialog_show")
            }
        }
    }

    private fun showLoading(isDelete: Boolean) {
        if (!ActivityUtils.isActivityAlive(this)) {
            return
        }
        if (loadingDialog == null) {
            loadingDialog = LoadingDialog(this)
        }
        loadingDialog!!.show(isDelete)
    }

    /**
     * Called from runOnUiThread blocks after background work. Any exception from dismiss is
     * printed rather than thrown.
     */
    private fun dismissLoadingDialog() {
        try {
            loadingDialog?.dismiss()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Rebuilds the tab strip from mediaGroups. Old tabs and listeners are removed first, so
     * repeated calls never stack listeners. The all-media tab comes first with the total size,
     * followed by one tab per folder in the map's iteration order, which ConcurrentHashMap does
     * not sort.
     */
    private fun setupTabs() {
        context.config.reload()
        var totalSize = 0L
        binding.tabLayout.removeAllTabs()
        binding.tabLayout.clearOnTabSelectedListeners()
        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                // Every tab selection starts with nothing selected and select-all off.
                selectedItems.clear()
                updateSelectionUi()
                allSelected = false
                binding.setAllSelected(allSelected)
                val key = tab.tag as String
                currentTabKey = key
                if (mediaGroups.containsKey(key)) {
                    val list = ArrayList<SelectItem>()
                    mediaGroups[key]!!.forEach {
                        // New SelectItem wrappers are made on each selection, so checkbox state
                        // never carries over from one tab visit to another.
                        list.add(SelectItem(it))
                    }
                    when (mediaType) {
                        "media_type_doc" -> {
                            binding.tvFileVideoCount.text =
                                getString(R.string.yyds_file_document_count, list.size)
                        }
                        "media_type_image" -> {
                            binding.tvFileVideoCount.text =
                                getString(R.string.yyds_file_image_count, list.size)
                        }
                        "media_type_bigfile" -> {
                            binding.tvFileVideoCount.text =
                                getString(R.string.yyds_file_all_count, list.size)
                        }
                        "media_type_audio" -> {
                            binding.tvFileVideoCount.text =
                                getString(R.string.yyds_file_audio_count, list.size)
                        }
                        "media_type_video" -> {
                            binding.tvFileVideoCount.text =
                                getString(R.string.yyds_video_file_count, list.size)
                        }
                    }

                    // Replaces the adapter list with the chosen group and redraws it.
                    adapter!!.items = list
                    adapter!!.notifyDataSetChanged()
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
                val key = tab.tag as String
            }

            override fun onTabReselected(tab: TabLayout.Tab) {
            }
        })

        if (mediaGroups.size != 0) {
            mediaGroups["_al0_al_"]!!.forEach {
                totalSize += it.size
            }

            val allTab = binding.tabLayout.newTab()
                .setText(getString(R.string.yyds_all_size, FileSizeFormatter.formatSize(totalSize)))
            allTab.tag = "_al0_al_"
            binding.tabLayout.addTab(allTab)

            for ((key, value) in mediaGroups) {
                if (key == "_al0_al_") continue
                var size = 0L
                value.forEach {
                    size += it.size
                }
                val eachTab =
                    binding.tabLayout.newTab().setText(key + String.format("(%s)", FileSizeFormatter.formatSize(size)))
                eachTab.tag = key
                binding.tabLayout.addTab(eachTab)
            }
        } else {
            // With no groups at all, an all-media tab sized "0M" is added and an empty all-media
            // list is stored, so later lookups of that key find a list.
            val allTab = binding.tabLayout.newTab().setText(getString(R.string.yyds_all_size, "0M"))
            allTab.tag = "_al0_al_"
            mediaGroups["_al0_al_"] = ArrayList()
            binding.tabLayout.addTab(allTab)
        }
        // Selects index 0 after 100 ms. That index is the all-media tab in both branches, because
        // it is added first.
        binding.tabLayout.postDelayed({
            val tab = binding.tabLayout.getTabAt(0)
            tab!!.select()
        }, 100)
    }

    /**
     * Finds the tab tagged with key and rewrites its label from the group's current summed size,
     * stopping at the first match. The selected tab does not change.
     */
    private fun selectTabByKey(key: String) {
        val list = mediaGroups[key]
        val availableTabs = binding.tabLayout
        for (i in 0..availableTabs.tabCount) {
            val tab = binding.tabLayout.getTabAt(i)
            if (tab!!.tag == key) {
                var totalSize = 0L
                list!!.forEach {
                    totalSize += it.size
                }
                if (key != "_al0_al_") {
                    tab.setText(key + String.format("(%s)", FileSizeFormatter.formatSize(totalSize)))
                } else {
                    tab.setText(getString(R.string.yyds_all_size, FileSizeFormatter.formatSize(totalSize)))
                }
                return
            }
        }
    }

    /**
     * Granting only notifies EventTracker; the data loads were already requested in initView.
     */
    override fun onPermissionsGranted(requestCode: Int, perms: List<String>) {
        EventTracker.onPermissionGranted()
    }

    /**
     * Shows a toast. When a permission was denied permanently, it also opens the EasyPermissions
     * app-settings dialog.
     */
    override fun onPermissionsDenied(requestCode: Int, perms: List<String>) {
        Toaster.show(context, context.getString(R.string.no_storage_permissions))
        if (EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
            AppSettingsDialog.Builder(this).build().show()
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        // Passes the result on to EasyPermissions, which calls onPermissionsGranted or
        // onPermissionsDenied on this activity.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this)
    }

    /**
     * Re-derives selectedItems from the flags on the listed items, since onItemClick shares these
     * same SelectItem objects through previewItems. A flagged item with an empty path is dropped
     * from the list. Example: 4 items, 2 flagged with paths and 1 flagged with an empty path leave
     * 3 items, 2 selected, and allSelected false.
     */
    override fun onResume() {
        super.onResume()

        try {
            val toRemoves = ArrayList<SelectItem>()
            adapter?.let { adapter ->
                selectedItems.clear()
                (adapter.items as List<SelectItem>).forEachIndexed { _, item ->
                    if (item.isSelected) {
                        if (item.medium.path.isNotEmpty()) {
                            selectedItems.add(item)
                        } else {
                            toRemoves.add(item)
                        }
                    }
                }
            }
            val items = adapter!!.items as ArrayList<Any>
            items.removeAll(toRemoves)
            adapter!!.items = items
            allSelected = adapter!!.items.size == selectedItems.size
            binding.setAllSelected(allSelected)
            updateSelectionUi()
            adapter?.notifyDataSetChanged()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    companion object {
        /**
         * Puts the three extras that initView reads. FLAG_ACTIVITY_SINGLE_TOP avoids a second
         * instance when this activity is already on top of the task.
         */
        fun start(
            context: Context,
            mediaType: String,
            id: Int,
            source: String
        ) {
            val intent = Intent(context, YYDSFileManagerActivity::class.java)
            intent.putExtra("media_type", mediaType)
            intent.putExtra("id", id)
            intent.putExtra("source", source)
            intent.flags = Intent.FLAG_ACTIVITY_SINGLE_TOP
            context.startActivity(intent)
        }
    }
}
