/*
 * Holds a MAC-to-device-info table loaded from a bundled asset, plus a fixed table of vendor
 * display names, and answers lookups from both. loadMacData starts one IO coroutine that reads the
 * asset and then fills the name table, while callers return at once. Each map is guarded by
 * synchronizing on the map itself, and the AtomicBoolean stops two loads from overlapping.
 */
package com.zalsarix.server.ctselves.function.camera

import app.wifi.scan.device.WifiDeviceInfo
import app.util.ConfigLoader
import com.zalsarix.server.ctselves.App
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import java.util.concurrent.atomic.AtomicBoolean

object MacVendorHelper {
    private const val VENDOR_FILE_NAME = "vendor2.txt"
    val macInfoMap = HashMap<String, WifiDeviceInfo>(5700)

    val vendorNameMap = HashMap<String, String>()

    private val loading = AtomicBoolean(false)

    /**
     * Keys are case-sensitive and must match the keys written in fillVendorNames exactly.
     */
    fun getVendorName(vendor: String): String? {
        return synchronized(vendorNameMap) { vendorNameMap[vendor] }
    }

    /**
     * Both the check and the read run under one lock. The result is null for an unknown MAC and
     * for any MAC looked up before the load has merged.
     */
    fun findMacInfo(mac: String): WifiDeviceInfo? {
        return synchronized(macInfoMap) {
            if (macInfoMap.containsKey(mac)) {
                macInfoMap[mac]
            } else {
                null
            }
        }
    }

    /**
     * Runs only after readMacFile returns, including when reading the asset failed.
     */
    private fun fillVendorNames() = synchronized(vendorNameMap) {
        vendorNameMap["XiaoMi"] = "小米"
        vendorNameMap["Apple"] = "苹果"
        vendorNameMap["HuaWei"] = "华为"
        vendorNameMap["MeiZu"] = "魅族"
        vendorNameMap["SamSung"] = "三星"
        vendorNameMap["sony"] = "索尼"
        vendorNameMap["Smartisan"] = "锤子手机"
        vendorNameMap["OnePlus"] = "一加手机"
        vendorNameMap["Nubia"] = "努比亚"
        vendorNameMap["Honor"] = "荣耀"
        vendorNameMap["BlackShark"] = "黑鲨"
        vendorNameMap["Dell"] = "戴尔"
        vendorNameMap["ASUSTek"] = "华硕"
        vendorNameMap["Lenovo"] = "联想"
        vendorNameMap["Hewlett"] = "惠普"
        vendorNameMap["Unknown"] = "未知设备"
    }

    fun loadMacData() {
        // Loading is skipped once the map has entries or while a load is still running.
        if (synchronized(macInfoMap) { macInfoMap.isEmpty() } && loading.compareAndSet(false, true)) {
            // Both fills run on one IO coroutine and this returns at once; lookups made
            // before they finish return null.
            GlobalScope.launch(Dispatchers.IO) {
                try {
                    readMacFile()
                    fillVendorNames()
                } finally {
                    // Reset in finally so that a later call can retry after a failed or empty
                    // load.
                    loading.set(false)
                }
            }
        }
    }

    /**
     * Parses into a local map and merges it under the lock, so a reader sees the table either
     * before or after the whole merge. On failure the stack trace is printed, and any entries
     * already parsed are still merged. If nothing was parsed, macInfoMap stays empty and the next
     * loadMacData call tries again.
     */
    private fun readMacFile() {
        val loaded = HashMap<String, WifiDeviceInfo>(5700)
        runCatching {
            val stream = App.appContext.assets.open(VENDOR_FILE_NAME)
            ConfigLoader.load(loaded, stream)
            stream.close()
        }.onFailure(Throwable::printStackTrace)
        synchronized(macInfoMap) { macInfoMap.putAll(loaded) }
    }
}
