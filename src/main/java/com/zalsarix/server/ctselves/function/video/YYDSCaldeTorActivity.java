/*
 * Opens a screen that hosts the video clean fragment. start() packs an entry type and a source
 * into the launch intent. initView() reads them back with defaults, preloads the standalone ad
 * slot and then places the fragment into the container. If showCleanFragment() runs again, it
 * reuses the same fragment instance.
 */
package com.zalsarix.server.ctselves.function.video;

import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.FragmentTransaction;

import com.flashingandroid.server.ctslink.R;
import com.zalsarix.server.ctselves.function.base.YYDSBaseTaskRunActivity;

import app.ads.config.PageAdManager;
import app.databinding.YydsActivityVideoBinding;
import app.caldetor.CaldeTorFragment;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Hosts CaldeTorFragment for the standalone video clean flow. Entry type and source arrive as
 * extras set by start().
 */
public final class YYDSCaldeTorActivity extends YYDSBaseTaskRunActivity<CaldeTorViewModel, YydsActivityVideoBinding> {
    public static final Companion COMPANION = new Companion(null);
    public CaldeTorFragment fragment;
    /**
     * These defaults match the fallbacks in initView, so the fields hold the same values whether
     * or not the extras were set.
     */
    public int entryType = 17;
    public String source = "home";

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final void start(Context context, int type, String source) {
            Intent intent = new Intent(context, YYDSCaldeTorActivity.class);
            intent.putExtra("type", type);
            intent.putExtra("source", source);
            context.startActivity(intent);
        }
    }

    @Override // com.zalsarix.server.ctselves.function.base.YYDSBaseTaskRunActivity
    public YYDSBaseTaskRunActivity.SourceProvider createSourceProvider() {
        return new CaldeTorPageInfo();
    }

    @Override
    public int getBindLayout() {
        return R.layout.yyds_activity_video;
    }

    @Override
    public Class<CaldeTorViewModel> getViewModelClass() {
        return CaldeTorViewModel.class;
    }

    @Override
    public void initView() {
        // The extras must be read before showCleanFragment, because the fragment is built from
        // these two fields.
        this.entryType = getIntent().getIntExtra("type", 17);
        String stringExtra = getIntent().getStringExtra("source");
        if (stringExtra == null) {
            stringExtra = "home";
        }
        this.source = stringExtra;
        // Uses the same key that getSourceKey returns.
        PageAdManager.INSTANCE.preloadAd(this, "video_clean_after_standalone");
        showCleanFragment();
    }

    public final void showCleanFragment() {
        // The fragment is built only once, so later calls put that same instance back with the
        // arguments from the first call.
        if (this.fragment == null) {
            this.fragment = CaldeTorFragment.Companion.newInstance(this.entryType, this.source);
        }
        FragmentTransaction beginTransaction = getSupportFragmentManager().beginTransaction();
        CaldeTorFragment caldeTorFragment = this.fragment;
        // commitAllowingStateLoss lets the replace run even after state has been saved, but the
        // change can be lost if the activity is restored.
        beginTransaction.replace(androidx.constraintlayout.widget.R.id.parent, caldeTorFragment, "CaldeTorFragment").commitAllowingStateLoss();
    }

    @Override
    public String getSourceKey() {
        return "video_clean_after_standalone";
    }
}
