package com.zalsarix.server.ctselves.function.antivirus.manager

import android.content.Context
import android.text.TextUtils
import android.util.Log
import androidx.annotation.ArrayRes
import app.antivirus.scan.AntiVirusStorage
import app.antivirus.scan.ScanItemListener
import app.antivirus.scan.ScanProgressListener
import app.antivirus.scan.VirusItemInfo
import com.zalsarix.server.ctselves.App
import java.util.Collections
import java.util.Random
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

class AntiVirusManager {

    private var callback: ScanProgressListener? = null

    private var listener: ScanItemListener? = null

    private val random by lazy {
        Random()
    }

    private val scanItems by lazy {
        Collections.synchronizedList(mutableListOf<VirusItemInfo>())
    }

    private val selectedNames: MutableList<String> = Collections.synchronizedList(mutableListOf<String>())

    private var progressIndex = 0

    var scannedRecently = false
        private set

    val lastScanTime get() = AntiVirusStorage.INSTANCE.getLastCheckTime(App.context)

    fun setCallback(callback: ScanProgressListener?) {
        this.callback = callback
    }

    fun setListener(listener: ScanItemListener?) {
        this.listener = listener
    }

    fun getSelectedNameList(): List<String> = selectedNames

    fun cleanRisk() {
        GlobalScope.launch {
            val scaleOfApps = selectedNames.size
            var index = 0
            selectedNames.forEach { name ->
                index++
                val progress = index * 100 / scaleOfApps
                val time = (random.nextInt(50) + 300).toLong()
                delay(time)
                listener?.onProgress(progress)
                listener?.onItemFound(name)
            }
        }
    }

    private fun selectRandomItems(list: List<VirusItemInfo>) {
        val names = mutableListOf<String>()
        val count = random.nextInt(3) + 2 // 2~4
        val size = list.size
        var i = 0
        while (i < count) {
            val bean = list[random.nextInt(size)]
            if (!names.contains(bean.name)) {
                names.add(bean.name)
                bean.isWarning = true
                i++
            }
        }
    }

    private fun loadRiskItems() {
        scanItems.clear()
        selectedNames.clear()
        val json = AntiVirusStorage.INSTANCE.getResultJson(App.context)
        if (json != null) {
            try {
                val jsonObject = JSONObject(json)
                val riskJson = jsonObject.getString("risk")
                if (!TextUtils.isEmpty(riskJson)) {
                    val jsonArray = JSONArray(riskJson)
                    if (jsonArray.length() > 0) {
                        parseRiskItems(jsonArray, scanItems)
                    }
                }
            } catch (e: JSONException) {
                // ignore
            }
            if (scanItems.isNotEmpty()) {
                callback?.onScanProgress(100)
            }
        }
    }

    private fun parseRiskItems(jsonArray: JSONArray, list: MutableList<VirusItemInfo>) {
        for (i in 0 until jsonArray.length()) {
            try {
                VirusItemInfo(jsonArray.getString(i), false, false).also {
                    it.isComplete = true
                    it.isWarning = true
                    list += it
                    selectedNames += it.name
                }
            } catch (e: JSONException) {
                // ignore
            }
        }
    }

    fun startScan(context: Context, @ArrayRes resId: Int) {
        if (System.currentTimeMillis() - lastScanTime < cacheDuration) {
            scannedRecently = true
            loadRiskItems()
            return
        }
        selectedNames.clear()
        scannedRecently = false
        val itemIdRes = if (resId != 0) {
            resId
        } else {
            context.resources.getIdentifier("scan_anti_virus_item", "array", context.packageName)
        }
        val items = context.resources.getStringArray(itemIdRes).toMutableList()
        val size = items.size
        val itemBeanList = Collections.synchronizedList(ArrayList<VirusItemInfo>(size)).also {
            items.forEach { name ->
                it += VirusItemInfo(name, false, false)
            }
        }
        progressIndex = 0
        callback?.onScanProgress(progressIndex)
        scanItems.clear()
        scanEachItem(itemBeanList)
    }

    private fun scanEachItem(itemBeanList: MutableList<VirusItemInfo>) {
        GlobalScope.launch {
            val count = itemBeanList.size
            var index = 0
            val risks = ArrayList<VirusItemInfo>()
            selectRandomItems(itemBeanList)
            itemBeanList.forEach { bean ->
                index++
                scanItemResult(bean)
                scanItems.add(bean)
                if (bean.isWarning && !selectedNames.contains(bean.name)) {  // 检测到风险项
                    Log.d("antivirus", "name:" + bean.name)
                    selectedNames += bean.name
                    risks += bean
                }
                callback?.let {
                    it.onScanFinished(scanItems)
                    it.onScanProgress(index * 100 / count)
                }
            }
            AntiVirusStorage.INSTANCE.saveResult(App.context, risks)
            AntiVirusStorage.INSTANCE.saveLastCheckTime(App.context, System.currentTimeMillis())
        }
    }

    private suspend fun scanItemResult(bean: VirusItemInfo) {
        val time = ((random.nextInt(3) + 1) * 100 + 200).toLong()
        delay(time)
        bean.isComplete = true
    }

    companion object {

        private var cacheDuration = TimeUnit.HOURS.toMillis(1)

        val instance by lazy {
            AntiVirusManager()
        }

        @Synchronized
        fun get(): AntiVirusManager = instance
    }
}
