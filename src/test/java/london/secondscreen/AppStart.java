/*
 * Drives the app by hand from a JVM run. After the splash screen it follows each activity start,
 * presses screen texts one by one, then dumps the visible texts and a PNG of the window. follow
 * idles the main looper and moves to whatever activity was started. press finds a view by its
 * text, or a drawer item by its title, and clicks it. The two find methods and print walk the view
 * tree depth first. The backend runs for the whole run and is stopped even when a press fails.
 */
package london.secondscreen;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.material.navigation.NavigationView;

import java.io.FileOutputStream;
import java.time.Duration;

import london.secondscreen.backend.Backend;
import london.secondscreen.ui.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start command (see README): starts the backend, launches the launcher under Robolectric, presses the
 * texts given in -Dpress (comma-separated: buttons, list rows or drawer items), then prints the texts on the
 * screen and writes target/screen.png. Not part of the test suite.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp")
public class AppStart {

    @Test
    public void start() throws Exception {
        Backend backend = Backend.start();
        try {
            Activity activity = Robolectric.buildActivity(SplashActivity.class).setup().get();
            // One second of looper time lets the splash screen route onwards before any text is
            // pressed.
            activity = follow(activity, Duration.ofSeconds(1));
            // With no -Dpress the property is empty, and split gives a single empty entry that the
            // isEmpty check skips. "Log in, Sign up" gives two presses once each entry is trimmed.
            for (String text : System.getProperty("press", "").split(",")) {
                if (!text.isEmpty()) {
                    press(activity, text.trim());
                    // Each press gets two seconds of looper time, so backend answers and any
                    // started activity are in place before the next text is looked up.
                    activity = follow(activity, Duration.ofSeconds(2));
                }
            }
            System.out.println("Screen: " + activity.getClass().getSimpleName());
            print(activity.getWindow().getDecorView());
            View root = activity.getWindow().getDecorView();
            // The bitmap matches the decor view's laid-out size, so the picture covers the whole
            // window.
            Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(bitmap));
            try (FileOutputStream out = new FileOutputStream("target/screen.png")) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("Picture: target/screen.png");
        } finally {
            backend.stop();
        }
    }

    /** Lets posted work and the backend's answers run, then moves to the activity that was started, if any. */
    private static Activity follow(Activity activity, Duration wait) throws InterruptedException {
        // Each step moves the main looper's clock on by 100 ms, then sleeps 20 ms of real time so
        // work on other threads can post its results. A one-second wait is 10 steps.
        for (long waited = 0; waited < wait.toMillis(); waited += 100) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
        // The shadow hands each started intent out once, so the same start is never followed
        // twice.
        Intent next = shadowOf(activity).getNextStartedActivity();
        // An intent without a component, such as a view intent for a link, leaves the run on the
        // current activity.
        if (next == null || next.getComponent() == null) {
            return activity;
        }
        try {
            Class<? extends Activity> type = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
            // The new activity is built with the intent that started it and followed again with
            // the same wait, so a chain of starts is walked to its end.
            return follow(Robolectric.buildActivity(type, next).setup().get(), wait);
        } catch (ClassNotFoundException e) {
            return activity;
        }
    }

    private static void press(Activity activity, String text) {
        View view = find(activity.getWindow().getDecorView(), text);
        if (view != null) {
            // A matched text is often a label inside a row or button. Climbing to the first
            // clickable ancestor clicks what a finger on that text would hit.
            while (!view.isClickable() && view.getParent() instanceof View) {
                view = (View) view.getParent();
            }
            view.performClick();
            return;
        }
        // The drawer's menu titles are tried only when no shown text matches. The search by type
        // ignores visibility, so a closed drawer is still found.
        NavigationView navigation = find(activity.getWindow().getDecorView(), NavigationView.class);
        Menu menu = navigation == null ? null : navigation.getMenu();
        for (int i = 0; menu != null && i < menu.size(); i++) {
            if (text.contentEquals(menu.getItem(i).getTitle())) {
                menu.performIdentifierAction(menu.getItem(i).getItemId(), 0);
                return;
            }
        }
        throw new IllegalArgumentException("Nothing to press: " + text);
    }

    private static View find(View view, String text) {
        // Only exact text on shown views matches, so hidden copies of the same label are passed
        // over. The first match in depth-first order wins.
        if (view.isShown() && view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = find(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private static <T> T find(View view, Class<T> type) {
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            T found = find(((ViewGroup) view).getChildAt(i), type);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private static void print(View view) {
        // Empty texts are left out, and every line gets the same two-space indent whatever its
        // depth.
        if (view.isShown() && view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            print(((ViewGroup) view).getChildAt(i));
        }
    }
}
