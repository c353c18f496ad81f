/*
 * Gives h_2 loaders Kotlin-style helpers. wrap turns a loader into a CallbackAdLoader, and the
 * doOn functions then store a block in the matching callback field. Each doOn function logs its
 * call and does nothing more when the loader is not a CallbackAdLoader, so these functions only
 * take effect on a loader returned by wrap.
 */
package app.ads.config;

import com.zenralix.uniads.UniAds;

import j.n.f.d;
import j.n.f.h_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import app.util.Logger;

/**
 * Kotlin 扩展函数
 * 为广告加载器提供更友好的回调注册接口。
 */
public final class UniAdsLoaderKt {

    public static final <T extends UniAds> void doOnAdDismiss(h_2<T> adLoader, Function1<? super UniAds, Unit> block) {
        Intrinsics.checkNotNullParameter(adLoader, "$this$doOnAdDismiss");
        Intrinsics.checkNotNullParameter(block, "block");
        Logger.log("UniAdsLoader::doOnAdDismiss");
        if(adLoader instanceof CallbackAdLoader) {
            ((CallbackAdLoader) adLoader).setDismissCallback(block);
        }
    }

    public static final <T extends UniAds> void doOnAdInteraction(h_2<T> adLoader, Function1<? super UniAds, Unit> block) {
        Intrinsics.checkNotNullParameter(adLoader, "$this$doOnAdInteraction");
        Intrinsics.checkNotNullParameter(block, "block");
        Logger.log("UniAdsLoader::doOnAdInteraction");
        if(adLoader instanceof CallbackAdLoader) {
            ((CallbackAdLoader) adLoader).setInteractionCallback(block);
        }
    }

    public static final <T extends UniAds> void doOnFailure(h_2<T> adLoader, Function0<Unit> block) {
        Intrinsics.checkNotNullParameter(adLoader, "$this$doOnFailure");
        Intrinsics.checkNotNullParameter(block, "block");
        Logger.log("UniAdsLoader::doOnLoadFailure");
        if(adLoader instanceof CallbackAdLoader) {
            ((CallbackAdLoader) adLoader).setFailureCallback(block);
        }
    }

    /**
     * Calling any doOn function twice replaces the earlier block, so only the last one is kept.
     */
    public static final <T extends UniAds> void doOnSuccess(h_2<T> adLoader, Function1<? super d<T>, Unit> block) {
        Intrinsics.checkNotNullParameter(adLoader, "$this$doOnSuccess");
        Intrinsics.checkNotNullParameter(block, "block");
        Logger.log("UniAdsLoader::doOnLoadSuccess");
        if(adLoader instanceof CallbackAdLoader) {
            ((CallbackAdLoader) adLoader).setSuccessCallback(block);
        }
    }

    /**
     * 默认参数版本：未传入 z 时取 true。
     */
    public static h_2 wrap$default(h_2 adLoader, boolean z, int i, Object obj) {
        boolean z1;
        // Only bit 0 of i is checked: i = 1 with z = false still gives true, while i = 0 with z =
        // false keeps false.
        if ((i & 1) != 0) {
            z1 = true;
        } else {
            z1 = z;
        }
        return wrap(adLoader, z1);
    }

    public static final <T extends UniAds> h_2<T> wrap(h_2<T> adLoader, boolean z) {
        // A null loader gives null rather than a wrapper. z becomes autoForward, so after
        // wrap(loader, false) the blocks set through the doOn functions are stored but never
        // called.
        if(adLoader != null) {
            return new CallbackAdLoader<>(adLoader, z);
        } else {
            return null;
        }
    }
}
