package app.outside.power;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

/**
 * Charger events for the out-of-app power panel: plugging in records the start time and level and
 * shows the charger choice; unplugging records the end and shows the charge summary.
 */
public final class PowerStateReceiver extends BroadcastReceiver {
    private static PowerStateReceiver registered;

    public static synchronized void register(Context context) {
        if (registered != null) {
            return;
        }
        IntentFilter filter = new IntentFilter();
        filter.addAction(Intent.ACTION_POWER_CONNECTED);
        filter.addAction(Intent.ACTION_POWER_DISCONNECTED);
        registered = new PowerStateReceiver();
        context.getApplicationContext().registerReceiver(registered, filter);
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent == null) {
            return;
        }
        BatteryInfo batteryInfo = BatteryInfo.instance;
        if (Intent.ACTION_POWER_CONNECTED.equals(intent.getAction())) {
            batteryInfo.setPowerChargingStart(System.currentTimeMillis());
            batteryInfo.setBatteryLevelStart(batteryInfo.getBatteryLevel(context));
            OutsideDialogLauncher.instance.show("STATE_CHOOSE");
        } else if (Intent.ACTION_POWER_DISCONNECTED.equals(intent.getAction())) {
            batteryInfo.setPowerChargingEnd(System.currentTimeMillis());
            batteryInfo.setBatteryLevelEnd(batteryInfo.getBatteryLevel(context));
            OutsideDialogLauncher.instance.show("STATE_FINISH");
        }
    }
}
