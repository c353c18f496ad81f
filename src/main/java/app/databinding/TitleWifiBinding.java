/*
 * Stores the last constructor argument, a TextView, as the final field connectedWifiText. The
 * concrete binding passes the layout's other views ahead of it in the fixed parameter order.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.zalsarix.server.ctselves.widget.YYDSTitleBarView;

public abstract class TitleWifiBinding extends ViewDataBinding {
    @NonNull
    public final TextView connectedWifiText;

    public TitleWifiBinding(Object obj, View view, int i, LottieAnimationView lottieAnimationView, RelativeLayout relativeLayout, YYDSTitleBarView titleBarView, TextView textView) {
        super(obj, view, i);
        this.connectedWifiText = textView;
    }
}
