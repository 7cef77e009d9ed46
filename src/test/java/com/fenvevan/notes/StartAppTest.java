/*
 * Drives the app from its manifest launcher under Robolectric, with native graphics on a 360×640
 * dp xxhdpi screen. runLauncher resolves the launch intent, builds that activity and pumps the
 * main looper through idleUntil until the splash starts a follow-up activity; SplashTest reuses
 * this method. The test then builds HomeActivity from that intent and waits for the folder list to
 * finish loading. It prints the toolbar title and the visible texts gathered by the recursive
 * texts walk, then draws the decor view into a PNG.
 */
package com.fenvevan.notes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import app.home.FolderListFragment;

import com.fenvevan.notes.home.HomeActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start command (mvn -B test -Dtest=StartAppTest): runs the launcher that the manifest names,
 * lets the splash hand over to the home screen, prints what the home screen shows and writes
 * target/home.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
public class StartAppTest {

    /** Runs the main looper, while background work goes on, until the condition holds. */
    static void idleUntil(BooleanSupplier done) throws InterruptedException {
        // A wall-clock deadline of 20 seconds. Each round idles the main looper, checks the
        // condition, then sleeps 20 ms so background threads can progress.
        long end = System.currentTimeMillis() + 20_000;
        while (true) {
            // Idling runs every task already posted to the main looper, including results that
            // background work posted back since the last round.
            shadowOf(Looper.getMainLooper()).idle();
            if (done.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                // AssertionError fails the calling test rather than hanging it when the condition
                // never comes true.
                throw new AssertionError("timed out");
            }
            Thread.sleep(20);
        }
    }

    /** Starts the manifest's launcher and returns the intent that it hands over with, once it has finished. */
    public static Intent runLauncher() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertNotNull("the manifest names a launcher", launch);
        // The class named in the manifest is loaded by name; asSubclass throws ClassCastException
        // if it is not an Activity.
        Class<? extends Activity> launcher = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        // setup() drives create, start, postCreate and resume, and visible() attaches the window,
        // so the splash runs its full start-up.
        Activity splash = Robolectric.buildActivity(launcher, launch).setup().visible().get();
        Intent[] next = new Intent[1];
        // The one-element array lets the lambda keep the intent it polls. getNextStartedActivity
        // removes the intent from the queue, so it must be held once seen rather than fetched
        // again.
        idleUntil(() -> (next[0] = shadowOf(splash).getNextStartedActivity()) != null);
        // Checked after the hand-over: a splash that starts the home screen but stays open fails
        // here.
        assertTrue("the splash closes after handing over", splash.isFinishing());
        return next[0];
    }

    /**
     * Collects the non-empty text of each visible TextView under the view, depth first in child
     * order. A view that is not VISIBLE is skipped together with its whole subtree.
     */
    static void texts(View view, List<String> out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    @Test
    public void launcherOpensTheHomeScreenThroughTheSplash() throws Exception {
        Intent next = runLauncher();
        assertEquals(HomeActivity.class.getName(), next.getComponent().getClassName());

        // The home activity is built from the hand-over intent, so it receives whatever extras the
        // splash put on it.
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, next).setup().visible().get();
        Fragment top = home.getSupportFragmentManager().findFragmentById(R.id.fcv_home);
        assertTrue("the home screen hosts the folder list", top instanceof FolderListFragment);
        FolderListFragment folders = (FolderListFragment) top;
        RecyclerView rows = folders.binding.rvNoteFolderList;
        View emptyState = folders.binding.ilEmptyState.getRoot();
        // Loading counts as done once the progress bar is no longer visible and either the empty
        // state shows or at least one row is attached.
        idleUntil(() -> folders.binding.progressBar.getVisibility() != View.VISIBLE
                && (emptyState.getVisibility() == View.VISIBLE || rows.getChildCount() > 0));
        assertEquals(0, folders.level);

        String title = folders.binding.ilToolbarLayout.tvTitle.getText().toString();
        assertEquals(home.getString(R.string.app_name), title);
        System.out.println("Home screen: " + home.getClass().getSimpleName());
        System.out.println("Toolbar title: " + title);
        List<String> shown = new ArrayList<>();
        // Exactly one branch prints: either the empty-state texts joined with " / ", or one line
        // per attached row.
        if (emptyState.getVisibility() == View.VISIBLE) {
            texts(emptyState, shown);
            System.out.println("Empty state: " + String.join(" / ", shown));
        } else {
            for (int i = 0; i < rows.getChildCount(); i++) {
                List<String> row = new ArrayList<>();
                texts(rows.getChildAt(i), row);
                System.out.println("Row " + i + ": " + String.join(" / ", row));
            }
        }

        View screen = home.getWindow().getDecorView();
        // The bitmap takes the decor view's laid-out size. Under the configured qualifiers a
        // full-screen window is 1080×1920 pixels, since xxhdpi is three pixels per dp.
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        // A relative path resolves against the working directory; FileOutputStream fails if the
        // target directory does not exist there.
        File png = new File("target/home.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            // PNG is lossless, so the quality value of 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screenshot: " + png.getAbsolutePath());
    }
}
