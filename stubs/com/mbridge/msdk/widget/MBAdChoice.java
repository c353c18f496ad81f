// Stand-in for the Mintegral SDK (com.mbridge.msdk): only the members the project calls; no network.
// The ad-choice mark: a small "AD" label.
package com.mbridge.msdk.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import com.mbridge.msdk.out.Campaign;

public class MBAdChoice extends TextView {
    public MBAdChoice(Context context) {
        this(context, null);
    }

    public MBAdChoice(Context context, AttributeSet attrs) {
        super(context, attrs);
        setText("AD");
    }

    public void setCampaign(Campaign campaign) {
    }
}
