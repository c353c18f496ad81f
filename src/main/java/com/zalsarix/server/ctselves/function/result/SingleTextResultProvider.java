/*
 * Holds the data for a result screen that shows one block of text: title, text, result type,
 * tracking type value, optional extra tracking values and an ad config. It implements
 * YYDSOptResultProvider and Parcelable so it can travel inside an Intent. writeToParcel and
 * Creator.createFromParcel must keep the same field order. The tracking map is written with a
 * presence flag and a size, so a null map survives the trip.
 */
package com.zalsarix.server.ctselves.function.result;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.flashingandroid.server.ctslink.R;

import java.util.LinkedHashMap;
import java.util.Map;

public class SingleTextResultProvider implements YYDSOptResultProvider {
    /**
     * Parcelable requires this public static CREATOR to rebuild instances from a Parcel.
     */
    public static final Parcelable.Creator<SingleTextResultProvider> CREATOR = new Creator();
    private final YYDSOptResultAdConfig adConfig;
    private final CharSequence text;
    private final String title;
    private final YYDSOptResultType resultType;
    private final String trackTypeValue;
    private final Map<String, Object> trackValueMap;

    public static final class Creator implements Parcelable.Creator<SingleTextResultProvider> {
        @Override // android.os.Parcelable.Creator
        public final SingleTextResultProvider createFromParcel(Parcel parcel) {
            String readString = parcel.readString();
            CharSequence createFromParcel = TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(parcel);
            // The type is restored from its constant name, matching writeToParcel's name(); an
            // unknown name makes valueOf throw.
            YYDSOptResultType valueOf = YYDSOptResultType.valueOf(parcel.readString());
            String readString2 = parcel.readString();
            LinkedHashMap linkedHashMap = null;
            // Flag 0 means the map was null and stays null; otherwise a count follows, then that
            // many key and value pairs. For example, a map {"k" -> 5} is read back as 1, 1, "k",
            // 5.
            if (parcel.readInt() != 0) {
                int readInt = parcel.readInt();
                linkedHashMap = new LinkedHashMap(readInt);
                for (int i2 = 0; i2 < readInt; i2++) {
                    String readString3 = parcel.readString();
                    linkedHashMap.put(readString3, parcel.readValue(Object.class.getClassLoader()));
                }
            }
            // Read last, mirroring writeToParcel.
            YYDSOptResultAdConfig createFromParcel2 = YYDSOptResultAdConfig.CREATOR.createFromParcel(parcel);
            return new SingleTextResultProvider(readString, createFromParcel, valueOf, readString2, linkedHashMap, createFromParcel2);
        }

        @Override // android.os.Parcelable.Creator
        public final SingleTextResultProvider[] newArray(int i2) {
            return new SingleTextResultProvider[i2];
        }
    }

    public SingleTextResultProvider(String str, CharSequence charSequence, YYDSOptResultType yYDSOptResultType, String str2, Map<String, Object> map, YYDSOptResultAdConfig yYDSOptResultAdConfig) {
        this.title = str;
        this.text = charSequence;
        this.resultType = yYDSOptResultType;
        this.trackTypeValue = str2;
        this.trackValueMap = map;
        this.adConfig = yYDSOptResultAdConfig;
    }

    @Override // com.zalsarix.server.ctselves.function.result.YYDSOptResultProvider
    public void configExtraTrack(Map<String, Object> map) {
        // Helper contributions go in first, then trackValueMap entries are copied over them, so on
        // a duplicate key this provider's value wins.
        YYDSOptResultProvider.ProviderHelper.addExtraTrack(this, map);
        Map<String, Object> map2 = this.trackValueMap;
        if (map2 != null) {
            map.putAll(map2);
        }
    }

    @Override // com.zalsarix.server.ctselves.function.result.YYDSOptResultProvider
    public View contentView(Context context) {
        // Inflated with no parent, so the caller must attach the returned view itself.
        View inflate = LayoutInflater.from(context).inflate(R.layout.yyds_app_layout_single_text_result_provider, null);
        ((TextView) inflate.findViewById(R.id.tv_content)).setText(this.text);
        return inflate;
    }

    @Override // com.zalsarix.server.ctselves.function.result.YYDSOptResultProvider
    public String findTrackTypeValue() {
        return this.trackTypeValue;
    }

    @Override // com.zalsarix.server.ctselves.function.result.YYDSOptResultProvider
    public YYDSOptResultAdConfig getAdConfig() {
        return this.adConfig;
    }

    @Override // com.zalsarix.server.ctselves.function.result.YYDSOptResultProvider
    public Map<String, Object> getAllTrackMap() {
        // Each call builds a fresh LinkedHashMap filled through configExtraTrack, so changing the
        // returned map leaves trackValueMap untouched.
        return YYDSOptResultProvider.ProviderHelper.collectTrackMap(this);
    }

    public final CharSequence getText() {
        return this.text;
    }

    public final String getTitle() {
        return this.title;
    }

    @Override // com.zalsarix.server.ctselves.function.result.YYDSOptResultProvider
    public String title(Context context) {
        return this.title;
    }

    @Override // com.zalsarix.server.ctselves.function.result.YYDSOptResultProvider
    public YYDSOptResultType type() {
        return this.resultType;
    }

    @Override // android.os.Parcelable
    public int describeContents() {
        return 0;
    }

    @Override // android.os.Parcelable
    public void writeToParcel(Parcel parcel, int i2) {
        parcel.writeString(this.title);
        TextUtils.writeToParcel(this.text, parcel, 0);
        // resultType and adConfig must be non-null here, since name() and writeToParcel are called
        // on them.
        parcel.writeString(this.resultType.name());
        parcel.writeString(this.trackTypeValue);
        Map<String, Object> map = this.trackValueMap;
        if (map != null) {
            // Flag 1 and then the size let createFromParcel know how many pairs follow; the pairs
            // are written in the map's iteration order.
            parcel.writeInt(1);
            parcel.writeInt(map.size());
            for (Map.Entry<String, Object> entry : map.entrySet()) {
                parcel.writeString(entry.getKey());
                parcel.writeValue(entry.getValue());
            }
        } else {
            parcel.writeInt(0);
        }
        this.adConfig.writeToParcel(parcel, 0);
    }
}
