/*
 * Starts the app the way a launcher does and reports the final screen. start() resolves the
 * launcher activity, builds it, and may tap accept. It then polls for about 9 s, building each
 * activity that the current top starts and making it the new top. report() gathers the visible
 * texts of the top activity and of any showing dialog, then draws both into one bitmap that it
 * saves as a PNG.
 */
package com.briberix.tianqi.start;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/**
 * The README's start command: boots the app in Robolectric as Android does (App from the
 * manifest, then its launcher activity), runs the main looper until the splash is done, then
 * prints the activity on screen with its visible texts and writes target/start.png.
 * -Dstart.accept=true taps the privacy dialog's accept button on a first run.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void start() throws Exception {
        StandIns.start();
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        List<ResolveInfo> found = RuntimeEnvironment.getApplication().getPackageManager().queryIntentActivities(launch, 0);
        // When no launcher activity resolves, the splash class name is used instead.
        String name = found.isEmpty() ? "com.briberix.tianqi.view.activity.QTSplashActivity" : found.get(0).activityInfo.name;
        Class<? extends Activity> launcher;
        // A launcher class missing from the build ends the run with a message instead of a failed
        // test.
        try {
            launcher = Class.forName(name).asSubclass(Activity.class);
        } catch (ClassNotFoundException e) {
            System.out.println("START: App booted; the launcher " + name + " is not in the build yet");
            return;
        }
        Activity activity = Robolectric.buildActivity(launcher, launch).setup().get();
        System.out.println("START: launched " + activity.getClass().getName());
        // Boolean.getBoolean is true only when the system property equals "true", ignoring case;
        // without the property no tap is made.
        if (Boolean.getBoolean("start.accept")) {
            idle(2);
            Dialog shown = ShadowDialog.getLatestDialog();
            // When there is no dialog, a hidden dialog, or no btn_go_home in it, accept stays null
            // and nothing is tapped.
            View accept = shown == null || !shown.isShowing() ? null : shown.findViewById(com.briberix.tianqi.R.id.btn_go_home);
            if (accept != null) {
                accept.performClick();
                System.out.println("START: tapped " + ((TextView) accept).getText());
            }
        }
        Activity top = activity;
        // 90 rounds of a 100 ms sleep plus 1 s of virtual time make about 9 s of real time and 90
        // s of virtual time.
        for (int i = 0; i < 90; i++) {
            Thread.sleep(100); // lets the backend stand-in answer on its own threads
            idle(1);
            // Only the current top is asked for launches, so a chain such as splash then main is
            // followed one hop per round.
            Intent next = shadowOf(top).getNextStartedActivity();
            if (next != null && next.getComponent() != null) {
                top = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
                System.out.println("START: went on to " + top.getClass().getName());
            }
        }
        idle(2);
        report(top);
    }

    private static void idle(int seconds) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    private static void report(Activity activity) throws Exception {
        View root = activity.getWindow().getDecorView();
        Dialog dialog = ShadowDialog.getLatestDialog();
        System.out.println("START: on screen: " + activity.getClass().getName());
        StringBuilder texts = new StringBuilder();
        collect(root, texts);
        if (dialog != null && dialog.isShowing()) {
            System.out.println("START: dialog: " + dialog.getClass().getName());
            collect(dialog.getWindow().getDecorView(), texts);
        }
        System.out.println("START: visible texts:" + texts);
        View shot = dialog != null && dialog.isShowing() ? dialog.getWindow().getDecorView() : root;
        // Size comes from the activity root and is at least 1 pixel per side, because
        // Bitmap.createBitmap rejects a zero width or height.
        int w = Math.max(root.getWidth(), 1), h = Math.max(root.getHeight(), 1);
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        root.draw(canvas);
        // The dialog's decor is drawn over the activity on the same canvas at its origin, so the
        // PNG shows both layers.
        if (shot != root) shot.draw(canvas);
        // The relative path is resolved against the working directory; if target is missing,
        // FileOutputStream throws.
        File out = new File("target/start.png");
        try (FileOutputStream f = new FileOutputStream(out)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, f);
        }
        System.out.println("START: wrote " + out.getAbsolutePath());
    }

    /**
     * Depth-first walk that skips a view that is not VISIBLE together with its whole subtree and
     * adds every non-empty TextView, including subclasses such as buttons and edit fields.
     */
    private static void collect(View view, StringBuilder out) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.append("\n  ").append(((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) collect(group.getChildAt(i), out);
        }
    }
}
