/*
 * Abstracts what a dialog needs from its host: a fragment manager, activity starts, permission
 * requests and a context. ActivityHost and FragmentHost restate the same contract for the two host
 * kinds. Every ready-callback path goes through DialogHostDefaults, which runs the callback with
 * the host's context only when both exist. The $default helpers substitute a null options bundle
 * when the caller omits it.
 */
package j.p.a.a.dialog;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.FragmentManager;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface DialogHost {

	/**
	 * May be null; BaseDialogFragment.showInHost passes it straight to show.
	 */
	@Nullable
    FragmentManager getHostFragmentManager();

	void startActivity(Intent intent, Bundle options);

	void startActivityForResult(Intent intent, int requestCode, Bundle options);

	void requestPermissions(String[] permissions, int requestCode);

	/**
	 * Runs the callback immediately when a context exists; nothing is stored, so with no context
	 * the callback is dropped.
	 */
	default void addReadyCallback(Function2<? super Context, ? super DialogHost, Unit> callback) {
		DialogHostDefaults.invokeReadyCallback(this, callback);
	}

	@Nullable 
    Context getContext();


	public interface ActivityHost extends DialogHost {

		@Override
		void startActivity(Intent intent, Bundle options);

		@Override
		void startActivityForResult(Intent intent, int requestCode, Bundle options);

		@Override
		void requestPermissions(String[] permissions, int requestCode);

		@Override
		Context getContext();

		public static final class Defaults {

			/**
			 * Delegates to the shared helper, so activity and fragment hosts treat ready callbacks
			 * the same way.
			 */
			public static void invokeReadyCallback(ActivityHost host, Function2<? super Context, ? super DialogHost, Unit> callback) {
				DialogHostDefaults.invokeReadyCallback(host, callback);
			}
		}
	}

	public interface FragmentHost extends DialogHost {

		@Override
		void startActivity(Intent intent, Bundle options);

		@Override
		void startActivityForResult(Intent intent, int requestCode, Bundle options);

		@Override
		void requestPermissions(String[] permissions, int requestCode);

		@Override
		Context getContext();

		public static final class Defaults {

			public static void invokeReadyCallback(FragmentHost host, Function2<? super Context, ? super DialogHost, Unit> callback) {
				DialogHostDefaults.invokeReadyCallback(host, callback);
			}
		}
	}

	public static final class DialogHostDefaults {
		
		/**
		 * Bit 2 of the mask marks the options bundle as omitted and replaces it with null; a
		 * non-null last argument throws.
		 */
		public static void startActivity$default(DialogHost dialogHost, Intent intent, Bundle bundle, int i, Object obj) {
            if (obj != null) {
				throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: startActivity");
            } else if ((i & 2) != 0) {
                bundle = null;
            }
			dialogHost.startActivity(intent, bundle);
        }

		public static void startActivityForResult$default(DialogHost dialogHost, Intent intent, int i, Bundle bundle, int i2, Object obj) {
            if (obj != null) {
				throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: startActivityForResult");
            } else if ((i2 & 4) != 0) {
                bundle = null;
            }
			dialogHost.startActivityForResult(intent, i, bundle);
        }

		public static void invokeReadyCallback(@NotNull DialogHost dialogHost, @Nullable Function2<? super Context, ? super DialogHost, Unit> callback) {
			Context context = dialogHost.getContext();
			// Does nothing when either the callback or the context is null.
			if (callback != null && context != null) {
				callback.invoke(context, dialogHost);
			}
		}
	}
}
