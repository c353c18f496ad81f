package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ContentBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout contentLayout;
    /**
     * Binding of the included toolbar layout. The toolbar's views are reached through this object.
     */
    @NonNull
    public final ToolbarBinding toolbarInclude;

    /** The included title bar under the name callers use. */
    @NonNull
    public final ToolbarBinding titleBar;

    public ContentBinding(Object obj, View view, int i, FrameLayout frameLayout, LinearLayout linearLayout, ToolbarBinding toolbarBinding) {
        super(obj, view, i);
        this.contentLayout = linearLayout;
        this.toolbarInclude = toolbarBinding;
        this.titleBar = toolbarBinding;
    }
}
