/*
 * Load callback fixed to AdInstance ads that adds a separate dismiss notification.
 */
package app.ads.callback;

import app.ads.core.AdInstance;

public interface AdDismissCallback extends AdLoadCallback<AdInstance> {

    void onAdDismiss();
}
