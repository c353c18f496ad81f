/*
 * Runs the antivirus scan screen. On initView it subscribes to the view model's progress
 * percentage and current item name, starts the scan, and mirrors both into the progress bar and
 * labels. When the percentage reaches 100 it saves the scan time and the risk count to
 * Preferences. It then builds a result sentence with the count enlarged, opens the result activity
 * and finishes the host activity. The view model must supply the percent, item and virus count
 * LiveData used here.
 */
package app.antivirus.ui;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import com.flashingandroid.server.ctslink.R;
import com.zalsarix.server.ctselves.common.base.YYDSBaseFragment;
import com.zalsarix.server.ctselves.function.antivirus.AntiVirusViewModel;
import com.zalsarix.server.ctselves.function.result.SingleTextResultProvider;
import com.zalsarix.server.ctselves.function.result.YYDSOptResultActivity;
import com.zalsarix.server.ctselves.function.result.YYDSOptResultAdConfig;
import com.zalsarix.server.ctselves.function.result.YYDSOptResultType;

import app.databinding.YydsFragmentVirusCleanBinding;

import analytics.EventTracker;
import com.torsavio.library.common.utils.Preferences;

import java.util.Arrays;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.StringCompanionObject;

import kotlin.text.StringsKt;

public final class AntiVirusFragment extends YYDSBaseFragment<AntiVirusViewModel, YydsFragmentVirusCleanBinding> {

    public static final Companion Companion = new Companion(null);

    public static final class Companion {
        public Companion() {
        }

        /**
         * Kotlin default-argument bridge. Bit 1 of mask means the caller left out the bundle, so
         * null is passed instead; the marker argument is not read.
         */
        public static AntiVirusFragment newInstance$default(Companion companion, Bundle bundle, int mask, Object marker) {
            return companion.newInstance((mask & 1) != 0 ? null : bundle);
        }

        /**
         * Arguments go in through setArguments so they are kept when the system recreates the
         * fragment.
         */
        public static AntiVirusFragment newInstance(Bundle bundle) {
            AntiVirusFragment fragment = new AntiVirusFragment();
            fragment.setArguments(bundle);
            return fragment;
        }

        public Companion(DefaultConstructorMarker d) {
            this();
        }
    }

    @Override
    public Class<AntiVirusViewModel> getViewModelClass() {
        return AntiVirusViewModel.class;
    }

    @Override
    public int getBindLayout() {
        return R.layout.yyds_fragment_virus_clean;
    }

    @Override
    public void initView() {
        observeViewModel();
        EventTracker.onEvent("event_antivirus_page_show");
    }

    /**
     * Both observers use this fragment as the lifecycle owner, and the scan is started only after
     * they are attached, so the scan's percentage and item updates have a subscriber.
     */
    public final void observeViewModel() {
        getViewModel().getCleanRiskPercent().observe(this, new Observer<Integer>() {
            @Override
            public final void onChanged(Integer integer) {
                // The instanceof test also rejects a null value, so a cleared percentage leaves
                // the views unchanged.
                if (integer instanceof Integer) {
                    int p = integer.intValue();
                    YydsFragmentVirusCleanBinding binding = AntiVirusFragment.this.getBinding();
                    binding.progressBar.setProgress(p);
                    TextView tvPVal = binding.tvProgressValue;
                    Intrinsics.checkNotNullExpressionValue(tvPVal, "binding.tvProgressValue");
                    StringCompanionObject stringCompanion = StringCompanionObject.INSTANCE;
                    // Formats the percent with a literal sign, e.g. 42 becomes "42%".
                    String textVal = String.format("%d%%", Arrays.copyOf(new Object[]{p}, 1));
                    Intrinsics.checkNotNullExpressionValue(textVal, "java.lang.String.format(format, *args)");
                    tvPVal.setText(textVal);
                    // Only exactly 100 opens the result screen; lower values only update the bar
                    // and the label.
                    if (p == 100) {
                        AntiVirusFragment.this.showResult();
                    }
                }
            }
        });
        getViewModel().getCleanRiskItem().observe(this, new Observer<String>() {
            @Override
            public final void onChanged(String name) {
                TextView tvName = AntiVirusFragment.this.getBinding().tvAntiVirusName;
                Intrinsics.checkNotNullExpressionValue(tvName, "binding.tvAntiVirusName");
                tvName.setText(name);
            }
        });
        getViewModel().startScan();
    }

    /**
     * Saves the scan time in milliseconds and the count from getVirusApp() before checking the
     * context, so both are stored even when the fragment is detached and the method returns early.
     * checkNotNull throws if the virus count LiveData has no value yet.
     */
    public final void showResult() {
        Preferences.Store store = Preferences.Companion;
        store.put("pre_anti_virus_time", System.currentTimeMillis());
        Object value = getViewModel().getVirusApp().getValue();
        Intrinsics.checkNotNull(value);
        int risk = ((Number) value).intValue();
        store.put("pre_anti_virus_count", risk);

        Context context = getContext();
        if (context == null) {
            return;
        }

        // The count is read back from Preferences with a long default of 0, so the sentence shows
        // the stored value, or 0 if no entry exists.
        String risStr = String.valueOf(store.get("pre_anti_virus_count", 0L));

        String resultDescFull = "本次解决手机安全" + risStr + "个风险";
        SpannableString spanText = new SpannableString(resultDescFull);

        // indexOf finds the first match of the count. The fixed prefix holds no digits, so for a
        // count of 3 the match starts at 8 and the 28sp span covers index 8 up to 9.
        int positionRisStr = StringsKt.indexOf(resultDescFull, risStr, 0, false);
        spanText.setSpan(
                new AbsoluteSizeSpan(context.getResources().getDimensionPixelSize(R.dimen.yyds_text_size_28sp)),
                positionRisStr,
                positionRisStr + risStr.length(),
                Spannable.SPAN_INCLUSIVE_INCLUSIVE
        );

        String title = context.getString(R.string.yyds_anti_virus);
        Intrinsics.checkNotNullExpressionValue(title, "getString(R.string.yyds_anti_virus)");

        YYDSOptResultType optResultType = YYDSOptResultType.KILL_VIRUS;
        YYDSOptResultAdConfig adConfig = YYDSOptResultAdConfig.Companion.getANTIVIRUS();
        // The provider carries the title, the styled sentence, the KILL_VIRUS type, the
        // "antivirus_page" source tag and the antivirus ad config to the result activity; the
        // fifth argument is passed as null.
        SingleTextResultProvider provider = new SingleTextResultProvider(
                title,
                spanText,
                optResultType,
                "antivirus_page",
                null,
                adConfig
        );
        YYDSOptResultActivity.Companion.start(this, provider, "finished");

        // The host activity is finished after the result screen is launched, so back navigation
        // does not return to the finished scan; nothing is finished if the fragment is no longer
        // attached.
        Activity activity = getActivity();
        if (activity == null) return;
        activity.finish();
    }
}
