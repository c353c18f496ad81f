package app.outside.power;

import android.app.KeyguardManager;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import com.torsavio.library.common.utils.Preferences;

import kotlin.jvm.internal.Intrinsics;

public final class BatteryInfo {
  public static final BatteryInfo instance = new BatteryInfo();
  
  public final int calculateLevelPercent(Intent intent) {
    int i = intent.getIntExtra("level", -1);
    return (int)((float)(i * 100) / intent.getIntExtra("scale", -1));
  }
  
  public final int getBatteryLevel(Context context) {
    Intrinsics.checkNotNullParameter(context, "context");
    IntentFilter intentFilter = new IntentFilter("android.intent.action.BATTERY_CHANGED");
    Intent intent = context.registerReceiver(null, intentFilter);
    return (intent != null) ? calculateLevelPercent(intent) : 0;
  }
  
  public final int getBatteryLevelEnd() {
    return Preferences.instance.getInt("battery_level_end", 0);
  }
  
  public final int getBatteryLevelStart() {
    return Preferences.instance.getInt("battery_level_start", 0);
  }
  
  public final long getPowerChargingEnd() {
    return Preferences.instance.getLong("power_charging_end", 0L);
  }
  
  public final long getPowerChargingStart() {
    return Preferences.instance.getLong("power_charging_start", 0L);
  }
  
  public final boolean isCharging(Context context) {
    Intrinsics.checkNotNullParameter(context, "context");
    IntentFilter intentFilter = new IntentFilter("android.intent.action.BATTERY_CHANGED");
    Intent intent = context.registerReceiver(null, intentFilter);
    int i = -1;
    if (intent != null)
      i = intent.getIntExtra("status", -1); 
    // 2 = charging, 5 = full
    return !(i != 2 && i != 5);
  }
  
  public final boolean isScreenLocked(Context context) {
    Intrinsics.checkNotNullParameter(context, "context");
    Object object = context.getSystemService("keyguard");
    if (!(object instanceof KeyguardManager))
      object = null; 
    KeyguardManager keyguardManager = (KeyguardManager)object;
    return (keyguardManager != null) ? keyguardManager.isKeyguardLocked() : false;
  }
  
  public final void setBatteryLevelEnd(int level) {
    Preferences.instance.putInt("battery_level_end", level);
  }
  
  public final void setBatteryLevelStart(int level) {
    Preferences.instance.putInt("battery_level_start", level);
  }
  
  public final void setPowerChargingEnd(long time) {
    Preferences.instance.putLong("power_charging_end", time);
  }
  
  public final void setPowerChargingStart(long time) {
    Preferences.instance.putLong("power_charging_start", time);
  }
}
