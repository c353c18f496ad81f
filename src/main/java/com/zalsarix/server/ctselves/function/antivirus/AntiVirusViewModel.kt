/*
 * Turns AntiVirusManager callbacks into LiveData for the UI. startScan registers through
 * setListener and runs cleanRisk; startScanWithArray registers through setCallback and scans the
 * given array resource. The overridden progress, item and finish callbacks post into the fields,
 * and the public getters hand these out. Every write uses postValue, so callbacks may come from
 * any thread, and observers get the latest value once the main thread dispatches it.
 */
package com.zalsarix.server.ctselves.function.antivirus

import androidx.annotation.ArrayRes
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.zalsarix.server.ctselves.common.base.BaseAdViewModel
import com.zalsarix.server.ctselves.function.antivirus.manager.AntiVirusManager
import app.antivirus.scan.ScanItemListener
import app.antivirus.scan.ScanProgressListener
import app.antivirus.scan.VirusItemInfo
import com.zalsarix.server.ctselves.App

class AntiVirusViewModel : BaseAdViewModel(), ScanProgressListener, ScanItemListener {
    /**
     * Each LiveData is created lazily, on its first access through a getter or a callback.
     */
    private val mScanPercent by lazy { MutableLiveData<Int>() }
    private val mCleanRiskPercent by lazy { MutableLiveData<Int>() }
    private val mVirusApp by lazy { MutableLiveData<Int>() }
    private val mCleanRiskItem by lazy { MutableLiveData<String>() }

    private val mScanItemList by lazy { MutableLiveData<List<VirusItemInfo>>() }
    private val mSelectVirusList by lazy { MutableLiveData<List<String>>() }

    fun startScan() {
        val antivirusManager = AntiVirusManager.get()
        // Registration comes before cleanRisk, so this view model receives the reports that the
        // run produces.
        antivirusManager.setListener(this)
        antivirusManager.cleanRisk()
    }

    /**
     * This returns the mutable type, so callers can write to it, unlike the getters typed as
     * LiveData.
     */
    fun getCleanRiskItem(): MutableLiveData<String> {
        return getCleanRiskItemLiveData()
    }

    fun getCleanRiskPercent(): LiveData<Int> {
        return getCleanRiskPercentLiveData()
    }

    fun getScanItemList(): LiveData<List<VirusItemInfo>> {
        return getScanItemListLiveData()
    }

    fun getScanPercent(): LiveData<Int> {
        return getScanPercentLiveData()
    }

    fun getSelectVirusList(): MutableLiveData<List<String>> {
        return getSelectVirusListLiveData()
    }

    fun getVirusApp(): LiveData<Int> {
        return getVirusAppLiveData()
    }

    /**
     * The array resource id goes to the manager together with the application context.
     */
    fun startScanWithArray(@ArrayRes array: Int) {
        val scanInstance = AntiVirusManager.get()
        scanInstance.setCallback(this)

        scanInstance.startScan(App.context, array)
    }

    /**
     * One progress report posts three values: the percent, the selected names and their count.
     */
    override fun onScanProgress(progress: Int) {
        val scanInstance = AntiVirusManager.get()
        getScanPercentLiveData().postValue(progress)
        getSelectVirusListLiveData().postValue(scanInstance.getSelectedNameList())
        // The list is fetched again here, so the count comes from a separate call from the list
        // posted just above.
        getVirusAppLiveData().postValue(scanInstance.getSelectedNameList().size)
    }

    override fun onItemFound(itemRisk: String) {
        getCleanRiskItemLiveData().postValue(itemRisk)
    }

    override fun onProgress(progress: Int) {
        getCleanRiskPercentLiveData().postValue(progress)
    }

    /**
     * The final result list replaces any earlier value of the scan item list.
     */
    override fun onScanFinished(privacyItems: MutableList<VirusItemInfo>) {
        getScanItemListLiveData().postValue(privacyItems)
    }

    /**
     * These accessors return the backing fields as mutable LiveData; the public getters above
     * delegate to them.
     */
    fun getCleanRiskItemLiveData(): MutableLiveData<String> {
        return mCleanRiskItem
    }

    fun getCleanRiskPercentLiveData(): MutableLiveData<Int> {
        return mCleanRiskPercent
    }

    fun getScanItemListLiveData(): MutableLiveData<List<VirusItemInfo>> {
        return mScanItemList
    }

    fun getScanPercentLiveData(): MutableLiveData<Int> {
        return mScanPercent
    }

    fun getSelectVirusListLiveData(): MutableLiveData<List<String>> {
        return mSelectVirusList
    }

    fun getVirusAppLiveData(): MutableLiveData<Int> {
        return mVirusApp
    }
}
