/*
 * Runs a paced item scan and a paced clean-up for one shared manager, reporting through listeners
 * set beforehand. scanEachItem walks the given items. It waits a short random delay per item in
 * scanItemResult, marks the item scanned, then passes the growing list and a percentage to the
 * scan listener. At the end it stores the items flagged as warnings and the scan time. cleanRisk
 * walks selectedNames the same way, reporting progress and each name to the clean listener.
 */
package com.torsavio.library.function.antivirus

import com.zalsarix.server.ctselves.App
import app.antivirus.scan.VirusItemInfo as AntiVirusItem
import app.antivirus.scan.AntiVirusStorage as AntiVirusRecord
import app.antivirus.scan.ScanItemListener as CleanListener
import app.antivirus.scan.ScanProgressListener as ScanListener
import java.util.Collections
import java.util.Random
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.delay

class AntiVirusManager {

    private val random by lazy {
        Random()
    }

    /**
     * Synchronized list; selectedNameList exposes this same object, not a copy.
     */
    private val selectedNames: MutableList<String> = Collections.synchronizedList(arrayListOf())

    val selectedNameList get() = selectedNames

    private val scanItemList by lazy {
        mutableListOf<AntiVirusItem>()
    }

    private var cleanListener: CleanListener? = null
    private var scanListener: ScanListener? = null

    companion object {
        //1小时
        private val DURATION = TimeUnit.HOURS.toMillis(1)


        private val instanceLazy by lazy {
            AntiVirusManager()
        }

        @Synchronized
        fun getInstance(): AntiVirusManager {
            return instanceLazy
        }

    }

    suspend fun scanItemResult(item: AntiVirusItem) {
        // Delay is 150 to 199 ms, since nextInt(50) returns 0 to 49.
        val resultDuration = (150 + random.nextInt(50)).toLong()
        delay(resultDuration)
        item.setScanned(true)
    }

    suspend fun cleanRisk() {
        // With no selected names the loop body never runs, so the division by fileSize never sees
        // zero.
        val fileSize = selectedNames.size
         selectedNames.forEachIndexed { index, item ->
                val process = (index + 1) * 100 / fileSize
                // Each name waits 300 to 349 ms before being reported.
                delay(((300 + random.nextInt(50)).toLong()))
                cleanListener?.apply {
                    onCleanProgress(process)
                    onItemCleaned(item)
                }

        }
    }

    fun setCleanListener(cleanListener: CleanListener?) {
        this.cleanListener = cleanListener
    }

    fun setScanListener(scanListener: ScanListener?) {
        this.scanListener = scanListener
    }

    suspend fun scanEachItem(itemBeanList: List<AntiVirusItem>) {
        val step = itemBeanList.size
        var process = 0
        val infectItemList = mutableListOf<AntiVirusItem>()
        scanItemList.clear()
        itemBeanList.forEach { bean ->
            process++
            scanItemResult(bean)
            // scanItemList is cleared at the start of each call, and the whole list goes to
            // onScanResult.
            scanItemList.add(bean)
            if (bean.isWarning) infectItemList.add(bean)
            scanListener?.apply {
                onScanResult(scanItemList)
                // Integer percent; with 4 items it reports 25, 50, 75, 100, and an empty list
                // skips the loop, so step 0 is never divided.
                onScanProgress(process * 100 / step)
            }
        }
        // Saved after the loop, so the stored list covers the whole input and is empty when
        // nothing was flagged.
        val cache = AntiVirusRecord
        cache.saveInfectList(App.context, infectItemList)
        cache.saveLastScanTime(App.context, System.currentTimeMillis())

    }


}
