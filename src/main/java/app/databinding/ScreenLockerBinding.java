package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding for the lock screen's time page: date, logo and time texts.
 */
public abstract class ScreenLockerBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvDate;
    @NonNull
    public final TextView tvLogo;
    @NonNull
    public final TextView tvTime;

    public ScreenLockerBinding(Object obj, View view, int i, TextView tvDate, TextView tvLogo, TextView tvTime) {
        super(obj, view, i);
        this.tvDate = tvDate;
        this.tvLogo = tvLogo;
        this.tvTime = tvTime;
    }
}
