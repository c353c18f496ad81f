/*
 * Loads one native ad for a placement, tied to an activity's lifecycle, and reports outcomes to an
 * AdEventListener2. startLoad builds a wrapped loader, hooks its success and dismiss callbacks,
 * then loads. A success replaces the held ad, and a dismiss recycles it and, with autoRefresh,
 * starts another load. onLifecycleDestroy sets the flag both callbacks check, so late results are
 * recycled and no reload follows.
 */
package com.zalsarix.server.ctselves.utils.ads.native_

import android.content.Context
import androidx.fragment.app.FragmentActivity
import j.p.a.a.dialog.LifecycleCallbacks
import app.ads.config.PageAdManager
import app.ads.config.doOnAdDismiss
import app.ads.config.doOnAdInteraction
import app.ads.config.doOnFailure
import app.ads.config.doOnSuccess
import app.ads.config.wrap
import app.ads.view.AdEventListener2
import app.ads.view.PaddedWidthFunction
import app.ads.core.AdInstance
import app.ads.core.AdManager
import app.ads.core.AdReference
import com.zenralix.uniads.UniAds
import com.zenralix.uniads.UniAdsExtensions
import java.lang.ref.WeakReference

class AdNativeLifecycleLoader(
    private val placementId: String?,
    activity: FragmentActivity,
    private val resultDelegate: AdEventListener2,
    private val widthRequire: (Context) -> Int = PaddedWidthFunction(16),
    private val autoRefresh: Boolean = true
) : LifecycleCallbacks {

    /**
     * Set only by onLifecycleDestroy and never cleared, so once true no ad is stored again and
     * refreshing stops.
     */
    private var destroyed = false
    private val activityRef =
        WeakReference<FragmentActivity>(activity)

    private var loadResult: AdReference<AdInstance>? = null

    private fun releaseAd() {
        (loadResult?.get() as UniAds?)?.recycle()
    }

    fun startLoad() {
        val tempActRef = activityRef
        val activity = tempActRef.get() ?: return
        // A disabled placement ends here with no delegate callback at all, neither a load nor an
        // error.
        if (PageAdManager.INSTANCE.isAdEnabled(placementId)) {
            AdManager.get().createInstance<AdInstance>(placementId).wrap()?.also { loader ->
                if (!loader.isAttached()) {
                    loader.attach(activity)
                }
                loader.setSize(widthRequire(activity), -1)
                loader.putExtension(
                    UniAdsExtensions.d,
                    object : UniAdsExtensions.b {
                        override fun b(error: String) {
                            resultDelegate.onAdError(error)
                        }

                        override fun getActivity(): FragmentActivity? {
                            return tempActRef.get()
                        }
                    }
                )
                loader.doOnSuccess {
                    // The previous ad is recycled before the new one is stored, so loadResult
                    // holds at most one ad at a time.
                    releaseAd()
                    // A result that arrives after destroy is recycled instead of being stored.
                    if (!destroyed) {
                        loadResult = it
                        resultDelegate.onAdLoaded(it)
                    } else {
                        (it?.get() as UniAds?)?.recycle()
                    }
                }
                loader.doOnFailure {
                }
                loader.doOnAdInteraction {

                }
                // The ad is recycled and the dismiss is forwarded through onAdShow. A new load
                // starts only if the activity still resolves, destroy has not run and autoRefresh
                // is on.
                loader.doOnAdDismiss {
                    releaseAd()
                    resultDelegate.onAdShow(it)
                    // Reload automatically while the activity is still alive
                    if (tempActRef.get() != null) {
                        if (!destroyed && autoRefresh) {
                            startLoad()
                        }
                    }
                }
                loader.load()
            }
        }
    }

    /**
     * The destroyed flag is set before recycling, so a success arriving afterwards is recycled
     * rather than stored.
     */
    override fun onLifecycleDestroy() {
        super.onLifecycleDestroy()
        destroyed = true
        resultDelegate.onDestroy()
        releaseAd()
    }

}
