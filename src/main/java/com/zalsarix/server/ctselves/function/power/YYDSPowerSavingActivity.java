/*
 * Hosts the battery-saving flow in one fragment container. initView shows PowerSaveFragment, and
 * startScan swaps in PowerOptimizeFragment, both committed under the tag "PowerFragment". Because
 * the tag is shared, permission results go to whichever of the two is on screen. The Companion
 * launcher skips this activity when OptimizeState says no optimization is possible and opens the
 * result screen with PowerOptResultProvider directly.
 */
package com.zalsarix.server.ctselves.function.power;

import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.flashingandroid.server.ctslink.R;
import com.zalsarix.server.ctselves.function.base.YYDSBaseTaskRunActivity;
import com.zalsarix.server.ctselves.function.result.YYDSOptResultActivity;

import app.databinding.YydsActivityFragmentContainerBinding;
import app.lockscreen.ui.CleanViewModel;
import app.lockscreen.ui.PowerOptimizeFragment;
import app.lockscreen.ui.PowerSaveFragment;
import lib.common.core.state.optimize.OptimizeState;

public final class YYDSPowerSavingActivity extends YYDSBaseTaskRunActivity<CleanViewModel, YydsActivityFragmentContainerBinding> {
    public static final Companion Companion = new Companion();
    /**
     * Entry point name from the launching Intent, or "home" if absent; set in initView and passed
     * to both fragments.
     */
    public String source;

    public final void reloadTask() {
        finishUnlessHandled();
    }

    public final void showFragment(Fragment fragment) {
        // Replacing under the fixed tag keeps one fragment in the container;
        // commitAllowingStateLoss avoids the exception a plain commit throws after state is saved,
        // at the risk that the change is not restored.
        getSupportFragmentManager().beginTransaction().replace(R.id.container, fragment, "PowerFragment").commitAllowingStateLoss();
    }

    public final void showSourceFragment() {
        // Reads source, so it depends on initView having run first.
        FragmentTransaction replace = getSupportFragmentManager().beginTransaction().replace(R.id.container, PowerOptimizeFragment.Companion.newInstance(this.source), "PowerFragment");
        replace.commitAllowingStateLoss();
    }

    @Override
    public void initView() {
        String stringExtra = getIntent().getStringExtra("source");
        if (stringExtra == null) {
            stringExtra = "home";
        }
        this.source = stringExtra;
        showFragment(PowerSaveFragment.Companion.newInstance(stringExtra));
    }

    @Override
    public int getBindLayout() {
        return R.layout.yyds_activity_fragment_container;
    }

    @Override
    public Class<CleanViewModel> getViewModelClass() {
        return CleanViewModel.class;
    }

    @Override
    public void onRequestPermissionsResult(int i2, String[] strArr, int[] iArr) {
        super.onRequestPermissionsResult(i2, strArr, iArr);
        // Passes the result to the current fragment found by the shared tag; nothing happens if no
        // fragment is attached yet.
        Fragment findFragmentByTag = getSupportFragmentManager().findFragmentByTag("PowerFragment");
        if (findFragmentByTag != null) {
            findFragmentByTag.onRequestPermissionsResult(i2, strArr, iArr);
        }
    }

    @Override
    public SourceProvider createSourceProvider() {
        // Supplies the page name "battery_saving" to the base class.
        return new BatterySavingTask();
    }

    @Override
    public String getSourceKey() {
        return "battery_saving_after_standalone";
    }

    public final void startScan() {
        showSourceFragment();
    }

    public final void reloadContent() {
        clearFlagOne();
    }

    public static final class Companion {
        public Companion() {
        }

        public static void start(Context context, String str) {
            // When optimization is not allowed the activity is never opened, and the result screen
            // is shown with status "finished".
            if (OptimizeState.instance.canOptimize()) {
                Intent intent = new Intent(context, YYDSPowerSavingActivity.class);
                intent.putExtra("source", str);
                context.startActivity(intent);
            } else {
                YYDSOptResultActivity.Companion.launch(context, new PowerOptResultProvider(), "finished");
            }
        }

        // Falls back to the "home" source when bit 2 of the mask is set.
        public static void startDefault(Companion companion, Context context, String str, int mask, Object marker) {
            // Only the 2 bit is tested: mask 3 gives 3 & 2 = 2, so "home" is used; mask 1 gives 0,
            // so str is passed through.
            companion.start(context, (mask & 2) != 0 ? "home" : str);
        }
    }

    public static final class BatterySavingTask implements SourceProvider {
        @Override
        public String getPageName() {
            return "battery_saving";
        }
    }
}
