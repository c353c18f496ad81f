package ads.gdt;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;

import com.qq.e.ads.cfg.BrowserType;
import com.qq.e.ads.cfg.DownAPPConfirmPolicy;
import com.qq.e.ads.cfg.VideoOption;
import com.qq.e.ads.nativ.express2.VideoOption2;
import com.zenralix.uniads.proto.nano.UniAdsProto$GDTVideoOption;

/** Turns the configured GDT params into the SDK's option objects. */
public final class GdtAdConfigs {
    private GdtAdConfigs() {
    }

    public static VideoOption videoOption(UniAdsProto$GDTVideoOption option) {
        return new VideoOption.Builder()
                .setAutoPlayMuted(option.autoPlayMuted)
                .setAutoPlayPolicy(option.autoPlayPolicy)
                .setDetailPageMuted(option.detailPageMuted)
                .setEnableDetailPage(option.enableDetailPage)
                .setEnableUserControl(option.enableUserControl)
                .setNeedCoverImage(option.needCoverImage)
                .setNeedProgressBar(option.needProgressBar)
                .build();
    }

    public static VideoOption2 videoOption2(UniAdsProto$GDTVideoOption option) {
        VideoOption2.Builder builder = new VideoOption2.Builder()
                .setAutoPlayMuted(option.autoPlayMuted)
                .setAutoPlayPolicy(option.autoPlayPolicy)
                .setDetailPageMuted(option.detailPageMuted);
        if (option.minVideoDurationSec >= 0) {
            builder.setMinVideoDuration(option.minVideoDurationSec);
        }
        if (option.maxVideoDurationSec >= 0) {
            builder.setMaxVideoDuration(option.maxVideoDurationSec);
        }
        return builder.build();
    }

    /**
     * The play policy the SDK is given: the configured auto-play policy 0 plays at once on Wi-Fi
     * only, 1 always, anything else on click.
     */
    public static int videoPlayPolicy(Context context, int autoPlayPolicy) {
        switch (autoPlayPolicy) {
            case 0:
                return isWifi(context) ? VideoOption.VideoPlayPolicy.AUTO : VideoOption.VideoPlayPolicy.MANUAL;
            case 1:
                return VideoOption.VideoPlayPolicy.AUTO;
            default:
                return VideoOption.VideoPlayPolicy.MANUAL;
        }
    }

    public static BrowserType browserType(int type) {
        switch (type) {
            case 1:
                return BrowserType.Inner;
            case 2:
                return BrowserType.Sys;
            default:
                return BrowserType.Default;
        }
    }

    public static DownAPPConfirmPolicy downloadConfirmPolicy(int policy) {
        return policy == 1 ? DownAPPConfirmPolicy.NOConfirm : DownAPPConfirmPolicy.Default;
    }

    private static boolean isWifi(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (manager == null) {
            return false;
        }
        NetworkCapabilities capabilities = manager.getNetworkCapabilities(manager.getActiveNetwork());
        return capabilities != null && capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI);
    }
}
