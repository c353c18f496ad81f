/*
 * Shows one native ad campaign inside a RelativeLayout. bindCampaign inflates a big or small
 * layout into itself and looks up the media view, ad-choice badge, name, description and icon. It
 * applies the configured media options, fills the views from the campaign and registers itself
 * with the handler. The icon is loaded through Glide with rounded corners, and releaseMediaView
 * frees the media view at teardown.
 */
package com.zenralix.uniads.mtg;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.flashingandroid.server.ctslink.R;
import com.zenralix.uniads.proto.nano.UniAdsProto$MtgMediaViewParams;
import com.mbridge.msdk.nativex.view.MBMediaView;
import com.mbridge.msdk.out.Campaign;
import com.mbridge.msdk.out.MBNativeHandler;
import com.mbridge.msdk.out.OnMBMediaViewListenerPlus;
import com.mbridge.msdk.widget.MBAdChoice;

import app.ads.core.provider.AdsUtils;

@SuppressLint("ViewConstructor")
public class MtgNativeExpressView extends RelativeLayout implements OnMBMediaViewListenerPlus {
    /**
     * Kept from construction and used by Glide for the icon; the context given to bindCampaign is
     * used only for inflation.
     */
    @Nullable
    public Context hostContext;
    public View contentView;
    public com.mbridge.msdk.nativex.view.MBMediaView mediaView;
    public MBAdChoice adChoice;
    public TextView appNameView;
    public TextView descView;
    public ImageView iconView;

    public UniAdsProto$MtgMediaViewParams mediaViewParams;

    /**
     * Passes a null context to the superclass; only the public constructor sets hostContext and
     * mediaViewParams.
     */
    protected MtgNativeExpressView() {
        super(null);
    }

    public MtgNativeExpressView(Context context, UniAdsProto$MtgMediaViewParams mediaViewParams) {
        super(context);
        this.hostContext = context;
        this.mediaViewParams = mediaViewParams;
    }

    public void bindCampaign(Context context, Campaign campaign, MBNativeHandler mtgHandler, int layoutStyle) {
        // Each call inflates into this layout; with a null context nothing is inflated and
        // contentView keeps its previous value.
        inflateLayout(context, layoutStyle);
        if (contentView != null && campaign != null && mtgHandler != null) {
            // The media view is null-checked, but the other views are used directly, so both
            // layouts must contain them.
            if (mediaView != null) {
                mediaView.setNativeAd(campaign);
            }
            adChoice.setCampaign(campaign);
            appNameView.setText(campaign.getAppName());
            descView.setText(campaign.getAppDesc());
            loadIcon(iconView, campaign.getIconUrl());
            // The whole layout, not just one child, is registered with the handler for this
            // campaign.
            mtgHandler.registerView(this, campaign);
        }
    }

    public void releaseMediaView() {
        if (mediaView != null) {
            // Clearing the field keeps a second call from destroying it again and stops
            // applyMediaViewParams from touching it.
            mediaView.destory();
            mediaView = null;
        }
    }

    public void inflateLayout(Context context, int layoutStyle) {
        if (context == null) {
            return;
        }
        // The same 0-versus-other split as computeSize, so the inflated layout matches the
        // requested height.
        if (layoutStyle == 0) {
            contentView = LayoutInflater.from(context).inflate(R.layout.mtg_native_express_view_big, this);
        } else {
            contentView = LayoutInflater.from(context).inflate(R.layout.mtg_native_express_view_small, this);
        }

        mediaView = findViewById(R.id.mv_mtgnative_mediaview);
        adChoice = findViewById(R.id.ac_mtgnative_adtag);
        appNameView = findViewById(R.id.tv_mtgnative_appname);
        descView = findViewById(R.id.tv_mtgnative_desc);
        iconView = findViewById(R.id.iv_mtgnative_icon);

        // Options are applied right after lookup, before bindCampaign sets the campaign on the
        // media view.
        applyMediaViewParams();
    }


    public final void loadIcon(ImageView view, String url) {
        // A missing view or a null or empty URL skips loading and leaves the icon as inflated.
        if (view == null || TextUtils.isEmpty(url)) {
            return;
        }
        // The 4 dp corner radius is converted to pixels for the current display.
        Glide.with(hostContext).load(url).apply(new RequestOptions().transform(new RoundedCorners(AdsUtils.dp2px(hostContext, 4)))).into(view);
    }

    public final void applyMediaViewParams() {
        // Each option is copied onto the media view, and this view becomes its listener; the
        // colour is narrowed from long to int, keeping its low 32 bits.
        if (mediaView != null && mediaViewParams != null) {
            mediaView.setIsAllowFullScreen(mediaViewParams.isAllowFullScreen);
            mediaView.setAllowLoopPlay(mediaViewParams.allowLoopPlay);
            mediaView.setAllowVideoRefresh(mediaViewParams.allowVideoRefresh);
            mediaView.setAllowScreenChange(mediaViewParams.allowScreenChange);
            mediaView.setProgressVisibility(mediaViewParams.progressVisibility);
            mediaView.setSoundIndicatorVisibility(mediaViewParams.soundIndicatorVisibility);
            mediaView.setVideoSoundOnOff(mediaViewParams.videoSoundOnOff);
            mediaView.setFullScreenViewBackgroundColor((int)mediaViewParams.fullScreenViewBackgroundColor);
            mediaView.setOnMediaViewListener(this);
        }
    }

    public View getView() {
        return this;
    }
}
