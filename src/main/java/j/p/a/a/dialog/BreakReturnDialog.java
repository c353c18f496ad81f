/*
 * Shows a two-button dialog whose close and continue buttons each dismiss it, run an optional
 * callback and record a click event. The source string comes from the fragment arguments and is
 * recorded with a show event during view setup. Callbacks are plain fields read at click time, so
 * a change made after showing still takes effect.
 */
package j.p.a.a.dialog;

import android.app.Dialog;
import android.os.Bundle;

import com.flashingandroid.server.ctslink.R;

import app.databinding.YydsDialogBackBinding;
import analytics.EventTracker;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class BreakReturnDialog extends BaseDialogFragment<ContextViewModel, YydsDialogBackBinding> {

	@Nullable
    public Function0<Unit> closeCallback;

	@Nullable
    public Function0<Unit> continueCallback;

	@Nullable 
    public String source;

	@Override
	public void onCreate(@Nullable Bundle bundle) {
        super.onCreate(bundle);
        // Style 2 is STYLE_NO_FRAME; calling setStyle after super replaces the base style with
        // base_dialog_style.
        setStyle(2, R.style.base_dialog_style);
    }

	@Override
	public void configureDialog(@NotNull Dialog dialog) {
        Intrinsics.checkNotNullParameter(dialog, "dialog");
    }

	@Nullable
    public final Function0<Unit> getCloseCallback() {
        return closeCallback;
    }

	@Nullable 
    public final Function0<Unit> getContinueCallback() {
        return continueCallback;
    }

	/**
	 * Returns without dismissing when the fragment has no fragment manager, so a click after
	 * detachment does nothing rather than reaching DialogFragment.dismiss.
	 */
	@Override
    public void dismiss() {
		if (getFragmentManager() == null) {
			return;
        }
		super.dismiss();
    }

	@Override
	public Class<ContextViewModel> getViewModelClass() {
        return ContextViewModel.class;
    }

	@Override
	public void setupViews() {
        Bundle arguments = getArguments();
        String str = null;
        if (arguments != null) {
            // source stays null without arguments and is empty when the arguments lack the key;
            // either value goes to the show event.
            str = arguments.getString("source", "");
        }
        source = str;
        getBinding().btnClose.setOnClickListener(view -> {
            // The dialog is dismissed before the callback runs, and the click event is logged
            // last.
            dismiss();
            Function0<Unit> closeCallback = getCloseCallback();
            if (closeCallback != null) {
                closeCallback.invoke();
            }
            EventTracker.track("event_return_break_close_click");
        });
        getBinding().btnContinue.setOnClickListener(view -> {
            dismiss();
            Function0<Unit> continueCallback = getContinueCallback();
            if (continueCallback != null) {
                continueCallback.invoke();
            }
            EventTracker.track("event_return_break_continue_click");
        });
        // Logged on every view setup, including when the view is recreated.
        EventTracker.trackWithParam("event_return_break_show", "source", source);
    }

	public final void setCloseCallback(@Nullable Function0<Unit> callback) {
        closeCallback = callback;
    }

	public final void setContinueCallback(@Nullable Function0<Unit> continueCallback) {
        this.continueCallback = continueCallback;
    }

	@Override
	public int getLayoutId() {
        return R.layout.yyds_dialog_back;
    }
}
