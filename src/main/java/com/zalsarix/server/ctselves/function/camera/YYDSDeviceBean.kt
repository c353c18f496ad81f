/*
 * Holds one scanned network device. It can be passed between screens as a Parcelable and used as a
 * row item in the multi-type list adapter. Writing and reading must keep the same field order.
 */
package com.zalsarix.server.ctselves.function.camera

import android.os.Parcel
import android.os.Parcelable
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.zalsarix.server.ctselves.common.base.YYDSAdMultiAdapter

data class YYDSDeviceBean(
    var mac: String? = "",
    var ip: String? = "",
    var vendor: String? = "",
    var macTy: Int,
    var alias: String? = "",
    var isWaring: Boolean = false
) : Parcelable, YYDSAdMultiAdapter.DataItem, MultiItemEntity {
    // Row type of a device entry in the multi-type list
    override val itemType: Int
        get() = 2

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(mac)
        parcel.writeString(ip)
        parcel.writeString(vendor)
        parcel.writeInt(macTy)
        parcel.writeString(alias)
        // The Boolean is stored as an int, and on reading any non-zero value becomes true.
        parcel.writeInt(if (isWaring) 1 else 0)
    }

    companion object CREATOR : Parcelable.Creator<YYDSDeviceBean> {
        override fun createFromParcel(parcel: Parcel): YYDSDeviceBean {
            // Values are read in the exact order writeToParcel wrote them. A field added on one
            // side must be added at the same position on the other.
            return YYDSDeviceBean(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt(),
                parcel.readString(),
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<YYDSDeviceBean?> {
            return arrayOfNulls(size)
        }
    }
}
