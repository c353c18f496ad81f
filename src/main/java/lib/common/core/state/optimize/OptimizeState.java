package lib.common.core.state.optimize;

import app.feature.power.saving.battery.YYDSBatteryManger;

/** Whether the power-saving task has anything to do right now. */
public final class OptimizeState {

    public static final OptimizeState instance = new OptimizeState();

    private OptimizeState() {
    }

    public boolean canOptimize() {
        return !YYDSBatteryManger.isRecentlyOptimized();
    }
}
