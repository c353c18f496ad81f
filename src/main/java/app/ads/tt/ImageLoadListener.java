/*
 * Glide request listener for the image preload started by NativeAdCallback. When the image is
 * ready it passes the callback's index and the held NativeAd to loaderCallback.c, and when the
 * image fails it reports through NativeAdCallback.onError.
 */
package app.ads.tt;

import android.annotation.SuppressLint;
import android.graphics.drawable.Drawable;

import androidx.annotation.Nullable;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

public class ImageLoadListener implements RequestListener<Drawable> {
    public final NativeAdCallback nativeAdCallback;
    public final NativeAd nativeAd;

    public ImageLoadListener(final NativeAdCallback nativeAdCallback, final NativeAd nativeAd) {
        this.nativeAdCallback = nativeAdCallback;
        this.nativeAd = nativeAd;
    }

    @Override
    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
        this.nativeAdCallback.loaderCallback.c(this.nativeAdCallback.index, nativeAd);
        // Returning true tells Glide the event is handled, so the preload target's own callback is
        // not invoked.
        return true;
    }

    @SuppressLint("CheckResult")
    @Override
    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
        // A null exception puts the text "null" into the message, and -1 matches the code
        // NativeAdCallback uses for its own image errors.
        this.nativeAdCallback.onError(-1, "image onLoadFailed:" + (e != null ? e.getMessage() : null));
        return true;
    }
}
