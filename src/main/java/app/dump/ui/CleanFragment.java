/*
 * Drives the cleaning step of the dump flow through the shared DumpViewModel. When the view is set
 * up, it saves the selected size, starts the clean animation, subscribes to the clean-finished
 * signal and only then asks the view model to clean every selected item. When that signal arrives,
 * showResult opens the optimisation result screen with the formatted size and closes the hosting
 * activity. It then stores the completion time in preferences. The animation is cancelled when the
 * view is torn down.
 */
package app.dump.ui;

import android.app.Activity;
import android.os.Bundle;

import androidx.lifecycle.Observer;

import com.airbnb.lottie.LottieAnimationView;
import com.flashingandroid.server.ctslink.R;
import com.zalsarix.server.ctselves.common.base.YYDSBaseFragment;
import com.zalsarix.server.ctselves.function.dump.viewmodel.DumpViewModel;
import com.zalsarix.server.ctselves.function.result.SingleTextResultProvider;
import com.zalsarix.server.ctselves.function.result.YYDSOptResultActivity;
import com.zalsarix.server.ctselves.function.result.YYDSOptResultAdConfig;
import com.zalsarix.server.ctselves.function.result.YYDSOptResultType;

import analytics.EventTracker;
import app.databinding.YydsFragmentDumpFileBinding;
import com.torsavio.library.common.utils.FileSizeFormatter;
import com.torsavio.library.common.utils.Preferences;

import java.util.LinkedHashMap;
import java.util.Map;

public final class CleanFragment extends YYDSBaseFragment<DumpViewModel, YydsFragmentDumpFileBinding> {

    public static final Factory companion = new Factory();

    /**
     * Captured once in initView, before cleanAllSelected runs, so the result message reports the
     * size that was selected when cleaning began.
     */
    public long selectedSize;

    @Override
    public Class<DumpViewModel> getViewModelClass() {
        return DumpViewModel.class;
    }

    @Override
    public void initView() {
        // The selected-size value is unboxed without a null check, so the view model must already
        // hold a value when this fragment is shown.
        Long selected = (Long) getViewModel().getSelectedSize().getValue();
        selectedSize = selected.longValue();
        YydsFragmentDumpFileBinding binding = getBinding();
        if (binding != null) {
            LottieAnimationView lottie = binding.lottieView;
            lottie.setAnimation("anim/rubbish_clean.json");
            lottie.playAnimation();
        }
        // Registered before cleaning starts; any emission, whatever its Boolean value, leads to
        // the result screen.
        getViewModel().getCleanFinished().observe(this, new Observer<Boolean>() {
            @Override // androidx.lifecycle.Observer
            public final void onChanged(Boolean finished) {
                CleanFragment.this.showResult();
            }
        });
        getViewModel().cleanAllSelected();
        EventTracker.track("event_trash_clean_page_show");
    }

    @Override
    public int getBindLayout() {
        return R.layout.yyds_fragment_dump_file;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        YydsFragmentDumpFileBinding binding = getBinding();
        if (binding != null) {
            LottieAnimationView lottie = binding.lottieView;
            if (lottie != null) {
                lottie.cancelAnimation();
            }
        }
    }

    /**
     * Formats the saved size, wraps the title, message, result type, page tag, extras and ad
     * config in a single-text provider, then hands it to the result activity.
     */
    public final void showResult() {
        FileSizeFormatter fileSizeFormatter = FileSizeFormatter.INSTANCE;
        String fileSize = fileSizeFormatter.formatSize(selectedSize, false);
        Map<String, Object> extras = new LinkedHashMap<>();
        // Insertion-ordered map carrying a fixed "status" of "need", the same tag also passed to
        // start below.
        extras.put("status", "need");
        YYDSOptResultActivity.Companion companion2 = YYDSOptResultActivity.Companion;
        String string = getString(R.string.yyds_garbage_cleaning);
        String string2 = getString(R.string.yyds_clean_result, fileSize);
        YYDSOptResultType type = YYDSOptResultType.CLEAN_GARBAGE;
        YYDSOptResultAdConfig adConfig = YYDSOptResultAdConfig.Companion.getCLEAN();
        SingleTextResultProvider provider = new SingleTextResultProvider(string, string2, type, "trash_clean_page", extras, adConfig);
        companion2.start(this, provider, "need");
        // The host activity is finished only while it is still alive, so this flow leaves no step
        // behind the result screen.
        if (isActivityAlive()) {
            Activity activity = getActivity();
            if (activity != null) {
                activity.finish();
            }
        }
        // Wall-clock milliseconds at the end of a clean, kept under "pre_garbage_clean_time".
        Preferences.INSTANCE.putLong("pre_garbage_clean_time", System.currentTimeMillis());
    }

    public static final class Factory {
        public Factory() {
        }

        /**
         * The arguments bundle may be null; the display screen passes null when it opens this
         * fragment.
         */
        public final CleanFragment newInstance(Bundle param) {
            CleanFragment cleanFragment = new CleanFragment();
            cleanFragment.setArguments(param);
            return cleanFragment;
        }
    }
}
