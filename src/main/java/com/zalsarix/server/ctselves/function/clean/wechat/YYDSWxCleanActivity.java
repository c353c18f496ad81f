/*
 * Opens the chat-clean screen. The static companion starts the activity with a source tag in the
 * intent, and initView reads that tag back, defaulting to "home". When the view model's
 * isCleaning() is true, a cleaning fragment carrying that source is added over the layout and the
 * activity stays open to host it. Otherwise it launches the result page with a fixed already-clean
 * message and finishes. The remaining overrides give the base task-run activity its layout,
 * view-model class, source key and page-info provider.
 */
package com.zalsarix.server.ctselves.function.clean.wechat;

import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.FragmentTransaction;

import com.flashingandroid.server.ctslink.R;
import com.zalsarix.server.ctselves.function.base.YYDSBaseTaskRunActivity;
import com.zalsarix.server.ctselves.function.result.SingleTextResultProvider;
import com.zalsarix.server.ctselves.function.result.YYDSOptResultActivity;
import com.zalsarix.server.ctselves.function.result.YYDSOptResultAdConfig;
import com.zalsarix.server.ctselves.function.result.YYDSOptResultType;

import app.databinding.YydsActivityVideoBinding;
import app.cyvobex.ui.WxCleanFragment;
import app.cyvobex.ui.WxCleanViewModel;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class YYDSWxCleanActivity extends YYDSBaseTaskRunActivity<WxCleanViewModel, YydsActivityVideoBinding> {

    /**
     * Shared entry point for starting this activity; the DefaultConstructorMarker overload only
     * delegates to the no-argument constructor.
     */
    public static final Companion companion = new Companion(null);
    /**
     * Launch origin taken from the "source" extra in initView; it is null before initView runs and
     * "home" when the extra is absent.
     */
    public String source;

    public static final class Companion {
        public Companion() {
        }

        /**
         * Builds an explicit intent for this activity and puts the caller's tag under "source".
         * initView reads the same key, so both must change together.
         */
        public final void start(Context context, String source) {
            Intent intent = new Intent(context, YYDSWxCleanActivity.class);
            intent.putExtra("source", source);
            context.startActivity(intent);
        }

        /**
         * Kotlin synthetic constructor; the marker argument is ignored.
         */
        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    @Override
    public String getSourceKey() {
        return "wechat_clean_after_standalone";
    }

    @Override
    public void initView() {
        String stringExtra = getIntent().getStringExtra("source");
        // A missing extra, as in a launch that did not go through Companion.start, falls back to
        // "home".
        if (stringExtra == null) {
            stringExtra = "home";
        }
        this.source = stringExtra;
        // Show the cleaning fragment when there is something to clean, otherwise go straight to the result page
        if (getViewModel().isCleaning()) {
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            WxCleanFragment.Companion fragmentCompanion = WxCleanFragment.Companion;
            // The fragment goes into the container with the constraint-layout "parent" id.
            // commitAllowingStateLoss lets the add go ahead even after the activity's state was
            // saved, but the fragment can then be lost if the activity is restored.
            transaction.add(androidx.constraintlayout.widget.R.id.parent, fragmentCompanion.newInstance(this.source)).commitAllowingStateLoss();
            // Returning here keeps the activity alive as the fragment's host; only the other
            // branch finishes it.
            return;
        }
        String string = getString(R.string.yyds_wechat_clean_title);
        // The result page gets the screen title, a fixed already-clean message, the chat-clean
        // result type, the same page name that WxCleanPageInfo returns, a null argument and the
        // chat-clean ad config.
        SingleTextResultProvider provider = new SingleTextResultProvider(string, "微信已清理干净", YYDSOptResultType.CLEAN_WE_CHAT, "wechat_clean_page", null, YYDSOptResultAdConfig.Companion.getWECHAT_CLEAN());
        YYDSOptResultActivity.Companion.start(this, provider, "finished");
        // Finishing after the result page starts means pressing back does not return to this empty
        // screen.
        finish();
    }

    @Override
    public int getBindLayout() {
        return R.layout.yyds_activity_video;
    }

    @Override
    public Class<WxCleanViewModel> getViewModelClass() {
        return WxCleanViewModel.class;
    }

    @Override
    public YYDSBaseTaskRunActivity.SourceProvider createSourceProvider() {
        // Each call returns a new page-info object, whose page name matches the one passed to the
        // result provider in initView.
        return new WxCleanPageInfo();
    }
}
