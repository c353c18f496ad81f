/*
 * Puts a loaded ad's view inside a given ViewGroup and empties that group on error, on show and on
 * destroy.
 */
package app.ads.view;

import android.view.View;
import android.view.ViewGroup;

import com.zenralix.uniads.UniAds;

import app.ads.core.AdInstance;
import app.ads.core.AdReference;

import kotlin.jvm.internal.Intrinsics;

public final class AdContainerCallback implements AdEventListener2 {
   public final ViewGroup container;

   @Override
   public void onAdLoaded(AdReference<AdInstance> adReference) {
      // Nothing is added when the reference, the ad or its view is null, and the container is left
      // as it was.
      if (adReference != null) {
         AdInstance ad = adReference.get();
         if (ad != null) {
            View view = ad.getAdsView();
            if (view != null) {
               // The container is not cleared first, so a second load adds a second view next to
               // the first one.
               addView(view);
            }
         }
      }

   }

   @Override
   public void onAdError(String message) {
      // clearViews removes every child of the container, not only the views this callback added.
      clearViews();
   }

   @Override
   public void onAdShow(UniAds ads) {
      clearViews();
   }

   @Override
   public void onDestroy() {
      clearViews();
   }

   public final void addView(View view) {
      this.container.addView(view);
   }

   public final void clearViews() {
      this.container.removeAllViews();
   }

   public AdContainerCallback(ViewGroup group) {
      Intrinsics.checkNotNullParameter(group, "group");
      this.container = group;
   }
}
