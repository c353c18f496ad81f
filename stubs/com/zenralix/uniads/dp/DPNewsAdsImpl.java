// Stand-in for the DP content SDK's news widget (the SDK can't be had): no network, no feed. The
// widget is the plain placeholder ad of the other SDK stand-ins; it reports shown when first
// attached, clicked on a tap, and dismissed by its close control.
package com.zenralix.uniads.dp;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.zenralix.uniads.proto.nano.UniAdsProto$AdsPage;
import com.zenralix.uniads.proto.nano.UniAdsProto$AdsPlacement;
import com.zenralix.uniads.proto.nano.UniAdsProto$DPNewsWidgetParams;

import java.util.UUID;

import app.ads.core.provider.AdFragments;
import app.ads.core.provider.AdsContext;
import standin.ads.StandInAds;

public class DPNewsAdsImpl extends DPAdsImpl {
    public final UniAdsProto$DPNewsWidgetParams params;

    public DPNewsAdsImpl(AdsContext adsContext, UUID uuid, UniAdsProto$AdsPage page,
            UniAdsProto$AdsPlacement placement, UniAdsProto$DPNewsWidgetParams params) {
        super(adsContext, uuid, page, placement, false);
        this.params = params;
    }

    @Override
    public Fragment createFragment() {
        return AdFragments.create(ensureView());
    }

    @Override
    public View createView() {
        View widget = StandInAds.placeholder(getContext(), v -> delegate.onClicked(), v -> delegate.onDismissed());
        widget.setTag("dp_news_widget");
        StandInAds.onFirstAttach(widget, delegate::onShown);
        return widget;
    }
}
