package com.flashingandroid.server.ctslink;

import com.zenralix.policy.PolicyManager;

/**
 * A later launch whose tab-switch ad (switch_tab_standalone) has a show interval of a minute,
 * never used yet: the first switch to the toolbox shows it.
 * Start command: -Dsetup=com.flashingandroid.server.ctslink.SwitchTabAdScene
 * -Dactivity=com.zalsarix.server.ctselves.function.main.YYDSMainActivity -Dsteps="back;back;tool_cabinet"
 */
public class SwitchTabAdScene extends LaterLaunchScene {
    @Override
    public void run() {
        super.run();
        PolicyManager.get().getPreference("switch_tab_standalone").edit()
                .putLong("key_interval.interval", 60_000L).commit();
    }
}
