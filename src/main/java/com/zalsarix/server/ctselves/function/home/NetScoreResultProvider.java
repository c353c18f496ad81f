/*
 * Holds one integer network score and presents it on a result screen. contentView inflates the
 * shared single-text layout, formats the score into the yyds_current_net_score string and enlarges
 * the text from index 6 to the end. The tracking calls hand this provider to
 * YYDSOptResultProvider.ProviderHelper, and the fixed methods choose the EVAL_NET_SCORE type, the
 * NETWORK_OPT ad config and the "network_score_page" track value. The score crosses process or
 * activity boundaries as a single int in a Parcel, written by writeToParcel and read back in the
 * same order by Creator.createFromParcel. Unlike AccResultProvider, the class is not final.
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

public class NetScoreResultProvider implements YYDSOptResultProvider {

  /**
   * The framework locates this factory by the exact field name CREATOR when unparcelling.
   */
  public static final Parcelable.Creator<NetScoreResultProvider> CREATOR = new Creator();

  /**
   * The score is both displayed and parcelled; nothing else is kept.
   */
  private final int grade;

  /**
   * The map is checked for null first; the helper then gets this provider and the caller's map.
   */
  @Override // com.zalsarix.server.ctselves.function.result.YYDSOptResultProvider
  public void configExtraTrack(Map<String, Object> map) {
    Intrinsics.checkNotNullParameter(map, "map");
    YYDSOptResultProvider.ProviderHelper.addExtraTrack(this, map);
  }

  @Override // com.zalsarix.server.ctselves.function.result.YYDSOptResultProvider
  public View contentView(Context context) {
    Intrinsics.checkNotNullParameter(context, "context");
    // Inflated without a parent, so the caller attaches the view and its layout params come from
    // there.
    View inflate = LayoutInflater.from(context).inflate(R.layout.yyds_app_layout_single_text_result_provider, null, false);
    // The score is passed as text, for example 72 becomes "72", wherever the resource string puts
    // its argument.
    String string = context.getString(R.string.yyds_current_net_score, String.valueOf(this.grade));
    Intrinsics.checkNotNullExpressionValue(string, "context.getString(R.stri…_score, grade.toString())");
    SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(string);
    // The size span starts at index 6, so the formatted string must have at least 6 characters
    // before the score, or setSpan throws. The size 28 is in dip.
    spannableStringBuilder.setSpan(new AbsoluteSizeSpan(28, true), 6, string.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    // Relies on tv_content being a TextView in the layout; a different view type makes the cast
    // throw.
    TextView textView = (TextView) inflate.findViewById(R.id.tv_content);
    // Allowing several lines keeps the larger score text from being clipped on a single line.
    textView.setGravity(Gravity.CENTER_VERTICAL | Gravity.LEFT);
    textView.setSingleLine(false);
    textView.setText(spannableStringBuilder);
    Intrinsics.checkNotNullExpressionValue(inflate, "view");
    return inflate;
  }

  @Override // com.zalsarix.server.ctselves.function.result.YYDSOptResultProvider
  public YYDSOptResultAdConfig getAdConfig() {
    // Fixed network ad config, independent of the score; it pairs with type() returning
    // EVAL_NET_SCORE.
    return YYDSOptResultAdConfig.Companion.getNETWORK_OPT();
  }

  @Override
  // com.zalsarix.server.ctselves.function.result.YYDSOptResultProvider
  public Map<String, Object> getAllTrackMap() {
    // The helper builds the entire map from this provider alone.
    return YYDSOptResultProvider.ProviderHelper.collectTrackMap(this);
  }

  @Override // com.zalsarix.server.ctselves.function.result.YYDSOptResultProvider
  public String findTrackTypeValue() {
    // Constant track value; it does not vary with the score.
    return "network_score_page";
  }

  @Override
  // com.zalsarix.server.ctselves.function.result.YYDSOptResultProvider
  public String title(Context context) {
    Intrinsics.checkNotNullParameter(context, "context");
    // Fixed title taken from resources.
    String string = context.getString(R.string.yyds_net_score);
    Intrinsics.checkNotNullExpressionValue(string, "context.getString(R.string.yyds_net_score)");
    return string;
  }

  @Override
  // com.zalsarix.server.ctselves.function.result.YYDSOptResultProvider
  public YYDSOptResultType type() {
    return YYDSOptResultType.EVAL_NET_SCORE;
  }

  @Override // android.os.Parcelable
  public int describeContents() {
    // Nothing special such as a file descriptor is parcelled, hence 0.
    return 0;
  }

  @Override // android.os.Parcelable
  public void writeToParcel(Parcel parcel, int flags) {
    Intrinsics.checkNotNullParameter(parcel, "parcel");
    // A single int is written, matching the single readInt in createFromParcel.
    parcel.writeInt(this.grade);
  }

  public NetScoreResultProvider(int grade) {
    this.grade = grade;
  }

  /**
   * Recreates the provider by passing the parcelled int to the public constructor.
   */
  public static final class Creator implements Parcelable.Creator<NetScoreResultProvider> {

    @Override
    // android.os.Parcelable.Creator
    public final NetScoreResultProvider createFromParcel(Parcel parcel) {
      // A null parcel fails here, before any read; "in" only appears in the error text.
      Intrinsics.checkNotNullParameter(parcel, "in");
      return new NetScoreResultProvider(parcel.readInt());
    }

    @Override // android.os.Parcelable.Creator
    public final NetScoreResultProvider[] newArray(int size) {
      // Returns a null-filled array of the requested size.
      return new NetScoreResultProvider[size];
    }
  }
}
