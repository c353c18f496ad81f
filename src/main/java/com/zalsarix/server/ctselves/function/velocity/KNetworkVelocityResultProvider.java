/*
 * Describes the network speed test result screen. Ping, download and upload travel through a
 * Parcel as three floats, and each one is pushed into its own result view inside an inflated
 * header layout with fixed title and grade colours. The class also supplies the network velocity
 * ad config, the NETWORK_VELOCITY type, a title string and a fixed tracking page value, and routes
 * tracking through the shared ProviderHelper.
 */
package com.zalsarix.server.ctselves.function.velocity;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;

import com.flashingandroid.server.ctslink.R;
import com.zalsarix.server.ctselves.function.result.YYDSOptResultAdConfig;
import com.zalsarix.server.ctselves.function.result.YYDSOptResultProvider;
import com.zalsarix.server.ctselves.function.result.YYDSOptResultType;

import java.util.Map;

public final class KNetworkVelocityResultProvider implements YYDSOptResultProvider {
    public static final Parcelable.Creator<KNetworkVelocityResultProvider> CREATOR = new VelocityResultCreator();
    /**
     * The three measurements are stored as given; this class does no unit conversion or rounding.
     */
    private final float download;
    private final float ping;
    private final float upload;

    public static final class VelocityResultCreator implements Parcelable.Creator<KNetworkVelocityResultProvider> {
        @Override // android.os.Parcelable.Creator
        public final KNetworkVelocityResultProvider createFromParcel(Parcel parcelIn) {
            // Java evaluates arguments left to right, so the three reads map to ping, download and
            // upload, the same order writeToParcel uses.
            return new KNetworkVelocityResultProvider(parcelIn.readFloat(), parcelIn.readFloat(), parcelIn.readFloat());
        }

        @Override // android.os.Parcelable.Creator
        public final KNetworkVelocityResultProvider[] newArray(int size) {
            return new KNetworkVelocityResultProvider[size];
        }
    }

    /**
     * Argument order is ping, download, upload, matching the parcel layout; the compiler would not
     * catch two swapped floats.
     */
    public KNetworkVelocityResultProvider(float ping, float download, float upload) {
        this.ping = ping;
        this.download = download;
        this.upload = upload;
    }

    private final void setValues(float value, YYDSNetworkVelocityResultView resultView) {
        // Each colour is a long literal cast to int, so a value above Integer.MAX_VALUE wraps into
        // the signed int that setTextColor takes.
        resultView.getTitleTv().setTextColor((int) 2147514198L);
        resultView.getGradeTv().setTextColor((int) 4278229083L);
        // The raw float is handed over unchanged; this helper does no formatting of its own.
        resultView.setValue(value);
    }

    @Override // com.zalsarix.server.ctselves.function.result.YYDSOptResultProvider
    public void configExtraTrack(Map<String, Object> map) {
        YYDSOptResultProvider.ProviderHelper.addExtraTrack(this, map);
    }

    @Override // com.zalsarix.server.ctselves.function.result.YYDSOptResultProvider
    public View contentView(Context context) {
        View inflate = LayoutInflater.from(context).inflate(R.layout.yyds_layout_network_velocity_result_header, null, false);
        // Each findViewById result is cast to the result view type, so the header layout must hold
        // all three ids as that view class.
        setValues(this.ping, (YYDSNetworkVelocityResultView) inflate.findViewById(R.id.result_ping));
        setValues(this.download, (YYDSNetworkVelocityResultView) inflate.findViewById(R.id.result_download_speed));
        setValues(this.upload, (YYDSNetworkVelocityResultView) inflate.findViewById(R.id.result_upload_speed));
        return inflate;
    }

    @Override // com.zalsarix.server.ctselves.function.result.YYDSOptResultProvider
    public YYDSOptResultAdConfig getAdConfig() {
        return YYDSOptResultAdConfig.Companion.getNETWORK_VELOCITY();
    }

    @Override // com.zalsarix.server.ctselves.function.result.YYDSOptResultProvider
    public Map<String, Object> getAllTrackMap() {
        return YYDSOptResultProvider.ProviderHelper.collectTrackMap(this);
    }

    @Override // com.zalsarix.server.ctselves.function.result.YYDSOptResultProvider
    public String title(Context context) {
        String string = context.getString(R.string.yyds_app_network_velocity_title);
        return string;
    }

    @Override // com.zalsarix.server.ctselves.function.result.YYDSOptResultProvider
    public YYDSOptResultType type() {
        return YYDSOptResultType.NETWORK_VELOCITY;
    }

    @Override // android.os.Parcelable
    public int describeContents() {
        return 0;
    }

    @Override // com.zalsarix.server.ctselves.function.result.YYDSOptResultProvider
    public String findTrackTypeValue() {
        return "speed_test_page";
    }

    @Override // android.os.Parcelable
    public void writeToParcel(Parcel dest, int flags) {
        // This write order is the contract createFromParcel relies on.
        dest.writeFloat(this.ping);
        dest.writeFloat(this.download);
        dest.writeFloat(this.upload);
    }
}
