package com.zenralix.uniads;

import java.util.UUID;

import app.ads.core.AdEventListener;

/**
 * Root type of every loaded ad: its format, the network that served it, its id, whether it is
 * still usable, the listener for its show / click / dismiss events and its release.
 */
public interface UniAds {

    /**
     * Ad formats. The format of a placement is the params it carries (see
     * {@link #fromPlacementCase(int)}); a page without such params uses its own type number, which
     * counts in the order written here.
     */
    enum AdsType {
        SPLASH,
        NATIVE_EXPRESS,
        DRAW_EXPRESS,
        BANNER_EXPRESS,
        INTERSTITIAL_EXPRESS,
        EXT_INTERSTITIAL_EXPRESS,
        FULLSCREEN_VIDEO,
        REWARD_VIDEO,
        CONTENT_EXPRESS;

        /** The format of a placement's params case (the oneof field number of UniAdsProto$AdsPlacement). */
        public static AdsType fromPlacementCase(int paramsCase) {
            switch (paramsCase) {
                case 2:
                    return SPLASH;
                case 3:
                    return NATIVE_EXPRESS;
                case 4:
                    return REWARD_VIDEO;
                case 5:
                    return FULLSCREEN_VIDEO;
                case 6:
                    return INTERSTITIAL_EXPRESS;
                case 7:
                    return EXT_INTERSTITIAL_EXPRESS;
                case 8:
                    return BANNER_EXPRESS;
                case 9:
                    return CONTENT_EXPRESS;
                default:
                    return null;
            }
        }

        /** The format of a page type number, or null when out of range. */
        public static AdsType fromPageType(int type) {
            AdsType[] values = values();
            return type >= 0 && type < values.length ? values[type] : null;
        }
    }

    /**
     * Ad networks. The provider number of a placement is the oneof field number of its network's
     * params in UniAdsProto$AdsProviderParams less 4 (tt 4, gdt 5, ttm 7, dp 8, mtg 12).
     */
    enum AdsProvider {
        TT(0),
        GDT(1),
        MOBRAIN(3),
        DP(4),
        MTG(8);

        public final int value;

        AdsProvider(int value) {
            this.value = value;
        }

        /** The network of a placement's provider number, or null when none is known. */
        public static AdsProvider fromValue(int value) {
            for (AdsProvider provider : values()) {
                if (provider.value == value) {
                    return provider;
                }
            }
            return null;
        }
    }

    AdsType getAdsType();

    AdsProvider getAdsProvider();

    UUID getUuid();

    boolean isExpired();

    void registerCallback(AdEventListener listener);

    void recycle();
}
