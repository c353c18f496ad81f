package com.zenralix.uniads.mtg;

import android.content.Context;
import android.text.TextUtils;

/**
 * Starts the Mintegral SDK once per process. The SDK needs no start-up call of its own here, so
 * init succeeds when an app id and key are given and fails otherwise.
 */
public final class MBridgeSDKManager {
    private static final MBridgeSDKManager INSTANCE = new MBridgeSDKManager();

    private boolean initialized;

    private MBridgeSDKManager() {
    }

    public static MBridgeSDKManager getInstance() {
        return INSTANCE;
    }

    public interface InitListener {
        void onSuccess(String appId, String appKey);

        void onFailure(String message);
    }

    public synchronized void init(Context context, String appKey, String appId, boolean debug, InitListener listener) {
        if (TextUtils.isEmpty(appId) || TextUtils.isEmpty(appKey)) {
            listener.onFailure("MTG app id or key missing");
            return;
        }
        initialized = true;
        listener.onSuccess(appId, appKey);
    }

    public synchronized boolean isInitialized() {
        return initialized;
    }
}
