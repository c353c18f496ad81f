package com.sdk.attribution;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;

/**
 * Install attribution. The media source is the store that installed the app; without an
 * installing store there is no attribution (null). The campaign ids are not known on the device
 * and stay empty.
 */
public final class AttributionManager {

    private AttributionManager() {
    }

    /** One install's attribution record. */
    public static final class Info {
        public final String mediaSource;
        public final String installTime;
        public final String clickTime;
        public final String adSiteId;
        public final String adPlanId;
        public final String adCampaignId;
        public final String adCreativeId;

        Info(String mediaSource, String installTime, String clickTime) {
            this.mediaSource = mediaSource;
            this.installTime = installTime;
            this.clickTime = clickTime;
            this.adSiteId = "";
            this.adPlanId = "";
            this.adCampaignId = "";
            this.adCreativeId = "";
        }
    }

    @SuppressWarnings("deprecation")
    public static Info getAttribution(Context context) {
        if (context == null) {
            return null;
        }
        try {
            PackageManager pm = context.getPackageManager();
            String installer = pm.getInstallerPackageName(context.getPackageName());
            if (installer == null || installer.isEmpty()) {
                return null;
            }
            PackageInfo info = pm.getPackageInfo(context.getPackageName(), 0);
            String installTime = String.valueOf(info.firstInstallTime);
            return new Info(installer, installTime, installTime);
        } catch (Exception e) {
            return null;
        }
    }

    public static Info getAttributionInfo(Context context) {
        return getAttribution(context);
    }

    /** The referrer the activity was opened from (the click), or null. */
    public static Uri get(Activity activity) {
        return activity == null ? null : activity.getReferrer();
    }
}
