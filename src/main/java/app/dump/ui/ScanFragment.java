/*
 * Runs the scanning step of the dump flow. It starts the scan animation and subscribes to the
 * shared DumpViewModel's LiveData before calling startScan. The status text is shown live as the
 * scan runs. When the garbage groups arrive, the host dump activity is switched to
 * DisplayFileFragment. Three no-op observers keep the clean items, total size and selected size
 * observed while scanning, so those values are in place for the next screens. The animation is
 * cancelled when the view is destroyed.
 */
package app.dump.ui;

import android.os.Bundle;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;

import com.airbnb.lottie.LottieAnimationView;
import com.flashingandroid.server.ctslink.R;
import com.zalsarix.server.ctselves.common.base.YYDSBaseFragment;
import com.zalsarix.server.ctselves.function.dump.YYDSDumpActivity;
import com.zalsarix.server.ctselves.function.dump.viewmodel.DumpViewModel;

import analytics.EventTracker;
import app.databinding.YydsFragmentComputeFileBinding;
import lib.garbage.model.GarbageItem;

import java.util.List;

public final class ScanFragment extends YYDSBaseFragment<DumpViewModel, YydsFragmentComputeFileBinding> {

    public static final Factory companion = new Factory();

    @Override
    public Class<DumpViewModel> getViewModelClass() {
        return DumpViewModel.class;
    }

    @Override
    public void initView() {
        YydsFragmentComputeFileBinding binding = getBinding();
        if (binding != null) {
            LottieAnimationView lottie = binding.lottieView;
            lottie.setAnimation("anim/rubbish_scan.json");
            lottie.playAnimation();
        }
        // Once the scan has produced its groups, move on to the result list.
        getViewModel().getGarbageGroups().observe(this, new Observer<List<? extends List<GarbageItem>>>() {
            @Override
            public void onChanged(List<? extends List<GarbageItem>> it) {
                FragmentActivity activity = ScanFragment.this.getActivity();
                if (activity != null) {
                    if (activity instanceof YYDSDumpActivity) {
                        DisplayFileFragment.Factory factory = DisplayFileFragment.companion;
                        ((YYDSDumpActivity) activity).showFragment(factory.newInstance(null));
                    }
                }
            }
        });
        // These shared observers do nothing with the values; they only give each LiveData an
        // active observer for this fragment's lifetime.
        getViewModel().getCleanItems().observe(this, CategoryObserver.INSTANCE);
        getViewModel().getTotalSize().observe(this, FileSizeObserver.INSTANCE);
        getViewModel().getSelectedSize().observe(this, SelectedSizeObserver.INSTANCE);
        // Writes each status string into the directory label as it arrives from the scan.
        getViewModel().getStatusText().observe(this, new Observer<String>() {
            @Override
            public void onChanged(String it) {
                TextView textView = ScanFragment.this.getBinding().tvFileDir;
                textView.setText(it);
            }
        });
        // Started after every observer is registered, so the first status update and the final
        // group list both have a listener.
        getViewModel().startScan();
        EventTracker.track("event_trash_clean_scan");
    }

    @Override
    public int getBindLayout() {
        return R.layout.yyds_fragment_compute_file;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        YydsFragmentComputeFileBinding binding = getBinding();
        if (binding != null) {
            LottieAnimationView lottie = binding.lottieView;
            if (lottie != null) {
                lottie.cancelAnimation();
            }
        }
    }

    public static final class Factory {
        public Factory() {
        }

        public final ScanFragment newInstance(Bundle bundle) {
            ScanFragment fragment = new ScanFragment();
            fragment.setArguments(bundle);
            return fragment;
        }
    }
}
