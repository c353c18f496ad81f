/*
 * Evaluates a network score for one Wi-Fi entry and then hands off to the result screen.
 * Companion.start packs the Wi-Fi bean under the "wifi" extra. initView reads that extra back,
 * shows the network name, observes the view model's score, and only then starts the evaluation.
 * When the score changes, YYDSOptResultActivity opens with a NetScoreResultProvider built from
 * EvalScoreManager's score rather than from the emitted value, and this screen finishes.
 */
package com.zalsarix.server.ctselves.function.home;

import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import com.zalsarix.server.ctselves.bean.YYDSWifiInfoBean;
import com.zalsarix.server.ctselves.function.base.YYDSBaseTaskRunActivity;
import com.zalsarix.server.ctselves.function.result.YYDSOptResultActivity;

import app.databinding.TitleWifiBinding;
import app.wifi.ui.EvalScoreManager;

public final class YYDSWifiScoreActivity extends YYDSBaseTaskRunActivity<WifiScoreViewModel, TitleWifiBinding> {
    public static final Companion companion = new Companion();
    /**
     * Stays null when the activity is started without a "wifi" extra. In that case the name label
     * keeps its layout text.
     */
    public YYDSWifiInfoBean wifiInfo;

    public static final class Companion {
        public Companion() {
        }

        public final void start(Context context, YYDSWifiInfoBean connectedWifi) {
            Intent intent = new Intent(context, YYDSWifiScoreActivity.class);
            // This key must match the one initView passes to getParcelableExtra.
            intent.putExtra("wifi", connectedWifi);
            context.startActivity(intent);
        }
    }

    @Override
    public Class<WifiScoreViewModel> getViewModelClass() {
        return WifiScoreViewModel.class;
    }

    @Override
    public int getBindLayout() {
        return com.flashingandroid.server.ctslink.R.layout.yyds_activity_wifi_score;
    }

    @Override
    public String getSourceKey() {
        return "network_score_after_standalone";
    }

    @Override
    public YYDSBaseTaskRunActivity.SourceProvider createSourceProvider() {
        return new WifiScorePageInfo();
    }

    @Override
    public void initView() {
        Intent it = getIntent();
        if (it != null) {
            this.wifiInfo = (YYDSWifiInfoBean) it.getParcelableExtra("wifi");
        }
        YYDSWifiInfoBean wifi = this.wifiInfo;
        if (wifi != null) {
            TextView textView = ((TitleWifiBinding) getBinding()).connectedWifiText;
            // Fills the string resource's format argument with the network's name.
            textView.setText(getString(com.flashingandroid.server.ctslink.R.string.yyds_connected_wifi_name, wifi.getName()));
        }
        ((WifiScoreViewModel) getViewModel()).getScore().observe(this, new Observer<Long>() {
            @Override
            public final void onChanged(Long score) {
                YYDSOptResultActivity.Companion.start(YYDSWifiScoreActivity.this, new NetScoreResultProvider(EvalScoreManager.INSTANCE.getScore()), "need");
                // Finishing here means Back from the result screen skips the score screen.
                YYDSWifiScoreActivity.this.finish();
            }
        });
        getViewModel().startEvaluationScore();
    }
}
