package app.outside.power;

import com.lazarus.ExternalActivityManager;
import com.zalsarix.server.ctselves.App;
import com.zalsarix.server.ctselves.function.outside.YYDSOutsideDialogActivity;

import kotlin.jvm.internal.Intrinsics;

public final class OutsideDialogLauncher {
  public static final OutsideDialogLauncher instance = new OutsideDialogLauncher();
  
  public final void show(String state) {
    Intrinsics.checkNotNullParameter(state, "state");
    App.AppCompanion companion = App.companion;
    if (companion.isVerified()) {
      return;
    }
    try {
      // mask 4: the null third argument takes its default value
      ExternalActivityManager.G(companion.getApp())
        .H(YYDSOutsideDialogActivity.Companion.createIntent$default(YYDSOutsideDialogActivity.companion, companion.getApp(), 5, null, state, 4, null));
      return;
    } catch (Throwable throwable) {
      throwable.printStackTrace();
    } 
  }
}
