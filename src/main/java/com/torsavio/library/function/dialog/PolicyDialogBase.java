package com.torsavio.library.function.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Base popup dialog: a full-window frame holding a white {@code container} into which the subclass
 * content view is placed. The content is created in the constructor, so subclass bindings exist
 * as soon as the dialog is constructed.
 */
public abstract class PolicyDialogBase implements DialogInterface.OnShowListener {
    @NotNull
    protected Context mContext;

    @NotNull
    private final Frame mBinding;

    @NotNull
    private final Dialog dialog;

    public PolicyDialogBase(@NotNull Context mContext) {
        this.mContext = mContext;
        this.mBinding = new Frame(mContext);
        this.dialog = new Dialog(mContext);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        View content = onCreateView(mBinding.container);
        if (content != null) {
            mBinding.container.addView(content);
        }
        dialog.setContentView(mBinding.root);
        dialog.setOnShowListener(this);
        setupWindow();
    }

    /**
     * The content placed in the container; the parent is the container.
     */
    @Nullable
    public abstract View onCreateView(@Nullable ViewGroup parent);

    @NotNull
    public final Frame getMBinding() {
        return mBinding;
    }

    /**
     * Hook for subclasses that bind their content after inflating it.
     */
    public void initBinding() {
    }

    public boolean isCancelable() {
        return true;
    }

    /**
     * Transparent full-width window, so the frame decides what is drawn.
     */
    public void setupWindow() {
        Window window = dialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
            window.setGravity(Gravity.CENTER);
        }
    }

    @Override
    public void onShow(@Nullable DialogInterface dialogInterface) {
    }

    public void show() {
        boolean cancelable = isCancelable();
        dialog.setCancelable(cancelable);
        dialog.setCanceledOnTouchOutside(cancelable);
        dialog.show();
    }

    public void dismiss() {
        if (dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    public boolean isShowing() {
        return dialog.isShowing();
    }

    /**
     * The dialog frame: {@code root} fills the window, {@code container} holds the content.
     */
    public static final class Frame {
        @NotNull
        public final FrameLayout root;

        @NotNull
        public final FrameLayout container;

        Frame(@NotNull Context context) {
            root = new FrameLayout(context);
            container = new FrameLayout(context);
            container.setBackground(new ColorDrawable(Color.WHITE));
            int margin = Math.round(24 * context.getResources().getDisplayMetrics().density);
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER);
            params.leftMargin = margin;
            params.rightMargin = margin;
            root.addView(container, params);
        }
    }
}
