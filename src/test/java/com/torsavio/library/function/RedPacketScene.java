package com.torsavio.library.function;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Process;
import android.os.UserHandle;
import android.service.notification.StatusBarNotification;

import com.torsavio.library.common.utils.Preferences;
import com.torsavio.library.function.notification.service.NotificationObserverService;
import com.torsavio.library.function.setting.data.SettingManager;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/**
 * J27 scene: the red-packet alert is switched on (no screen of the app does it) and the system
 * hands the app's notification listener a chat message "[微信红包]恭喜发财"; the scene prints the
 * notification the app posts in return.
 * Start command: -Dsetup=com.torsavio.library.function.RedPacketScene (then the launcher runs)
 */
public class RedPacketScene implements Runnable {

    @Override
    public void run() {
        Application app = RuntimeEnvironment.getApplication();
        Preferences.putBoolean(SettingManager.KEY_RED_PACKET_NOTIFY, true);
        NotificationObserverService service = Robolectric.setupService(NotificationObserverService.class);
        service.onNotificationPosted(chat(app, "[微信红包]恭喜发财"));
        NotificationManager nm = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        for (Notification n : shadowOf(nm).getAllNotifications()) {
            System.out.println("red-packet notice on " + n.getChannelId() + ": "
                    + n.extras.getCharSequence(Notification.EXTRA_TITLE) + " / "
                    + n.extras.getCharSequence(Notification.EXTRA_TEXT));
        }
    }

    /** A WeChat notification from "Wang" with the given text, as the listener receives it. */
    public static StatusBarNotification chat(Context context, String text) {
        PendingIntent open = PendingIntent.getActivity(context, 0, new Intent(), PendingIntent.FLAG_IMMUTABLE);
        Notification n = new Notification.Builder(context, "chat").setContentTitle("Wang").setContentText(text)
                .setContentIntent(open).build();
        return new StatusBarNotification("com.tencent.mm", "com.tencent.mm", 1, null, 0, 0, 0, n,
                UserHandle.getUserHandleForUid(Process.myUid()), System.currentTimeMillis());
    }
}
