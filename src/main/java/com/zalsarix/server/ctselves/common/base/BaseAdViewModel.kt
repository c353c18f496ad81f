/*
 * Loads and shows ads for a given dotId against an activity, and finishCall tells the caller when
 * it can move on. loadStandaloneAd and loadBackAdFromCache follow one flow. They call finishCall
 * early on a null id, a dead activity, a disabled id or a missing loader. Otherwise they attach
 * and size the loader, register failure, success and dismiss callbacks, and start loading. The two
 * differ only in calling load() versus load(0). showCachedAd runs a shorter version with no finish
 * callback and no null-id or liveness check.
 */
package com.zalsarix.server.ctselves.common.base

import android.app.Activity
import app.ads.core.AdManager
import app.ads.core.AdLifecycle
import app.ads.config.PageAdManager
import app.ads.config.doOnAdDismiss
import app.ads.config.doOnFailure
import app.ads.config.doOnSuccess
import app.ads.config.wrap
import j.p.a.a.dialog.ContextViewModel
import com.zenralix.matrix.SystemInfo
import java.lang.ref.WeakReference

open class BaseAdViewModel : ContextViewModel() {

    /**
     *  finishCall 在广告关闭、加载失败或无法展示时回调
     * */
    fun loadStandaloneAd(
        dotId: String?,
        activity: Activity,
        finishCall: (() -> Unit)?
    ) {
        // Every early exit still invokes finishCall, so a caller waiting on it is not left
        // hanging.
        if (dotId == null) {
            finishCall?.invoke()
            return
        }

        if (!SystemInfo.isActivityAlive(activity)) {
            finishCall?.invoke()
            return
        }

        val disable = !PageAdManager.INSTANCE.isAdEnabled(dotId)
        if (disable) {
            finishCall?.invoke()
            return
        }

        // The callbacks hold the activity only weakly, so the loader does not keep a finished
        // activity reachable. Each callback re-reads the activity and checks that it is alive.
        val contextRef = WeakReference(activity)
        val loader = AdManager.getInstance().getLoader<AdLifecycle>(dotId).wrap()
        if (loader == null) {
            finishCall?.invoke()
            return
        }
        loader.apply {
            if (!isAttached) {
                attach(contextRef.get())
            }
            // Width is the screen width minus dpToPx(activity, 32): for example, 1080 and 96 give
            // 984. Height is passed as -1.
            setSize(SystemInfo.getScreenWidth(activity) - SystemInfo.dpToPx(activity, 32), -1)
            doOnFailure {
                finishCall?.invoke()
            }
            // If the activity is gone when the ad arrives, nothing is shown.
            doOnSuccess { ads ->
                val activity = contextRef.get()
                if (SystemInfo.isActivityAlive(activity)) {
                    ads?.get()?.show(activity)
                }
            }
            // The dismissed ad is recycled before completion is signalled.
            doOnAdDismiss { ads ->
                ads?.recycle()
                finishCall?.invoke()
            }
            load()
        }
    }

    fun loadBackAdFromCache(
        dotId: String?,
        activity: Activity,
        finishCall: (() -> Unit)?
    ) {
        if (dotId == null) {
            finishCall?.invoke()
            return
        }

        if (!SystemInfo.isActivityAlive(activity)) {
            finishCall?.invoke()
            return
        }

        val disable = !PageAdManager.INSTANCE.isAdEnabled(dotId)
        if (disable) {
            finishCall?.invoke()
            return
        }

        val contextRef = WeakReference(activity)
        val loader = AdManager.getInstance().getLoader<AdLifecycle>(dotId).wrap()
        if (loader == null) {
            finishCall?.invoke()
            return
        }
        loader.apply {
            if (!isAttached) {
                attach(contextRef.get())
            }
            setSize(SystemInfo.getScreenWidth(activity) - SystemInfo.dpToPx(activity, 32), -1)
            doOnFailure {
                finishCall?.invoke()
            }
            doOnSuccess { ads ->
                val activity = contextRef.get()
                if (SystemInfo.isActivityAlive(activity)) {
                    ads?.get()?.show(activity)
                }
            }
            doOnAdDismiss { ads ->
                ads?.recycle()
                finishCall?.invoke()
            }
            // Same flow as loadStandaloneAd except for this load(0) call.
            load(0)
        }
    }

    fun showCachedAd(
        dotId: String?,
        activity: Activity
    ) {
        if (!PageAdManager.INSTANCE.isAdEnabled(dotId)) {
            return
        }

        // The raw loader is used here without wrap(), and a null loader ends the call silently.
        val loader = AdManager.getInstance().getLoader<AdLifecycle>(dotId) ?: return
        loader.apply {
            // Here the size is set before attaching, while the other two methods attach first.
            setSize(SystemInfo.getScreenWidth(activity) - SystemInfo.dpToPx(activity, 32), -1)
            if (!isAttached) {
                attach(activity)
            }
            load()
        }
    }

}
