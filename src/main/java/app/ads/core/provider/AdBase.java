package app.ads.core.provider;

import android.content.Context;

import com.zenralix.uniads.UniAds;
import com.zenralix.uniads.proto.nano.UniAdsProto$AdsPage;
import com.zenralix.uniads.proto.nano.UniAdsProto$AdsPlacement;

import java.util.UUID;

import ads.holder.AdRequestParams;

/**
 * Base of a loaded ad: its context, request id, page, placement and times. The request params
 * reach it through {@link #applyRequestParams} when its holder hands it out; {@link #recycle()}
 * releases it once.
 */
public abstract class AdBase implements UniAds {
    protected final Context context;
    protected final UUID uuid;
    protected final UniAdsProto$AdsPage page;
    protected final UniAdsProto$AdsPlacement placement;
    protected final long createTime = System.currentTimeMillis();
    public boolean recycled;

    public AdBase(Context context, UUID uuid, UniAdsProto$AdsPage page, UniAdsProto$AdsPlacement placement) {
        this.context = context;
        this.uuid = uuid;
        this.page = page;
        this.placement = placement;
    }

    public Context getContext() {
        return context;
    }

    @Override
    public UUID getUuid() {
        return uuid;
    }

    public long getCreateTime() {
        return createTime;
    }

    public long getLoadTime() {
        return createTime;
    }

    /** When this ad stops being usable; 0 means it does not expire. */
    public long getExpireTime() {
        return 0L;
    }

    @Override
    public boolean isExpired() {
        long expireTime = getExpireTime();
        return expireTime > 0 && System.currentTimeMillis() >= expireTime;
    }

    public void applyRequestParams(AdRequestParams<?> params) {
        onAttach(params);
    }

    /** Report parameters of this ad: its page and placement. */
    public AdsUtils.AdParamBuilder fillExtras(AdsUtils.AdParamBuilder builder) {
        if (page != null) {
            builder.put("page", page.name);
        }
        if (placement != null && placement.base != null) {
            builder.put("placement", placement.base.placementId);
        }
        return builder;
    }

    public boolean isDestroyed() {
        return recycled;
    }

    @Override
    public void recycle() {
        if (recycled) {
            return;
        }
        recycled = true;
        onRecycle();
    }

    /** How long this ad waits for its load; 0 when it has no limit of its own. */
    public long getTimeout() {
        return 0L;
    }

    /** Drops the ad's listeners and SDK objects; the default release of a recycled ad. */
    public void detachListener() {
    }

    protected abstract void onAttach(AdRequestParams<?> params);

    /** Releases the ad once it is recycled; by default its listeners are detached. */
    protected void onRecycle() {
        detachListener();
    }
}
