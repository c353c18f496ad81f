/*
 * Runs a three-step Wi-Fi speed test (ping, then download, then upload) and publishes each step's
 * progress and result through LiveData for the screen to observe. startCheck chains the steps.
 * Each step runs on an IO coroutine stored in job and posts a ResultItemNode with state 1 while
 * measuring and state 2 with the value when done. It then calls back on the main thread so the
 * animation helper can play before the next step starts. A zero result from any step resets that
 * result, puts stage back to 4 and marks the test finished, so the chain goes no further. The
 * instance registers as a Wi-Fi state listener when constructed and unregisters in onCleared, and
 * Wi-Fi being disabled also marks the test finished.
 */
package com.zalsarix.server.ctselves.function.velocity

import android.content.Context
import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.util.DensityUtils
import app.util.WifiSignalUtil
import app.wifi.NetworkChecker
import app.wifi.WifiStateListener
import com.flashingandroid.server.ctslink.R
import com.zenralix.policy.PolicyManager
import com.zalsarix.server.ctselves.common.base.BaseAdViewModel
import com.zalsarix.server.ctselves.utils.wifi.YYDSWIfiState
import com.zalsarix.server.ctselves.utils.wifi.YYDSWifiManager
import java.io.BufferedReader
import java.io.IOException
import java.io.InputStreamReader
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale
import java.util.concurrent.TimeUnit
import kotlin.random.Random
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.internal.closeQuietly
import okio.BufferedSink
import app.util.Logger

class YYDSWifiVelocityViewModel(): BaseAdViewModel(), WifiStateListener {

    val bottomText = MutableLiveData<Int>(R.string.yyds_app_network_velocity_bottom_loading)
    /**
     * 4 is the idle stage that resetResults restores; runPingCheck sets it to 0 when a run begins.
     */
    val stage = MutableLiveData<Int>(4)
    val wifiIcon = MutableLiveData<Int>(R.drawable.yyds_wifi_a)
    val ssid = MutableLiveData<String>("")
    val startText = MutableLiveData<Int>(R.string.yyds_app_network_velocity_bottom_start)
    /**
     * Result states as used here: 0 is idle (stopCheck, resetResults), 1 is measuring, and 2 is
     * done with value filled in.
     */
    val pingResult = MutableLiveData<ResultItemNode>()
    val downloadResult = MutableLiveData<ResultItemNode>()
    val uploadResult = MutableLiveData<ResultItemNode>()

    companion object {
        // A single client is shared by every instance; its 20-second timeouts bound each request
        // beyond the 10-second measuring windows used below.
        val client = OkHttpClient.Builder()
            .readTimeout(20, TimeUnit.SECONDS)
            .writeTimeout(20, TimeUnit.SECONDS)
            .callTimeout(20, TimeUnit.SECONDS)
            .build()
    }

    val checking = MutableLiveData<Boolean>()
    val finished = MutableLiveData<Boolean>()
    /**
     * Posted null when a run starts and true only after the upload step's end animation completes.
     */
    val animating = MutableLiveData<Boolean?>()

    /**
     * Each run*Check overwrites this, so it always holds the most recently launched step, which is
     * the one stopCheck cancels.
     */
    var job: Job? = null
    /**
     * The fields are mutable because each step changes the node it already posted, then posts it
     * again with the final state and value.
     */
    data class ResultItemNode(
        var state: Int,
        var value:Float?=null
    )

    init {
        YYDSWifiManager.getInstance().getWifiStateObservable().addListener(this)
    }
    override fun onCleared() {
        super.onCleared()
        YYDSWifiManager.getInstance().getWifiStateObservable().removeListener(this)
    }
    fun getTestUrl(): String{
        val preference = PolicyManager.get().getPreference("page_default")
        // The default is an array holding one empty string, not an empty array, so a missing key
        // takes the single-entry branch.
        val downloadList: Array<String> = preference.getStringArray("key_download_list", arrayOf(""))
        var backUrl = preference.getString("key_backup_download_url", "")
        // The backup URL is used when the list is empty; an empty backup falls through to the
        // built-in URL below. Random.nextInt excludes its upper bound, so any index in the list can
        // be picked.
        var resultUrl = if (downloadList.isNotEmpty()) {
            // With one entry it is returned as is. With, say, three entries, each call picks index
            // 0, 1 or 2.
            if (downloadList.size == 1) {
                downloadList[0]
            } else {
                downloadList[Random.nextInt(0, downloadList.size)]
            }
        } else {
            backUrl
        }
        // This catches an empty string from either the list or the backup, including the default
        // one-empty-entry array.
        if (TextUtils.isEmpty(resultUrl)) {
            resultUrl = "https://cdn.suapp.mobi/app/wifispeedtest"
        }
        return resultUrl
    }

    /**
     * Returns the policy upload URL, or the built-in one when that preference is empty.
     */
    fun getUploadUrl(): String{
        val preference = PolicyManager.get().getPreference("page_default")
        val uploadUrl = preference.getString("key_upload_url", "") as String
        var resultUrl = if(TextUtils.isEmpty(uploadUrl)) {
            "https://cmapi.suapp.mobi/wifi/upload"
        }else{
            uploadUrl
        }
        return resultUrl
    }

    override fun onWifiStateChanged(state: YYDSWIfiState) {
        // Other state changes are ignored; only disabling Wi-Fi ends the test.
        if (state == YYDSWIfiState.DISABLED) {
            markFinished()
        }
    }
    /**
     * Uses postValue throughout because it is called from the IO coroutines of the run steps.
     */
    private fun resetResults(resultNode: MutableLiveData<ResultItemNode>) {
        stage.postValue(4)
        checking.postValue(false)
        resultNode.postValue(ResultItemNode(0))
        markFinished()
    }

    /**
     * Writes with .value, so it must be called on the main thread. If no scan entry matches, ssid
     * and wifiIcon keep their previous values.
     */
    fun updateWifiInfo(context: Context) {
        val isConnected = NetworkChecker.isWifiConnected(context)

        if (!isConnected) {
            markFinished()
            return
        }

        val connectInfo = YYDSWifiManager.getInstance().wifiManager.connectionInfo
        val connectSsid = connectInfo.ssid
        val ssidHashCode = connectInfo.ipAddress

        val wifiInfo = YYDSWifiManager.getInstance().getWifiList().find {
            // A connection whose ipAddress is 0 matches nothing, even when the SSIDs are equal.
            TextUtils.equals(connectSsid, it.SSID) && ssidHashCode != 0
        }

        if (wifiInfo != null) {
            ssid.value = wifiInfo.SSID
            wifiIcon.value = YYDSWifiManager.getInstance().getWifiIconRes(wifiInfo)
        }
    }
    fun markFinished() {
        // Posting only when not already true avoids re-notifying observers on repeated calls from
        // the listener, resetResults and updateWifiInfo.
        if (finished.value != true) {
            finished.postValue(true)
        }
    }

    /**
     * Must run on the main thread because of the .value write. Each next step starts only inside
     * the previous step's end-animation callback, so a step that resets on a zero result stops the
     * chain.
     */
    fun startCheck(helper: YYDSWifiAnimHelper) {
        startText.value = R.string.yyds_app_network_velocity_bottom_loading
        animating.postValue(null)
        helper.playStartCheckAnim()
        runPingCheck {
            helper.playEndCheckAnim {
                Logger.log("velocity::ping::endCheckAnimator")
                helper.playStartCheckAnim()
                runDownloadCheck {
                    helper.playEndCheckAnim {
                        Logger.log("velocity::download::endCheckAnimator")
                        helper.playStartCheckAnim()
                        runUploadCheck {
                            helper.playEndCheckAnim {
                                Logger.log("velocity::upload::endCheckAnimator")
                                animating.postValue(true)
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Records the running step: 1 ping, 2 download, 3 upload, and back to 0 after the upload
     * callback.
     */
    private var phase = 0

    private fun runDownloadCheck(finish:()->Unit){
        val speedResult = ResultItemNode(1)
        job = viewModelScope.launch(Dispatchers.IO) {
            bottomText.postValue(R.string.yyds_app_network_velocity_loading_des_download)
            downloadResult.postValue(speedResult)
            phase = 2
            val downloadSpeedAverage = measureDownloadSpeed()
            // The measurement blocks and does not observe cancellation, so this check keeps a step
            // cancelled by stopCheck from overwriting the idle results stopCheck posted.
            if (!isActive) return@launch
            speedResult.value = downloadSpeedAverage
            speedResult.state = 2
            if (downloadSpeedAverage == 0f) {
                resetResults(downloadResult)
                return@launch
            }
            downloadResult.postValue(speedResult)
            // The callback drives animations, so it is switched to the main thread.
            withContext(Dispatchers.Main){
                finish()
            }

        }
    }

    fun runPingCheck(finish:()->Unit){
        Logger.log("velocity::startCheckPing")
        val pingResultNode = ResultItemNode(1)
        job = viewModelScope.launch(Dispatchers.IO) {
            Logger.log("startCheckPing::post")
            phase = 1
            bottomText.postValue(R.string.yyds_app_network_velocity_loading_des_ping)
            stage.postValue(0)
            pingResult.postValue(pingResultNode)
            Logger.log("velocity::startCheckPing::load")
            val pingTimeAverage = measurePingTime()
            if (!isActive) return@launch
            Logger.log("velocity::startCheckPing::load::${pingTimeAverage}")
            pingResultNode.state = 2
            pingResultNode.value = pingTimeAverage
            if (pingTimeAverage == 0f) {
                // A ping of 0 means no "time=" was parsed or the command failed; download and
                // upload are then never started.
                resetResults(pingResult)
                return@launch
            }
            pingResult.postValue(pingResultNode)
            withContext(Dispatchers.Main){
                finish()
            }

        }
    }

    private fun runUploadCheck(finish:()->Unit){
        val speedResultNode = ResultItemNode(1)
        job = viewModelScope.launch(Dispatchers.IO) {
            bottomText.postValue(R.string.yyds_app_network_velocity_loading_des_upload)
            uploadResult.postValue(speedResultNode)
            phase = 3
            val uploadSpeedAverage = measureUploadSpeed()
            if (!isActive) return@launch
            speedResultNode.value = uploadSpeedAverage
            speedResultNode.state = 2
            if (uploadSpeedAverage == 0f) {
                resetResults(uploadResult)
                return@launch
            }
            uploadResult.postValue(speedResultNode)
            withContext(Dispatchers.Main){
                finish()
            }
            phase = 0
        }
    }

    fun measureDownloadSpeed(): Float {
        val url = getTestUrl()
        val startTs = System.currentTimeMillis()
        var downloadedBytes = 0L
        val timeoutDuration = 10000  //10秒
        val request = Request.Builder()
            .tag("download")
            .url(url)
            .get()
            .build()
        val call = client.newCall(request)
        WifiSignalUtil.runSafely({
            val response = call.execute()
            val buffer = ByteArray(8192)
            val inputStream = response.body?.byteStream()

            //时长大于10秒就停止
            while (inputStream != null && System.currentTimeMillis() - startTs <= timeoutDuration) {
                val bytesRead = inputStream.read(buffer)
                if (bytesRead <= 0) {
                    break
                }
                downloadedBytes += bytesRead
            }
            response.closeQuietly() //关下下载的流
        })
        val endTs = System.currentTimeMillis()
        val downloadTime = endTs - startTs //总时长
        // The converted byte count times 1000 over elapsed milliseconds gives a per-second rate: a
        // converted 25 over 10000 ms gives 2.5.
        val downloadSpeed = DensityUtils.bytesToMegabytes(downloadedBytes) * 1000 / downloadTime
        // Rounds to one decimal with a '.' separator so toFloat can parse it; e.g. 2.46 becomes
        // "2.5". A locale using a comma would produce text toFloat rejects.
        val decimalFormat = DecimalFormat("0.#", DecimalFormatSymbols(Locale.ROOT))
        val string = decimalFormat.format(downloadSpeed)
        return string.toFloat()
    }

    fun measurePingTime(): Float {
        val runtime = Runtime.getRuntime()
        // Prefers the absolute ping path when it exists and otherwise relies on the search path.
        // It sends 3 echo requests to the server host, or to a fixed host when that is null.
        val ping = "${if (java.io.File("/system/bin/ping").exists()) "/system/bin/ping" else "ping"} -c 3 ${com.sdk.net.HttpClient.serverHost() ?: "www.baidu.com"}"
        var bufferedReader: BufferedReader? = null
        var pingTime = 0f
        try {
            val process = runtime.exec(ping)
            bufferedReader = BufferedReader(InputStreamReader(process.inputStream))

            val stringBuilder = StringBuilder()
            var line: String? = bufferedReader.readLine()
            while (line != null) {
                // trimIndent strips the surrounding blank lines and indentation, leaving just the
                // line, so output lines are joined with no separator.
                stringBuilder.append(
                    """
                ${line}
                """.trimIndent()
                )
                line = bufferedReader.readLine()
            }

            if (stringBuilder.contains("time=")) {
                // Only the first reply is read, taking exactly four characters after "time=":
                // "time=12.3 ms" yields "12.3", i.e. 12.3.
                val index = stringBuilder.indexOf("time=")
                val pingIndex = index + 5
                val substring = stringBuilder.substring(pingIndex, pingIndex + 4)
                pingTime = substring.toFloat()
            }
        } catch (e: IOException) {
            e.printStackTrace()
        } finally {
            try {
                bufferedReader?.close()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        return pingTime
    }

    fun measureUploadSpeed(): Float {
        val url = getUploadUrl()
        Logger.log("upload::start")
        // The body records its own start time and byte count while OkHttp writes it, so the speed
        // is read from it after execute returns.
        val uploadRequestBody = UploadRequestBody()
        val request = Request.Builder()
            .url(url)
            .tag("upload")
            .post(uploadRequestBody)
            .build()
        val call = client.newCall(request)
        WifiSignalUtil.runSafely({
            Logger.log("upload::execute")
            val execute = call.execute()
            Logger.log("upload::closeQuietly")
            // Only the upload itself is measured; the response body is just closed.
            execute.body?.closeQuietly()
        }, {
            Logger.log("upload::error::${it.message}")
            it.printStackTrace()
        })
        Logger.log("upload::getAverage")
        return uploadRequestBody.getAverageSpeed()
    }

    // Streams zero-filled chunks until the content length is reached or the time limit runs out
    inner class UploadRequestBody : RequestBody() {
        private var startTs: Long = 0
        private var bytesWritten = 0L
        /**
         * Uses the same formula as measureDownloadSpeed. If writeTo never ran, bytesWritten is 0
         * and the result is 0, which runUploadCheck treats as a failure.
         */
        fun getAverageSpeed(): Float {
            val format = DecimalFormat("0.#", DecimalFormatSymbols(Locale.ROOT))
            val endTs = System.currentTimeMillis()
            val uploadTime = endTs - startTs
            val uploadSpeed = DensityUtils.bytesToMegabytes(bytesWritten) * 1000 / uploadTime
            val string = format.format(uploadSpeed)
            return string.toFloat()
        }

        override fun contentType() = "multipart/form-data".toMediaType()

        /**
         * 500 × 1024 × 1024 = 524,288,000 bytes; writeTo counts remaining bytes against this.
         */
        override fun contentLength() = 500 * 1024 * 1024L

        override fun writeTo(sink: BufferedSink) {
            Logger.log("upload::writeTo::start")
            val timeoutDuration = 10000
            startTs = System.currentTimeMillis()
            val contentLengthCopy = contentLength()
            val bufferSize = 8192L  //缓冲区 8k
            var buffer = ByteArray(bufferSize.toInt())
            // The elapsed time is checked before each write. After a write the next chunk shrinks
            // to what remains: 524,288,000 / 8192 is exactly 64,000 full chunks, after which
            // remaining is 0, the array is empty and the loop ends.
            while (buffer.isNotEmpty()) {

                val now = System.currentTimeMillis()
                val duration = now - startTs
                if (duration > timeoutDuration) {
                    break
                }
                sink.write(buffer)
                bytesWritten += buffer.size
                val remainingBytes = contentLengthCopy - bytesWritten
                buffer = if (remainingBytes >= bufferSize) {
                    ByteArray(bufferSize.toInt())
                } else {
                    ByteArray(remainingBytes.toInt())
                }
                Logger.log("upload::writeTo::while::${buffer.size}")
            }
            Logger.log("upload::writeTo::average")
        }
    }

    /**
     * Must run on the main thread because of the .value write. It cancels only the current step,
     * and leaves stage and bottomText as they are.
     */
    fun stopCheck() {
        Logger.log("velocity::stopCheck${job}")
        job?.cancel()
        startText.value = R.string.yyds_app_network_velocity_bottom_start
        pingResult.postValue(ResultItemNode(0))
        downloadResult.postValue(ResultItemNode(0))
        uploadResult.postValue(ResultItemNode(0))
    }
}
