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
      ExternalActivityManager.G(companion.getApp())
        .H(YYDSOutsideDialogActivity.createIntent(companion.getApp(), 5, null, state));
      return;
    } catch (Throwable throwable) {
      throwable.printStackTrace();
    } 
  }
}
