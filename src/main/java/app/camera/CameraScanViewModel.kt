/*
 * Builds the display state for a local network device scan. The caller passes the discovered
 * devices, and scanDevices puts an entry for this phone in front of them. It flags devices whose
 * vendor name looks like a camera, then publishes a styled title, a warning sentence and two
 * device lists through LiveData. isCameraDevice resolves the vendor through MacVendorHelper before
 * matching, and createCurrentDevice builds the local entry.
 */
package app.camera

import android.content.Context
import android.graphics.Typeface
import android.os.Build
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.text.style.StyleSpan
import androidx.lifecycle.MutableLiveData
import com.flashingandroid.server.ctslink.R
import com.zenralix.matrix.SystemInfo
import com.zalsarix.server.ctselves.common.base.BaseAdViewModel
import com.zalsarix.server.ctselves.function.camera.MacVendorHelper
import com.zalsarix.server.ctselves.function.camera.YYDSDeviceBean
import app.util.DensityUtils
import app.util.IpUtils
import app.util.SpanUtils
import java.util.ArrayList
import java.util.Locale
import java.util.regex.Pattern

class CameraScanViewModel : BaseAdViewModel() {

    /**
     * Observers read these after scanDevices runs; hasWarning starts false and this class only
     * ever sets it to true.
     */
    val titleText = MutableLiveData<CharSequence>()
    val warningText = MutableLiveData<String>()
    /**
     * Index 0 holds every device including the local one, and index 1 holds only the flagged ones.
     */
    val deviceGroups = MutableLiveData<ArrayList<ArrayList<YYDSDeviceBean>>>()
    val hasWarning = MutableLiveData(false)

    fun scanDevices(context: Context, devices: ArrayList<YYDSDeviceBean>) {
        val totalDevices = ArrayList<YYDSDeviceBean>()
        val waringDevices = ArrayList<YYDSDeviceBean>()
        // The local device goes first and is never passed to isCameraDevice, so it counts toward
        // the total but is never flagged.
        totalDevices.add(createCurrentDevice(context))
        var waringCount = 0
        devices.forEach { deviceScanBean ->
            totalDevices.add(deviceScanBean)
            if (isCameraDevice(deviceScanBean)) {
                // The flag is set on the caller's own bean, so it also shows through the list that
                // was passed in.
                deviceScanBean.isWaring = true
                waringCount++
                waringDevices.add(deviceScanBean)
            }
        }
        // The total sits between two literal strings and carries a 22dp size span, converted to
        // pixels, plus a bold span; with three discovered devices the number shown is 4, because
        // the local device is included.
        titleText.value = SpannableStringBuilder("共找到").apply {
            SpanUtils.appendWithSpans(this, "${totalDevices.size}", arrayOf<Any>(AbsoluteSizeSpan(DensityUtils.dpToPx(22f, context).toInt()), StyleSpan(Typeface.BOLD)), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            append("个设备")
        }
        // The warning string takes the flagged count as its format argument, for example 0 when
        // nothing matched.
        warningText.value = context.getString(R.string.yyds_camera_scan_waring_count, waringCount)
        if (waringCount > 0) {
            hasWarning.value = true
        }
        deviceGroups.value = arrayListOf(totalDevices, waringDevices)
    }

    fun createCurrentDevice(context: Context): YYDSDeviceBean {
        val mac = SystemInfo.k("wlan0")
        val ip = IpUtils.getLocalIpAddress(true)
        return YYDSDeviceBean(mac, ip, Build.MANUFACTURER, 1, context.getString(R.string.yyds_camera_scan_result_curr_dev))
    }

    fun isCameraDevice(deviceScanBean: YYDSDeviceBean): Boolean {
        // A null vendor falls back to a fixed placeholder string, and if MacVendorHelper returns
        // null the unresolved vendor is kept for matching.
        var vendor = deviceScanBean.vendor ?: "未知设备"
        vendor = MacVendorHelper.getVendorName(vendor) ?: vendor
        val payload = vendor?.uppercase(Locale.getDefault()) ?: ""
        // find() accepts any upper-cased name that contains CAMERA or 相机, so both "camera" and
        // "IP CAMERA" match.
        return Pattern.compile("CAMERA|相机").matcher(payload).find()
    }

}
