/*
 * Shows the agreement and privacy texts with tappable links, and waits for the user to agree or
 * deny. Deny logs an event and closes the screen. Agree logs an event, then either reports a key
 * event or stores it as pending, depending on whether attribution data exists. It then records
 * acceptance, starts the startup, policy, ad and analytics components in a fixed order, and
 * returns to the splash activity. The splash activity routes here when its shouldShowPolicy check
 * holds.
 */
package com.zalsarix.server.ctselves.function.home;

import android.content.Intent;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.TextView;

import com.zenralix.matrix.SystemInfo;
import com.zenralix.policy.PolicyManager;
import com.zalsarix.server.ctselves.App;
import com.zalsarix.server.ctselves.common.base.YYDSBaseActivity;
import com.zalsarix.server.ctselves.function.main.YYDSSplashActivity;
import com.zalsarix.server.ctselves.utils.AgreementHelper;
import com.zalsarix.server.ctselves.utils.ReportKeyEventUtils;

import com.flashingandroid.server.ctslink.BuildConfig;
import j.p.a.a.dialog.ContextViewModel;
import com.flashingandroid.server.ctslink.startup.StartupInitializer;
import app.databinding.YydsActivityPolicyGuideAgreeBinding;
import app.util.PhonePermissionChecker;
import app.ads.config.PageAdManager;
import app.ads.core.AdManager;
import com.sdk.attribution.AttributionManager;
import ext.sdk.config.PolicyPrefs;
import analytics.EventTracker;

import app.util.Logger;

public final class YYDSPolicyGuideAgreeActivity extends YYDSBaseActivity<ContextViewModel, YydsActivityPolicyGuideAgreeBinding> {
    @Override
    public Class<ContextViewModel> getViewModelClass() {
        return ContextViewModel.class;
    }

    @Override
    public int getBindLayout() {
        return com.flashingandroid.server.ctslink.R.layout.yyds_activity_policy_guide_agree;
    }

    @Override
    public void initView() {
        SystemInfo.c(((YydsActivityPolicyGuideAgreeBinding) getBinding()).statusBar, true);
        TextView textView = ((YydsActivityPolicyGuideAgreeBinding) getBinding()).agreementText;
        textView.setText(AgreementHelper.INSTANCE.buildAgreementText(textView.getContext()));
        // A transparent highlight keeps a tapped link from leaving a coloured block behind the
        // text.
        textView.setHighlightColor(textView.getResources().getColor(android.R.color.transparent));
        // Without this movement method, clickable spans in the built text would not receive taps.
        textView.setMovementMethod(LinkMovementMethod.getInstance());
        EventTracker.logEvent("policy_dialog_show");
        textView = ((YydsActivityPolicyGuideAgreeBinding) getBinding()).privacyText;
        textView.setText(AgreementHelper.INSTANCE.buildPrivacyText(textView.getContext()));
        textView.setHighlightColor(textView.getResources().getColor(android.R.color.transparent));
        textView.setMovementMethod(LinkMovementMethod.getInstance());
        ((YydsActivityPolicyGuideAgreeBinding) getBinding()).denyButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                EventTracker.logEvent("policy_dialog_deny");
                // Deny only closes this screen. It records no acceptance and starts no other
                // activity.
                YYDSPolicyGuideAgreeActivity.this.finish();
            }
        });
        ((YydsActivityPolicyGuideAgreeBinding) getBinding()).agreeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                EventTracker.logEvent("policy_dialog_confirm");
                // When attribution data is already available, the key event is reported at once.
                // Otherwise the same value is kept as pending state instead.
                if (AttributionManager.get(YYDSPolicyGuideAgreeActivity.this) != null) {
                    ReportKeyEventUtils.INSTANCE.reportKeyEvent(String.valueOf(1), YYDSPolicyGuideAgreeActivity.this);
                } else {
                    ReportKeyEventUtils.INSTANCE.setPendingState(1);
                }
                // The steps below run synchronously in this order. AdManager is initialised before
                // PageAdManager applies its ad configuration, and before the splash activity later
                // asks AdManager for its loader.
                PhonePermissionChecker.INSTANCE.markChecked();
                StartupInitializer.initialize();
                PolicyPrefs.setAccepted(YYDSPolicyGuideAgreeActivity.this, true);
                PolicyManager.get().updateNow(null);
                AdManager.get().init();
                PageAdManager.INSTANCE.applyAdConfiguration();
                EventTracker.start();
                // App-wide components are initialised here only when the SKIP_APP_INIT build flag
                // is false.
                if (!BuildConfig.SKIP_APP_INIT) {
                    App.companion.getApp().initComponents();
                }
                navigateToMain();
            }
        });
    }

    /**
     * Opens the splash activity, which checks shouldShowPolicy again before loading its ad.
     * CLEAR_TOP clears any activities above an existing splash instance in the task. finish
     * removes this screen so Back cannot return to it.
     */
    public final void navigateToMain() {
        Logger.log("toMain");
        Intent intent = new Intent(this, YYDSSplashActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        finish();
    }
}
