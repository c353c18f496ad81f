/*
 * Result-screen content for the battery-saving action: fixed title and text, result type BROWNOUT,
 * tracking type "battery_saving", no extra tracking values and the BATTERY_SAVING ad config.
 */
package com.zalsarix.server.ctselves.function.power;

import com.zalsarix.server.ctselves.function.result.SingleTextResultProvider;
import com.zalsarix.server.ctselves.function.result.YYDSOptResultAdConfig;
import com.zalsarix.server.ctselves.function.result.YYDSOptResultType;

public final class PowerOptResultProvider extends SingleTextResultProvider {
    public PowerOptResultProvider() {
        super("超级省电", "已完成超级省电优化", YYDSOptResultType.BROWNOUT, "battery_saving", null, YYDSOptResultAdConfig.Companion.getBATTERY_SAVING());
    }
}
