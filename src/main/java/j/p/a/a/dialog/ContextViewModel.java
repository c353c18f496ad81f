/*
 * Keeps a context in live data for views and subclasses, clearing it when the view model is
 * cleared.
 */
package j.p.a.a.dialog;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.Nullable;

public class ContextViewModel extends ViewModel {
    public final MutableLiveData<Context> contextLiveData = new MutableLiveData<>();

	/**
	 * Hooks that subclasses override (WifiListViewModel, NetSpeedUpViewModel); the base has
	 * nothing to release.
	 */
	public void onDestroy() {
	}

	public void release() {
	}

	@Override
	public void onCleared() {
        // Dropping the context here stops the view model from holding it past its owner; LiveData
        // requires setValue on the main thread.
        contextLiveData.setValue(null);
        super.onCleared();
    }

    public void setContext(@NonNull Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        contextLiveData.setValue(context);
    }

	/**
	 * Null until setContext is called, and null again after onCleared.
	 */
	@Nullable 
    public final Context getContext() {
        return contextLiveData.getValue();
    }
}
