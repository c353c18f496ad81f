/*
 * Describes the safety check result screen for the shared result flow. A single integer grade
 * travels through a Parcel and is shown as text in an inflated layout. It is paired with the
 * safety ad config, the SAFETY_OPT result type and a fixed tracking page value, and tracking calls
 * go through the shared ProviderHelper with this provider passed in.
 */
package com.zalsarix.server.ctselves.function.safety;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.flashingandroid.server.ctslink.R;
import com.zalsarix.server.ctselves.function.result.YYDSOptResultAdConfig;
import com.zalsarix.server.ctselves.function.result.YYDSOptResultProvider;
import com.zalsarix.server.ctselves.function.result.YYDSOptResultType;

import java.util.Map;

public final class YYDSSafetyResultProvider implements YYDSOptResultProvider {
    /**
     * Parcelable needs this static CREATOR; it rebuilds a provider from the single int that
     * writeToParcel stores.
     */
    public static final Parcelable.Creator<YYDSSafetyResultProvider> CREATOR = new SafetyResultCreator();
    /**
     * The score shown on the result page, and the only value written to the parcel.
     */
    private final int grade;

    public static final class SafetyResultCreator implements Parcelable.Creator<YYDSSafetyResultProvider> {
        @Override // android.os.Parcelable.Creator
        public final YYDSSafetyResultProvider createFromParcel(Parcel parcelIn) {
            // Reads back the one int from writeToParcel, so a provider with grade 90 comes back
            // with grade 90.
            return new YYDSSafetyResultProvider(parcelIn.readInt());
        }

        @Override // android.os.Parcelable.Creator
        public final YYDSSafetyResultProvider[] newArray(int size) {
            return new YYDSSafetyResultProvider[size];
        }
    }

    public YYDSSafetyResultProvider(int grade) {
        this.grade = grade;
    }

    @Override // com.zalsarix.server.ctselves.function.result.YYDSOptResultProvider
    public void configExtraTrack(Map<String, Object> map) {
        YYDSOptResultProvider.ProviderHelper.addExtraTrack(this, map);
    }

    @Override // com.zalsarix.server.ctselves.function.result.YYDSOptResultProvider
    public View contentView(Context context) {
        // Inflated without a parent and not attached, so the caller decides where the returned
        // view goes.
        View inflate = LayoutInflater.from(context).inflate(R.layout.yyds_app_layout_single_content_result_provider, null, false);
        View findViewById = inflate.findViewById(R.id.tv_grade);
        ((TextView) findViewById).setText(String.valueOf(this.grade));
        return inflate;
    }

    @Override // com.zalsarix.server.ctselves.function.result.YYDSOptResultProvider
    public YYDSOptResultAdConfig getAdConfig() {
        return YYDSOptResultAdConfig.Companion.getSAFETY();
    }

    @Override // com.zalsarix.server.ctselves.function.result.YYDSOptResultProvider
    public Map<String, Object> getAllTrackMap() {
        return YYDSOptResultProvider.ProviderHelper.collectTrackMap(this);
    }

    @Override // com.zalsarix.server.ctselves.function.result.YYDSOptResultProvider
    public String title(Context context) {
        String string = context.getString(R.string.yyds_app_safety_opt_title);
        return string;
    }

    @Override // com.zalsarix.server.ctselves.function.result.YYDSOptResultProvider
    public YYDSOptResultType type() {
        return YYDSOptResultType.SAFETY_OPT;
    }

    @Override // android.os.Parcelable
    public int describeContents() {
        return 0;
    }

    @Override // com.zalsarix.server.ctselves.function.result.YYDSOptResultProvider
    public String findTrackTypeValue() {
        return "security_check_page";
    }

    @Override // android.os.Parcelable
    public void writeToParcel(Parcel dest, int flags) {
        // Must stay in step with createFromParcel: a field written here but not read there would
        // misalign the parcel.
        dest.writeInt(this.grade);
    }
}
