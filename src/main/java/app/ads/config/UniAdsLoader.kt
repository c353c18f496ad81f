@file:JvmName("UniAdsLoaderKt")

package app.ads.config

import app.ads.core.AdLoader
import app.ads.core.AdReference
import com.zenralix.uniads.UniAds

/*
 * Kotlin extensions
 * Friendlier callback registration for ad loaders.
 *
 * Each doOn* function acts only on a CallbackAdLoader; any other loader silently ignores block.
 * A later call replaces the earlier block. The block fires only if the loader was wrapped with
 * autoForward true.
 */

fun <T : UniAds> AdLoader<T>.doOnAdDismiss(block: (UniAds?) -> Unit) {
    if (this is CallbackAdLoader<*>) {
        setDismissCallback(block)
    }
}

fun <T : UniAds> AdLoader<T>.doOnAdInteraction(block: (UniAds?) -> Unit) {
    if (this is CallbackAdLoader<*>) {
        setInteractionCallback(block)
    }
}

fun <T : UniAds> AdLoader<T>.doOnFailure(block: () -> Unit) {
    if (this is CallbackAdLoader<*>) {
        setFailureCallback(block)
    }
}

@Suppress("UNCHECKED_CAST")
fun <T : UniAds> AdLoader<T>.doOnSuccess(block: (AdReference<T>?) -> Unit) {
    if (this is CallbackAdLoader<*>) {
        (this as CallbackAdLoader<T>).setSuccessCallback(block)
    }
}

/** Wraps the loader in a CallbackAdLoader (autoForward defaults to true); a null loader stays null. */
fun <T : UniAds> AdLoader<T>?.wrap(autoForward: Boolean = true): AdLoader<T>? {
    return if (this != null) CallbackAdLoader(this, autoForward) else null
}
