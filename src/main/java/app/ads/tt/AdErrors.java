package app.ads.tt;

import com.zenralix.uniads.internal.UniAdsErrorCode;

import java.util.HashMap;

/** Maps TT SDK error codes to UniAds error codes and report details. */
public final class AdErrors {
    /** The TT SDK's "no ad" code. */
    public static final int NO_AD = 20001;

    private AdErrors() {
    }

    public static UniAdsErrorCode code(int ttCode) {
        return ttCode == NO_AD ? UniAdsErrorCode.NOFILL : UniAdsErrorCode.INVALID_ARGUMENTS;
    }

    public static HashMap<String, Object> details(int ttCode, String message) {
        HashMap<String, Object> details = new HashMap<>();
        details.put("tt_code", ttCode);
        details.put("tt_message", message);
        return details;
    }
}
