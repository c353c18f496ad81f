/*
 * Receives the outcome of an image preload started by NativeAdHandler and reports it back through
 * that handler. A ready image passes the handler's index and the prepared wrapper to its
 * callback.c. A failure goes through the handler's onError.
 */
package app.ads.tt2;

import android.annotation.SuppressLint;
import android.graphics.drawable.Drawable;

import androidx.annotation.Nullable;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

public class ImageReadyListener implements RequestListener<Drawable> {
  public final NativeAdHandler nativeAdHandler;
  public final NativeAdWrapper wrapper;

  public ImageReadyListener(NativeAdHandler nativeAdHandler,
                            NativeAdWrapper wrapper) {
    this.nativeAdHandler = nativeAdHandler;
    this.wrapper = wrapper;
  }

  @Override public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource,
      boolean isFirstResource) {
    nativeAdHandler.callback.c(nativeAdHandler.index, wrapper);
    // Returning true tells Glide the event is consumed, so the target is not updated with the
    // drawable. Only the preload result matters here.
    return true;
  }

  @SuppressLint("CheckResult")
  @Override public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target,
      boolean isFirstResource) {
    nativeAdHandler.onError(-1, "image onLoadFailed:" + (e != null ? e.getMessage() : null));
    return true;
  }
}
