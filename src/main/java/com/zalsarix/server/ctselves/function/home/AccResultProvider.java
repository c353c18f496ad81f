/*
 * Holds one integer grade and turns it into the content of a result screen: contentView inflates a
 * single-text layout, formats the grade into the yyds_acc_value string and enlarges everything
 * from index 3 onward. The tracking methods hand this provider to
 * YYDSOptResultProvider.ProviderHelper. The fixed methods pick the HARDWARE type, the HARDWARE_OPT
 * ad config and the "speed_up_page" track value. The grade is the only state and travels through a
 * Parcel as a single int. writeToParcel and Creator.createFromParcel must therefore write and read
 * the same fields in the same order.
 */
package com.zalsarix.server.ctselves.function.home;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.flashingandroid.server.ctslink.R;
import com.zalsarix.server.ctselves.function.result.YYDSOptResultAdConfig;
import com.zalsarix.server.ctselves.function.result.YYDSOptResultProvider;
import com.zalsarix.server.ctselves.function.result.YYDSOptResultType;

import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

public final class AccResultProvider implements YYDSOptResultProvider {

  /**
   * Android finds a Parcelable's factory through a static field named CREATOR, so this field must
   * keep that name and type.
   */
  public static final Parcelable.Creator<AccResultProvider> CREATOR = new Creator();

  /**
   * The only state: it is formatted into contentView and is the single value written to and read
   * from a Parcel.
   */
  private final int grade;

  /**
   * The null check throws before the helper runs; the helper receives this provider, so it can
   * consult the overridden methods below.
   */
  @Override // com.zalsarix.server.ctselves.function.result.YYDSOptResultProvider
  public void configExtraTrack(Map<String, Object> map) {
    Intrinsics.checkNotNullParameter(map, "map");
    YYDSOptResultProvider.ProviderHelper.addExtraTrack(this, map);
  }

  @Override // com.zalsarix.server.ctselves.function.result.YYDSOptResultProvider
  public View contentView(Context context) {
    Intrinsics.checkNotNullParameter(context, "context");
    // A null root with attachToRoot false returns an unattached view; the caller decides where it
    // goes and supplies its layout params.
    View inflate = LayoutInflater.from(context).inflate(R.layout.yyds_app_layout_single_text_result_provider, null, false);
    // The grade becomes the format argument as text, so a grade of 85 is inserted as "85" wherever
    // the resource string places it.
    String string = context.getString(R.string.yyds_acc_value, String.valueOf(this.grade));
    Intrinsics.checkNotNullExpressionValue(string, "context.getString(R.stri…_value, grade.toString())");
    SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(string);
    // The 28dip size starts at index 3 and runs to the end, so it assumes at least 3 characters
    // come before the grade in the formatted string. If the string is shorter than 3 characters,
    // setSpan throws.
    spannableStringBuilder.setSpan(new AbsoluteSizeSpan(28, true), 3, string.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    // The cast assumes that tv_content in this layout is a TextView; any other view type would
    // throw ClassCastException here.
    TextView textView = (TextView) inflate.findViewById(R.id.tv_content);
    // Multi-line, left and vertically centred text lets the enlarged part wrap instead of being
    // cut off on one line.
    textView.setGravity(Gravity.CENTER_VERTICAL | Gravity.LEFT);
    textView.setSingleLine(false);
    textView.setText(spannableStringBuilder);
    // inflate is a non-null View on return, so this check only guards the Kotlin non-null
    // contract.
    Intrinsics.checkNotNullExpressionValue(inflate, "view");
    return inflate;
  }

  @Override // com.zalsarix.server.ctselves.function.result.YYDSOptResultProvider
  public YYDSOptResultAdConfig getAdConfig() {
    // Pairs with type() returning HARDWARE; both are fixed whatever the grade.
    return YYDSOptResultAdConfig.Companion.getHARDWARE_OPT();
  }

  @Override
  // com.zalsarix.server.ctselves.function.result.YYDSOptResultProvider
  public Map<String, Object> getAllTrackMap() {
    // The whole map comes from the helper, built with this provider as its only argument.
    return YYDSOptResultProvider.ProviderHelper.collectTrackMap(this);
  }

  @Override // com.zalsarix.server.ctselves.function.result.YYDSOptResultProvider
  public String findTrackTypeValue() {
    // Same string as SpeedUpPageTrack.getPageName, the page this provider is created from.
    return "speed_up_page";
  }

  @Override
  // com.zalsarix.server.ctselves.function.result.YYDSOptResultProvider
  public String title(Context context) {
    Intrinsics.checkNotNullParameter(context, "context");
    // The title is fixed and does not depend on grade.
    String string = context.getString(R.string.yyds_one_click_acceleration);
    Intrinsics.checkNotNullExpressionValue(string, "context.getString(R.stri…s_one_click_acceleration)");
    return string;
  }

  @Override
  // com.zalsarix.server.ctselves.function.result.YYDSOptResultProvider
  public YYDSOptResultType type() {
    return YYDSOptResultType.HARDWARE;
  }

  @Override // android.os.Parcelable
  public int describeContents() {
    // No file descriptors are written, so no content flags are reported.
    return 0;
  }

  @Override // android.os.Parcelable
  public void writeToParcel(Parcel parcel, int flags) {
    Intrinsics.checkNotNullParameter(parcel, "parcel");
    // Exactly one int is written; createFromParcel reads exactly one int back, so any new field
    // must be added to both in the same order.
    parcel.writeInt(this.grade);
  }

  public AccResultProvider(int grade) {
    this.grade = grade;
  }

  /**
   * Rebuilds a provider from a Parcel through the public constructor, so the restored object is
   * equal in state to the one written.
   */
  public static final class Creator implements Parcelable.Creator<AccResultProvider> {

    @Override
    // android.os.Parcelable.Creator
    public final AccResultProvider createFromParcel(Parcel parcel) {
      // "in" is only the parameter name used in the exception message; a null parcel throws before
      // reading.
      Intrinsics.checkNotNullParameter(parcel, "in");
      return new AccResultProvider(parcel.readInt());
    }

    @Override // android.os.Parcelable.Creator
    public final AccResultProvider[] newArray(int size) {
      // The returned array holds only nulls; the framework fills it.
      return new AccResultProvider[size];
    }
  }
}
