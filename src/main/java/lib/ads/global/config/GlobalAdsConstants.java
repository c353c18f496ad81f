package lib.ads.global.config;

/** The policy page of the global ad settings and the keys of its items (see PolicyConfig). */
public final class GlobalAdsConstants {
    public static final String CATEGORY_GLOBAL_ADS = "page_global_ads";
    public static final String sharedSuffix = "global_ads_shared_suffix";
    public static final String defaultLabel = "global_ads_default_label";
    public static final String titleTemplate = "global_ads_title_template";
    public static final String legacyKey = "global_ads_legacy_key";
    public static final String legacyValue = "global_ads_legacy_value";
    public static final String legacyName = "global_ads_legacy_name";
    public static final String legacyTag = "global_ads_legacy_tag";
    public static final String legacyAlt = "global_ads_legacy_alt";
    public static final String legacyLabel = "global_ads_legacy_label";
    public static final String legacyHint = "global_ads_legacy_hint";
    public static final String legacyExtra = "global_ads_legacy_extra";

    private GlobalAdsConstants() {
    }
}
