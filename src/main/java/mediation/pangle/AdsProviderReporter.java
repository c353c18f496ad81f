package mediation.pangle;

import com.zenralix.uniads.loader.WaterfallAdsLoader;
import com.zenralix.uniads.proto.nano.UniAdsProto$AdsPlacement;

import java.util.HashMap;

/** Hands the outcome of a GroMore load to the waterfall. */
public final class AdsProviderReporter {
    private AdsProviderReporter() {
    }

    public static void adsLoadSucceed(UniAdsProto$AdsPlacement placement, RewardInstance ad, long costMs, AdInstanceTag tag, WaterfallAdsLoader.Callback callback) {
        ad.setPlacementId(placement.base != null ? placement.base.placementId : null);
        callback.c(callback.getIndex(), ad);
    }

    public static void adsLoadFailure(AdsStatusCode code, String message, AdInstanceTag tag, long costMs, WaterfallAdsLoader.Callback callback) {
        HashMap<String, Object> details = new HashMap<>();
        details.put("mobrain_message", message);
        details.put("mobrain_cost", costMs);
        callback.b(callback.getIndex(), code.errorCode, details);
    }
}
