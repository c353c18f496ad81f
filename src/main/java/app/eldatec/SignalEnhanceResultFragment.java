/*
 * Result screen for signal enhancement: on view setup it picks a random percentage and shows it.
 * One second later it opens the shared optimisation result activity with that same value, then
 * finishes the host activity. The delayed step is a single Runnable posted on the binding root, so
 * onDestroyView removes it from that root to stop the jump when the view goes away first.
 * Instances come from Companion.newInstance, which only sets the arguments bundle.
 */
package app.eldatec;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.flashingandroid.server.ctslink.R;
import com.zalsarix.server.ctselves.common.base.YYDSBaseFragment;
import com.zalsarix.server.ctselves.function.result.SingleTextResultProvider;
import com.zalsarix.server.ctselves.function.result.YYDSOptResultActivity;
import com.zalsarix.server.ctselves.function.result.YYDSOptResultAdConfig;
import com.zalsarix.server.ctselves.function.result.YYDSOptResultType;

import j.p.a.a.dialog.ContextViewModel;
import app.databinding.YydsFragmentSignalEnhancementResultBinding;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class SignalEnhanceResultFragment extends YYDSBaseFragment<ContextViewModel, YydsFragmentSignalEnhancementResultBinding> {
    public static final Companion companion = new Companion(null);
    /**
     * Set in initView before the runnable is posted and read by it one second later, so the screen
     * and the result page show the same number.
     */
    public int signalValue;

    public final Runnable showResultRunnable = new Runnable() {
        @Override
        public final void run() {
            // Extra data for the result page; status is "need", the same value passed as the last
            // start argument.
            Map<String, Object> linkedHashMap = new LinkedHashMap<>();
            linkedHashMap.put("status", "need");
            YYDSOptResultActivity.Companion companion2 = YYDSOptResultActivity.Companion;
            SignalEnhanceResultFragment signalEnhanceResultFragment = SignalEnhanceResultFragment.this;
            String string = signalEnhanceResultFragment.getString(R.string.yyds_signal_enhancement);
            Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.yyds_signal_enhancement)");
            // Formats the result text with the percentage; a value of 97 gives the argument "97%".
            String string2 = SignalEnhanceResultFragment.this.getString(R.string.yyds_signal_enhancement_result, getSignalValue(SignalEnhanceResultFragment.this) + "%");
            Intrinsics.checkNotNullExpressionValue(string2, "getString(R.string.yyds_…_result, \"$signalValue%\")");
            YYDSOptResultType yYDSOptResultType = YYDSOptResultType.SIGNAL_STRONG;
            YYDSOptResultAdConfig h = YYDSOptResultAdConfig.Companion.getSIGNAL_STRONG();
            // Starts the result activity from this fragment with the title, result text,
            // SIGNAL_STRONG type, the "signal_boost_page" name, the map and the SIGNAL_STRONG ad
            // config.
            companion2.start(signalEnhanceResultFragment, new SingleTextResultProvider(string, string2, yYDSOptResultType, "signal_boost_page", linkedHashMap, h), "need");
            // The host activity is finished only while it is still alive, leaving the result
            // activity on screen.
            if (SignalEnhanceResultFragment.this.isActivityAlive()) {
                Activity activity = SignalEnhanceResultFragment.this.getActivity();
                if (activity != null) {
                    activity.finish();
                }
            }
        }
    };

    // Gives the result runnable access to the generated signal value.
    public static final int getSignalValue(SignalEnhanceResultFragment fragment) {
        return fragment.signalValue;
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Default-argument helper: when bit 1 of i is set, bundle is replaced with null, so
         * newInstance$default(c, b, 1, null) calls newInstance(null).
         */
        public static SignalEnhanceResultFragment newInstance$default(Companion companion, Bundle bundle, int i, Object obj) {
            if ((i & 1) != 0) {
                bundle = null;
            }
            return companion.newInstance(bundle);
        }

        public final SignalEnhanceResultFragment newInstance(Bundle bundle) {
            SignalEnhanceResultFragment signalEnhanceResultFragment = new SignalEnhanceResultFragment();
            // A null bundle leaves the fragment without arguments.
            signalEnhanceResultFragment.setArguments(bundle);
            return signalEnhanceResultFragment;
        }
    }

    @Override
    public Class<ContextViewModel> getViewModelClass() {
        return ContextViewModel.class;
    }

    @Override
    public void initView() {
        // Kotlin's nextInt(95, 100) excludes the upper bound, so the value is 95 to 99; the
        // generator is seeded with the current time.
        this.signalValue = kotlin.random.RandomKt.Random(System.currentTimeMillis()).nextInt(95, 100);
        YydsFragmentSignalEnhancementResultBinding binding = getBinding();
        if (binding != null) {
            // Posting on the root ties the delay to this view; onDestroyView removes the same
            // Runnable instance.
            binding.getRoot().postDelayed(this.showResultRunnable, 1000L);
            TextView textView = binding.tvSignalValue;
            Intrinsics.checkNotNullExpressionValue(textView, "it.tvSignalValue");
            textView.setText(getString(R.string.yyds_signal_enhancement_result, this.signalValue + "%"));
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        View root;
        YydsFragmentSignalEnhancementResultBinding binding = getBinding();
        if (binding != null && (root = binding.getRoot()) != null) {
            // Without this the runnable could still open the result page and finish the activity
            // after the view is gone.
            root.removeCallbacks(this.showResultRunnable);
        }
    }

    @Override
    public int getBindLayout() {
        return R.layout.yyds_fragment_signal_enhancement_result;
    }
}
