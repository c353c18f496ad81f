/*
 * Runs a junk-file scan through GarbageCleanManager, sorts the results into five fixed categories,
 * and deletes the items the user leaves selected. Two parallel lists hold the state: cleanItems
 * has one GarbageGroup header per category, and garbageGroups has the matching item list at the
 * same index. Both must keep the same order: cache, ad, uninstall residue, install package, other.
 * startScan fills the lists using the worker pool and the main thread, and toggleItemSelected
 * keeps header sizes and selectedSize in step. cleanAllSelected deletes files on the pool and
 * posts the bytes still left to delete. releaseResources closes that pool.
 */
package com.zalsarix.server.ctselves.function.dump.viewmodel

import android.content.pm.PackageManager
import android.graphics.drawable.Drawable
import android.os.SystemClock
import android.text.TextUtils
import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.flashingandroid.server.ctslink.R
import com.torsavio.library.function.clean.garbage.CleanItemType
import com.torsavio.library.function.clean.garbage.GarbageCleanManager
import com.torsavio.library.function.clean.garbage.GarbageInfoLevelOne
import com.zalsarix.server.ctselves.App
import com.zalsarix.server.ctselves.common.base.BaseAdViewModel
import junk.clean.app.data.bean.garbage.FileUtil
import junk.clean.app.data.bean.garbage.GarbageCleanListener
import lib.garbage.model.GarbageGroup
import lib.garbage.model.GarbageItem
import java.util.concurrent.Executors
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExecutorCoroutineDispatcher
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.cancel
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class DumpViewModel : BaseAdViewModel() {

    /**
     * Set by startScan; releaseResources cancels it if it is still active.
     */
    var loadJob: Job? = null
    /**
     * Index i describes the item list at index i of garbageGroups.
     */
    private val cleanItems = MutableLiveData<List<GarbageGroup>>()
    val garbageGroups = MutableLiveData<List<List<GarbageItem>>>()
    val totalSize = MutableLiveData<Long>(0)
    /**
     * Set to the manager's total when a scan ends, then moved up or down by toggleItemSelected.
     */
    val selectedSize = MutableLiveData<Long>()
    val statusText = MutableLiveData<String>()
    /**
     * Bytes of selected items not yet deleted during cleanAllSelected.
     */
    val pendingSize = MutableLiveData<Long>()
    val cleanFinished = MutableLiveData<Boolean>()

    /**
     * Eight-thread pool shared by scanning and cleaning.
     */
    var workerDispatcher: ExecutorCoroutineDispatcher = Executors.newFixedThreadPool(8).asCoroutineDispatcher()

    /**
     * Flips one item's selection and moves its size into or out of both the group header and
     * selectedSize; out-of-range positions return unchanged. addSelectedSize uses setValue, so
     * this must run on the main thread. Example: deselecting a 300-byte item in a group sized 1000
     * leaves the group at 700 and lowers selectedSize by 300.
     */
    fun toggleItemSelected(mainPosition: Int, subPosition: Int) {
        if (garbageGroups.value == null) {
            return
        }
        val subItemsArr = garbageGroups.value
        if (subItemsArr == null || subItemsArr.size <= mainPosition) {
            return
        }

        val subItems = subItemsArr[mainPosition]
        if (subItems.size <= subPosition) {
            return
        }
        // Read before the flip, so it decides whether the size is subtracted or added.
        val isSelected = subItems[subPosition].isSelected()

        // 数据改变了
        subItems[subPosition].setSelected(!isSelected)

        var garbage = cleanItems.value
        if (garbage != null) {
            // Not bounds-checked; relies on cleanItems having the same five-entry order as
            // garbageGroups.
            val cacheGrage = garbage[mainPosition]
            val size = subItems[subPosition].size()
            if (isSelected) {
                cacheGrage.setSize(cacheGrage.size() - size)
                addSelectedSize(-size)
            } else {
                cacheGrage.setSize(cacheGrage.size() + size)
                addSelectedSize(size)
            }

            // 完全相同的数据
            garbage = cleanItems.value
            garbage?.get(mainPosition)?.let {
                it.setSize(cacheGrage.size())
            }
        }
    }

    /**
     * Deletes every selected item on the worker pool and counts pendingSize down by each item's
     * size. Example: with 1000 bytes selected across items of 400 and 600, it posts 1000, then
     * 600, then 0.
     */
    fun cleanAllSelected() {
        GlobalScope.launch(workerDispatcher) {
            // Counted here: a posted value is not readable back on this thread until the main
            // thread has delivered it.
            var pending = selectedSize.value ?: 0L
            pendingSize.postValue(pending)
            GarbageCleanManager.get().startClean()
            val subItemsArr = garbageGroups.value
            var i = 0
            // If no scan result has been delivered, nothing is deleted and cleanFinished is never
            // posted.
            if (subItemsArr != null) {
                // The try wraps both loops, so one failing delete ends the whole pass;
                // cleanFinished is still posted afterwards.
                try {
                    for (subItems in subItemsArr) {
                        for (item in subItems) {
                            if (!item.isSelected()) {
                                continue
                            }
                            FileUtil.delete(App.instance(), item.path())
                            // 前两次删除时稍作停顿
                            if (i == 0 || i == 1) {
                                SystemClock.sleep(500)
                                i++
                            }
                            pending -= item.size()
                            pendingSize.postValue(pending)
                        }
                    }
                } catch (e: Exception) {
                    // 忽略删除失败
                }
                cleanFinished.postValue(true);
            }
        }
    }

    /**
     * Cancels an active scan, closes the worker pool and releases the manager; exceptions are
     * printed, not thrown.
     */
    fun releaseResources() {
        try {
            if (loadJob?.isActive == true) {
                loadJob?.cancel()
            }
            workerDispatcher.cancel()
            workerDispatcher.cancelChildren()
            workerDispatcher.close()
            GarbageCleanManager.release()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 处理并获取junk data数据
     */
    private fun buildCleanItems(
        garbageInfoList: List<GarbageInfoLevelOne>?,
        type: Int
    ): List<GarbageItem> {
        val context = App.instance()
        val resources = context.resources
        val pm = context.packageManager
        var garbage: GarbageItem
        val data: MutableList<GarbageItem> = ArrayList()
        // An empty list keeps a list at this category's index.
        if (garbageInfoList == null || garbageInfoList.isEmpty()) {
            return data
        }
        for (garbageInfoLevelOne in garbageInfoList) {
            // Type 0 uses the file icon, 1 uses the ad icon, and any other value tries the owning
            // app's icon.
            if (type == 0) {
                garbage = GarbageItem(
                    R.drawable.yyds_ic_clean_file,
                    garbageInfoLevelOne.getAppGarbageName(),
                    true,
                    null,
                    garbageInfoLevelOne
                )
            } else if (type == 1) {
                garbage = GarbageItem(
                    R.drawable.yyds_ic_clean_ad,
                    garbageInfoLevelOne.getAppGarbageName(),
                    true,
                    null,
                    garbageInfoLevelOne
                )
            } else {
                // Falls back to the file icon when there is no package name or package manager.
                // The same fallback applies below when the package is not installed.
                if (TextUtils.isEmpty(garbageInfoLevelOne.getAppPackageName()) || pm == null) {
                    garbage = GarbageItem(
                        R.drawable.yyds_ic_clean_file,
                        garbageInfoLevelOne.getAppGarbageName(),
                        true,
                        null,
                        garbageInfoLevelOne
                    )
                } else {
                    try {
                        val drawable =
                            loadAppIcon(garbageInfoLevelOne.getAppPackageName()!!, pm)
                        // Resource 0 because the loaded drawable is passed instead.
                        garbage = GarbageItem(
                            0,
                            garbageInfoLevelOne.getAppGarbageName(),
                            true,
                            drawable,
                            garbageInfoLevelOne
                        )
                    } catch (e: PackageManager.NameNotFoundException) {
                        garbage = GarbageItem(
                            R.drawable.yyds_ic_clean_file,
                            garbageInfoLevelOne.getAppGarbageName(),
                            true,
                            null,
                            garbageInfoLevelOne
                        )
                    }
                }
            }
            data.add(garbage)
        }
        return data
    }

    @Throws(PackageManager.NameNotFoundException::class)
    private fun loadAppIcon(packageName: String, pm: PackageManager): Drawable {
        // getApplicationInfo throws NameNotFoundException for a package that is not installed, and
        // buildCleanItems catches it.
        val applicationInfo = pm.getApplicationInfo(packageName, 0)
        return applicationInfo.loadIcon(pm)
    }

    /**
     * Creates the headers on first call; initCleanItems uses setValue, so that call must come from
     * the main thread.
     */
    fun getCleanItems(): LiveData<List<GarbageGroup>> {
        if (cleanItems.value == null) {
            initCleanItems()
        }
        return cleanItems
    }

    fun startScan() {
        // The scan runs on the pool. The lists are then rebuilt on the main thread, where
        // onScanFinished reads cleanItems.value.
        loadJob = GlobalScope.launch(workerDispatcher) {
            // 先更新分组数据
            refreshGarbageGroups()
            withContext(Dispatchers.Main) {
                // 所有分组的子数据
                val results = buildGarbageGroups()
                onScanFinished(results)
            }
        }
        val manager = GarbageCleanManager.get()
        // Registered after the job is launched; callbacks use postValue, so any thread may deliver
        // them.
        manager.setScanListener(object : GarbageCleanListener {
            override fun onStatusChanged(str: String) {
                statusText.postValue(str)
            }

            override fun onSizeChanged(size: Long) {
                // The size argument is ignored; the manager's running total is posted instead.
                totalSize.postValue(manager.getTotalGarbageSize())
            }
        })
    }

    /**
     * Same order as the headers in initCleanItems. Cache and uninstall residue use app icons, and
     * install packages and other use the file icon.
     */
    private fun buildGarbageGroups(): List<List<GarbageItem>> {
        val manager = GarbageCleanManager.get()
        val results: MutableList<List<GarbageItem>> = ArrayList()
        results.add(buildCleanItems(manager.getAppCacheGarbage(), 2))
        results.add(buildCleanItems(manager.getAdGarbage(), 1))
        results.add(buildCleanItems(manager.getUninstallResidue(), 2))
        results.add(buildCleanItems(manager.getInstallPackages(), 0))
        results.add(buildCleanItems(manager.getOtherGarbage(), 0))
        return results
    }

    private fun onScanFinished(results: List<List<GarbageItem>>?) {
        val manager = GarbageCleanManager.get()
        totalSize.postValue(manager.getTotalGarbageSize())

        Log.d("compute", "onScanFinised");
        garbageGroups.postValue(results);

        val groups = cleanItems.value
        val resources = App.instance().resources
        Log.d("clean", "onScanFinished value size:${groups?.size} list size:${results?.size}")
        // Headers are updated only when both lists have the same length, so index i names the same
        // category in each.
        if (groups != null && results != null && results.size == groups.size) {
            val mainSize = groups.size
            for (i in 0 until mainSize) {
                val group = groups[i]
                group.setIconRes(R.drawable.yyds_ic_clean_chosen)
                val items = results[i]
                var size = 0L
                for (garbage in items) {
                    size += garbage.size()
                }
                // State 2 marks an empty category and 1 one with items. Example: items of 100 and
                // 250 bytes give allSize and size 350 and state 1.
                group.setState(if (items.isEmpty()) 2 else 1)
                group.setAllSize(size)
                group.setSize(size)
            }
        }
        // Re-posts the same list so observers see the groups changed in place.
        cleanItems.postValue(groups)
        // Selection starts at the full total, so later toggles subtract from it.
        selectedSize.postValue(manager.getTotalGarbageSize())
    }

    /**
     * 获取所有清理数据并执行分组
     */
    private fun refreshGarbageGroups(): List<List<GarbageItem>> {
        // startScan discards the returned lists and rebuilds them on the main thread.
        GarbageCleanManager.get().scanGarbage()
        return buildGarbageGroups()
    }

    private fun initCleanItems() {
        val data: MutableList<GarbageGroup> = ArrayList()

        val cacheGroup = GarbageGroup()
        cacheGroup.setType(CleanItemType.CACHE_GARBAGE)
        data.add(cacheGroup)

        val adGroup = GarbageGroup()
        adGroup.setType(CleanItemType.AD_GARBAGE)
        data.add(adGroup)

        val uninstallGroup = GarbageGroup()
        uninstallGroup.setType(CleanItemType.UNLOAD_RESIDUE)
        data.add(uninstallGroup)

        val installGroup = GarbageGroup()
        installGroup.setType(CleanItemType.INSTALL_PACKAGE)
        data.add(installGroup)

        val otherGroup = GarbageGroup()
        otherGroup.setType(CleanItemType.OTHER_GARBAGE)
        data.add(otherGroup)

        cleanItems.value = data
    }

    private fun addSelectedSize(size: Long) {
        // A missing value counts as 0.
        selectedSize.value = (selectedSize.value ?: 0) + size
    }
}
