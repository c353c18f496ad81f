package mediation.pangle;

import com.zenralix.uniads.internal.UniAdsErrorCode;

/** Why a GroMore load failed, as the adapter reports it. */
public enum AdsStatusCode {
    ERROR_PROVIDER(UniAdsErrorCode.INVALID_ARGUMENTS),
    ERROR_PROVIDER_NONE_FILL(UniAdsErrorCode.NOFILL);

    public final UniAdsErrorCode errorCode;

    AdsStatusCode(UniAdsErrorCode errorCode) {
        this.errorCode = errorCode;
    }
}
