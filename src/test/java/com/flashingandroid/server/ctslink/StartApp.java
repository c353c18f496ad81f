package com.flashingandroid.server.ctslink;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sdk.net.HttpClient;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.PrintWriter;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.nio.ByteBuffer;
import java.nio.FloatBuffer;
import java.time.Duration;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Deque;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;

import javax.xml.parsers.DocumentBuilderFactory;

import standin.server.StandInServer;

/**
 * The README's start command, not a test: starts the app under Robolectric as Android starts it
 * (the manifest's MAIN/LAUNCHER activity, or -Dactivity=<class> with -Dextras=key=value,...),
 * follows each activity it starts for -Dseconds of app time each (default 5), and writes a PNG and
 * a text dump of the visible views of every screen it reaches (with the latest showing dialog of
 * its activity drawn over it, and the latest toast) to target/screens/. -Dsetup=<class>
 * names a Runnable of the tests that prepares the device first (Wi-Fi shadow, files, settings), and
 * -Dsteps="id;id#2;list@3;id=text;wait=2000;back" clicks, types, waits and presses back on the
 * screen, one step each time it settles (see act); an activity that finishes hands its result back to the one below it.
 * An intent that no activity of the manifest takes is printed ("outside: <action> <data>") and the
 * run stays on its screen; the platform's permission prompt is answered per -Dpermissions=allow|deny
 * (allow when not given). The stand-in server (stubs/standin/server) runs on 127.0.0.1 meanwhile,
 * and HttpClient sends to it.
 * Run: mvn -B test -Dtest=StartApp -Dsurefire.failIfNoSpecifiedTests=false
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartApp {
    private static final int W = 720;
    private static final int H = 1280;
    private final File out = new File("target/screens");
    private int shot;

    @Test
    public void start() throws Exception {
        StandInServer server = new StandInServer();
        server.start();
        HttpClient.setServer(server.baseUrl());
        System.out.println("stand-in server: " + server.baseUrl());
        try {
            run();
        } finally {
            HttpClient.setServer(null);
            server.stop();
        }
    }

    private void run() throws Exception {
        out.mkdirs();
        for (File old : out.listFiles()) {
            old.delete();
        }
        Application app = RuntimeEnvironment.getApplication();
        warmUpGraphics();
        String setup = System.getProperty("setup", "");
        if (!setup.isEmpty()) {
            ((Runnable) Class.forName(setup).getDeclaredConstructor().newInstance()).run();
        }
        String name = System.getProperty("activity", "");
        Intent intent = name.isEmpty() ? launcherIntent(app.getPackageName()) : new Intent().setClassName(app, name);
        for (String pair : System.getProperty("extras", "").split(",")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                String value = pair.substring(eq + 1);
                if (value.matches("-?\\d+")) {
                    intent.putExtra(pair.substring(0, eq), Integer.parseInt(value));
                } else {
                    intent.putExtra(pair.substring(0, eq), value);
                }
            }
        }
        long stepMs = Long.parseLong(System.getProperty("seconds", "5")) * 1000;
        Deque<String> steps = new ArrayDeque<>();
        for (String step : System.getProperty("steps", "").split(";")) {
            if (!step.trim().isEmpty()) {
                steps.add(step.trim());
            }
        }
        Deque<Activity> stack = new ArrayDeque<>();
        // The intent each activity was started with, as its starter sent it (its result goes back by it).
        Map<Activity, Intent> requested = new IdentityHashMap<>();
        Activity current = null;
        for (int round = 0; round < 40; round++) {
            if (intent != null && current != null) {
                intent = inApp(app, current, intent);
            }
            if (intent != null) {
                ComponentName component = intent.getComponent() != null ? intent.getComponent() : ownActivity(app, intent);
                Class<? extends Activity> type = Class.forName(component.getClassName()).asSubclass(Activity.class);
                System.out.println("start: " + type.getName());
                if (current != null) {
                    stack.push(current);
                }
                current = Robolectric.buildActivity(type, new Intent(intent).setComponent(component)).setup().get();
                requested.put(current, intent);
                intent = null;
            }
            for (long t = 0; t < stepMs && intent == null; t += 250) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250));
                intent = inApp(app, current, nextStarted(app, current));
            }
            if (intent == null && current.isFinishing() && !stack.isEmpty()) {
                Activity back = stack.pop();
                System.out.println("back to: " + back.getClass().getName());
                shadowOf(back).receiveResult(requested.getOrDefault(current, current.getIntent()), shadowOf(current).getResultCode(), shadowOf(current).getResultIntent());
                current = back;
                continue;
            }
            if (!current.isFinishing() || intent == null) {
                shoot(current);
            }
            if (intent == null) {
                if (steps.isEmpty()) {
                    break;
                }
                act(current, steps.poll());
            }
        }
    }

    /**
     * One step of -Dsteps (';'-separated): "back"; "wait=ms" lets that much real time pass (for
     * work on background threads); "name" clicks the view of that id (or tag), "name#N" the Nth of
     * them; "name@N" clicks item N (from 1) of the list, grid or group of that id; "name=text"
     * types into it. The latest dialog, if it shows over this activity, is searched first.
     */
    private static void act(Activity activity, String step) throws InterruptedException {
        System.out.println("step: " + step);
        if (step.equals("back")) {
            activity.onBackPressed();
            return;
        }
        if (step.startsWith("wait=")) {
            for (long end = System.currentTimeMillis() + Long.parseLong(step.substring(5)); System.currentTimeMillis() < end; ) {
                Thread.sleep(50);
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            }
            return;
        }
        int eq = step.indexOf('=');
        String name = eq > 0 ? step.substring(0, eq) : step;
        int item = 0;
        int nth = 1;
        if (name.contains("@")) {
            item = Integer.parseInt(name.substring(name.indexOf('@') + 1));
            name = name.substring(0, name.indexOf('@'));
        } else if (name.contains("#")) {
            nth = Integer.parseInt(name.substring(name.indexOf('#') + 1));
            name = name.substring(0, name.indexOf('#'));
        }
        int id = activity.getResources().getIdentifier(name, "id", activity.getPackageName());
        List<View> found = new ArrayList<>();
        Dialog dialog = dialogOf(activity);
        if (dialog != null) {
            collect(dialog.getWindow().getDecorView(), id, name, found);
        }
        collect(activity.getWindow().getDecorView(), id, name, found);
        if (found.size() < nth) {
            throw new IllegalStateException("no view #" + name + " (" + nth + ") on " + activity.getClass().getSimpleName());
        }
        View view = found.get(nth - 1);
        if (item > 0) {
            clickItem(view, item - 1);
        } else if (eq > 0) {
            ((TextView) view).setText(step.substring(eq + 1));
        } else {
            view.performClick();
        }
    }

    /**
     * The latest dialog that shows over this activity: its owner, or the context it was made on
     * (unwrapped through its ContextWrappers, e.g. a ContextThemeWrapper), is the activity.
     */
    private static Dialog dialogOf(Activity activity) {
        List<Dialog> shown = ShadowDialog.getShownDialogs();
        for (int i = shown.size() - 1; i >= 0; i--) {
            Dialog dialog = shown.get(i);
            if (dialog.isShowing() && dialog.getWindow() != null
                    && (dialog.getOwnerActivity() == activity || unwrap(dialog.getContext()) == activity)) {
                return dialog;
            }
        }
        return null;
    }

    private static Context unwrap(Context context) {
        while (context instanceof ContextWrapper && !(context instanceof Activity)) {
            Context base = ((ContextWrapper) context).getBaseContext();
            if (base == null || base == context) {
                break;
            }
            context = base;
        }
        return context;
    }

    /**
     * The intent as one of the app's activities, or null when it stays on the current screen: the
     * platform's permission prompt is answered per -Dpermissions (allow, the default, or deny) and
     * its result handed to the activity that asked; an intent without a component is resolved
     * against the manifest's activities, and one that none of them takes (settings, a browser
     * link, another app) is printed as "outside: <action> <data>".
     */
    private static Intent inApp(Application app, Activity current, Intent intent) {
        if (intent == null) {
            return null;
        }
        if (PackageManager.ACTION_REQUEST_PERMISSIONS.equals(intent.getAction())) {
            answerPermissions(app, current, intent);
            return null;
        }
        ComponentName component = intent.getComponent() != null ? intent.getComponent() : ownActivity(app, intent);
        if (component != null && app.getPackageName().equals(component.getPackageName()) && isActivity(component.getClassName())) {
            return intent;
        }
        System.out.println("outside: " + intent.getAction() + " " + (intent.getData() != null ? intent.getData() : "")
                + (intent.getComponent() != null ? " " + intent.getComponent().flattenToShortString() : ""));
        return null;
    }

    /** The manifest's activity that takes an intent without a component, or null. */
    private static ComponentName ownActivity(Application app, Intent intent) {
        Intent own = new Intent(intent).setPackage(app.getPackageName());
        for (ResolveInfo info : app.getPackageManager().queryIntentActivities(own, 0)) {
            if (info.activityInfo != null && app.getPackageName().equals(info.activityInfo.packageName)) {
                return new ComponentName(app.getPackageName(), info.activityInfo.name);
            }
        }
        return null;
    }

    private static boolean isActivity(String name) {
        try {
            return Activity.class.isAssignableFrom(Class.forName(name));
        } catch (ClassNotFoundException e) {
            return false;
        }
    }

    /**
     * Answers the permission prompt the activity raised as a user would: -Dpermissions=allow (the
     * default) grants what it asked for, deny refuses it; the activity then gets its result
     * through the platform's path (onRequestPermissionsResult).
     */
    private static void answerPermissions(Application app, Activity current, Intent prompt) {
        ShadowActivity.PermissionsRequest request = shadowOf(current).getLastRequestedPermission();
        String[] names = request != null ? request.requestedPermissions
                : prompt.getStringArrayExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES);
        int code = request != null ? request.requestCode : 0;
        boolean allow = !"deny".equalsIgnoreCase(System.getProperty("permissions", "allow"));
        if (allow) {
            shadowOf(app).grantPermissions(names);
        } else {
            shadowOf(app).denyPermissions(names);
        }
        int[] results = new int[names.length];
        Arrays.fill(results, allow ? PackageManager.PERMISSION_GRANTED : PackageManager.PERMISSION_DENIED);
        System.out.println("permissions: " + (allow ? "allow " : "deny ") + String.join(",", names)
                + " (" + current.getClass().getSimpleName() + ")");
        Intent answer = new Intent()
                .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES, names)
                .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_RESULTS, results);
        try {
            Method dispatch = Activity.class.getDeclaredMethod("dispatchRequestPermissionsResult", int.class, Intent.class);
            dispatch.setAccessible(true);
            dispatch.invoke(current, code, answer);
        } catch (NoSuchMethodException | IllegalAccessException e) {
            current.onRequestPermissionsResult(code, names, results);
        } catch (InvocationTargetException e) {
            throw new IllegalStateException(e.getCause());
        }
    }

    /**
     * Loads the native graphics on the main thread (a bitmap drawn on, copied through an NIO
     * buffer, and a PNG decoded), before a scene or the app's image-loading threads can be the
     * first to touch them: loaded first from such a thread, the JVM can abort
     * (JniConstants: Class not found: java/nio/FloatBuffer).
     */
    private static void warmUpGraphics() {
        Bitmap bitmap = Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888);
        new Canvas(bitmap).drawColor(Color.WHITE);
        ByteBuffer pixels = ByteBuffer.allocate(bitmap.getByteCount());
        bitmap.copyPixelsToBuffer(pixels);
        pixels.rewind();
        bitmap.copyPixelsFromBuffer(pixels);
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, png);
        BitmapFactory.decodeByteArray(png.toByteArray(), 0, png.size());
        FloatBuffer.allocate(1);
    }

    private static void collect(View view, int id, String name, List<View> found) {
        if (view.getVisibility() == View.VISIBLE && ((id != 0 && view.getId() == id) || name.equals(view.getTag()))) {
            found.add(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), id, name, found);
            }
        }
    }

    private static void clickItem(View list, int position) {
        if (list instanceof AdapterView) {
            AdapterView<?> adapterView = (AdapterView<?>) list;
            View child = adapterView.getChildAt(position - adapterView.getFirstVisiblePosition());
            adapterView.performItemClick(child, position, adapterView.getItemIdAtPosition(position));
        } else if (list instanceof RecyclerView) {
            RecyclerView recycler = (RecyclerView) list;
            recycler.scrollToPosition(position);
            recycler.measure(View.MeasureSpec.makeMeasureSpec(W, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(H, View.MeasureSpec.EXACTLY));
            recycler.layout(0, 0, W, H);
            recycler.findViewHolderForAdapterPosition(position).itemView.performClick();
        } else {
            ((ViewGroup) list).getChildAt(position).performClick();
        }
    }

    private static Intent nextStarted(Application app, Activity current) {
        Intent next = shadowOf(current).getNextStartedActivity();
        return next != null ? next : shadowOf(app).getNextStartedActivity();
    }

    private static Intent launcherIntent(String pkg) throws Exception {
        NodeList activities = DocumentBuilderFactory.newInstance().newDocumentBuilder()
                .parse(new File("src/main/AndroidManifest.xml")).getElementsByTagName("activity");
        for (int i = 0; i < activities.getLength(); i++) {
            Element activity = (Element) activities.item(i);
            NodeList actions = activity.getElementsByTagName("action");
            NodeList categories = activity.getElementsByTagName("category");
            boolean main = false;
            boolean launcher = false;
            for (int a = 0; a < actions.getLength(); a++) {
                main |= "android.intent.action.MAIN".equals(((Element) actions.item(a)).getAttribute("android:name"));
            }
            for (int c = 0; c < categories.getLength(); c++) {
                launcher |= "android.intent.category.LAUNCHER".equals(((Element) categories.item(c)).getAttribute("android:name"));
            }
            if (main && launcher) {
                return new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                        .setClassName(pkg, activity.getAttribute("android:name"));
            }
        }
        throw new IllegalStateException("no MAIN/LAUNCHER activity in the manifest");
    }

    private void shoot(Activity activity) throws Exception {
        View root = activity.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(W, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(H, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, W, H);
        Bitmap bitmap = Bitmap.createBitmap(W, H, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        root.draw(canvas);
        Dialog dialog = dialogOf(activity);
        View over = dialog != null ? dialog.getWindow().getDecorView() : null;
        if (over != null) {
            over.measure(View.MeasureSpec.makeMeasureSpec(W, View.MeasureSpec.AT_MOST), View.MeasureSpec.makeMeasureSpec(H, View.MeasureSpec.AT_MOST));
            over.layout(0, 0, over.getMeasuredWidth(), over.getMeasuredHeight());
            canvas.translate((W - over.getMeasuredWidth()) / 2f, (H - over.getMeasuredHeight()) / 2f);
            over.draw(canvas);
        }
        String base = String.format("%02d-%s", ++shot, activity.getClass().getSimpleName());
        try (FileOutputStream png = new FileOutputStream(new File(out, base + ".png"))) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, png);
        }
        try (PrintWriter text = new PrintWriter(new File(out, base + ".txt"), "UTF-8")) {
            dump(root, "", text);
            if (over != null) {
                text.println("dialog:");
                dump(over, "  ", text);
            }
            if (ShadowToast.getTextOfLatestToast() != null) {
                text.println("toast: " + ShadowToast.getTextOfLatestToast());
            }
        }
        System.out.println("screen: target/screens/" + base + ".png");
    }

    private static void dump(View view, String indent, PrintWriter text) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        StringBuilder line = new StringBuilder(indent).append(view.getClass().getSimpleName());
        if (view.getId() != View.NO_ID) {
            try {
                line.append(" #").append(view.getResources().getResourceEntryName(view.getId()));
            } catch (RuntimeException ignored) {
                line.append(" #").append(view.getId());
            }
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            line.append(" \"").append(((TextView) view).getText()).append('"');
        }
        text.println(line);
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                dump(group.getChildAt(i), indent + "  ", text);
            }
        }
    }
}
