package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding for a layout that is a single frame.
 */
public abstract class SimpleFrameBindingBase extends ViewDataBinding {
    @NonNull
    public final FrameLayout rootFrame;

    public SimpleFrameBindingBase(Object obj, View view, int i, FrameLayout rootFrame) {
        super(obj, view, i);
        this.rootFrame = rootFrame;
    }
}
