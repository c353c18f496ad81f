// Stand-in for the Mintegral SDK (com.mbridge.msdk): only the members the project calls; no network.
// The media view shows the placeholder ("AD" on a solid colour); the setters only keep no state.
package com.mbridge.msdk.nativex.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

import com.mbridge.msdk.out.Campaign;
import com.mbridge.msdk.out.OnMBMediaViewListenerPlus;

public class MBMediaView extends TextView {
    public MBMediaView(Context context) {
        this(context, null);
    }

    public MBMediaView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setText("AD");
        setTextColor(Color.WHITE);
        setGravity(Gravity.CENTER);
        setBackgroundColor(Color.rgb(0x3F, 0x51, 0xB5));
    }

    public void setNativeAd(Campaign campaign) {
    }

    public void setIsAllowFullScreen(boolean allow) {
    }

    public void setAllowLoopPlay(boolean allow) {
    }

    public void setAllowVideoRefresh(boolean allow) {
    }

    public void setAllowScreenChange(boolean allow) {
    }

    public void setProgressVisibility(boolean visible) {
    }

    public void setSoundIndicatorVisibility(boolean visible) {
    }

    public void setVideoSoundOnOff(boolean on) {
    }

    public void setFullScreenViewBackgroundColor(int color) {
    }

    public void setOnMediaViewListener(OnMBMediaViewListenerPlus listener) {
    }

    public void destory() {
    }
}
