/*
 * Reads a text stream line by line and turns each colon-separated line into a WifiDeviceInfo keyed
 * by its first field. Each result is added to the caller's map or overwrites an existing entry;
 * nothing is returned.
 */
package app.util

import app.wifi.scan.device.WifiDeviceInfo
import java.io.BufferedReader
import java.io.IOException
import java.io.InputStream
import java.io.InputStreamReader

object ConfigLoader {
    fun load(maps: HashMap<String, WifiDeviceInfo>, ins: InputStream) {
        try {
            // use closes the reader, and the wrapped stream with it, even when reading throws. An
            // IOException is printed, and the lines already parsed stay in the map.
            BufferedReader(InputStreamReader(ins)).use { reader ->
                var line: String?
                while (reader.readLine().also { line = it } != null) {
                    if (!line.isNullOrEmpty()) {
                        parseLine(maps, line)
                    }
                }
            }
        } catch (e: IOException) {
            e.printStackTrace()
        }
    }

    /**
     * 解析每一行数据
     */
    private fun parseLine(map: HashMap<String, WifiDeviceInfo>, s: String?) {
        try {
            if (s == null || s.isEmpty()) return
            // For example, "AA:Phone:3" splits into three fields and maps key "AA" to a count of
            // 3. A line with fewer than three fields is skipped, and any fields after the third
            // are ignored.
            val categoryArr =
                s.split(":".toRegex()).toTypedArray()
            if (categoryArr.size > 2) {
                val mac = categoryArr[0].trim { it <= ' ' }
                val name = categoryArr[1].trim { it <= ' ' }
                val countStr = categoryArr[2].trim { it <= ' ' }
                // An empty count field falls back to WifiDeviceInfo.getMaxCount(). A non-numeric
                // count throws NumberFormatException, which is caught below, so only that line is
                // dropped.
                val maxCount: Int =
                    if (countStr.isNotEmpty()) countStr.toInt() else WifiDeviceInfo.getMaxCount()
                val wifiDevice =
                    WifiDeviceInfo(mac, name, maxCount)
                // A repeated first field replaces the entry stored from an earlier line.
                map[mac] = wifiDevice
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
