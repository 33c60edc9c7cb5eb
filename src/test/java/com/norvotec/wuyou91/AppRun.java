/*
 * Drives the app inside a Robolectric test like one scripted device. Call startBackend first: it
 * starts BackendServer, sets the base URL property and delays every main-thread delivery by 50 ms.
 * launch or start then builds activities and keeps them in screens, whose last entry is current.
 * run and runUntil advance the main looper in 100 ms steps, record every started intent and start
 * the in-app ones. The static helpers read, print and draw a screen and prepare storage and
 * permissions.
 */
package com.norvotec.wuyou91;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import backend.BackendServer;

import com.arialyy.aria.core.scheduler.TaskSchedulers;

import com.norvotec.wuyou91.base.AppConstants;

import io.reactivex.Scheduler;
import io.reactivex.android.plugins.RxAndroidPlugins;
import io.reactivex.disposables.Disposable;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowStatFs;
import org.robolectric.util.ReflectionHelpers;

/**
 * Runs the app as a device would under Robolectric: the backend stand-in on this machine, the
 * launcher intent, and every activity that the app starts, with the clock and the main looper
 * moving on while replies arrive.
 */
public class AppRun {

    /** One port for the whole run: ApiClient reads the base URL once. */
    private static int port;

    public BackendServer backend;
    /**
     * Activities in the order they were started; finished ones stay in the list, and the last
     * entry is what current returns.
     */
    public final List<Activity> screens = new ArrayList<>();
    /** Every intent that the app started, also those for other apps (an installer, a share sheet). */
    public final List<Intent> intents = new ArrayList<>();
    public boolean print;

    /**
     * Starts the backend stand-in and points ApiClient at it. Replies then reach the main thread
     * 50 ms of the app's clock after they arrive, as over a network: after the first frame.
     */
    public AppRun startBackend(Integer switchStatus) throws IOException {
        // port is 0 on the first start in this JVM and afterwards the port saved from the previous
        // run, so later backends keep the address ApiClient already holds.
        backend = BackendServer.start(port, switchStatus);
        port = backend.port();
        // Must be set before the app first uses ApiClient, that is before launch or start.
        System.setProperty("wuyou.baseUrl", "http://127.0.0.1:" + port + "/");
        RxAndroidPlugins.setMainThreadSchedulerHandler(main -> new Scheduler() {
            @Override
            public Worker createWorker() {
                Worker worker = main.createWorker();
                return new Worker() {
                    @Override
                    public Disposable schedule(Runnable run, long delay, TimeUnit unit) {
                        // Every delay is truncated to whole milliseconds and then gains 50 ms: an
                        // immediate post runs at 50 ms, a 1 s delay at 1050 ms.
                        return worker.schedule(run, unit.toMillis(delay) + 50, TimeUnit.MILLISECONDS);
                    }

                    @Override
                    public void dispose() {
                        worker.dispose();
                    }

                    @Override
                    public boolean isDisposed() {
                        return worker.isDisposed();
                    }
                };
            }
        });
        return this;
    }

    public void stopBackend() {
        if (backend != null) {
            backend.stop();
        }
        // Clearing this makes the next backend serve the default data unless backendData is called
        // again.
        System.clearProperty("backend.data");
    }

    /** The next backend serves data.json with the first match of the pattern replaced. */
    public static void backendData(String pattern, String replacement) throws IOException {
        Path data = Files.createTempFile("data", ".json");
        data.toFile().deleteOnExit();
        String json = new String(Files.readAllBytes(Paths.get("stubs/backend/data.json")), StandardCharsets.UTF_8);
        // replaceFirst treats pattern as a regex and replacement as a replacement string, where $
        // and backslash are special; only the first match changes.
        Files.write(data, json.replaceFirst(pattern, replacement).getBytes(StandardCharsets.UTF_8));
        // Affects only a backend started after this call, so call it before startBackend.
        System.setProperty("backend.data", data.toString());
    }

    /** Starts the launcher activity from the manifest's launcher intent. */
    public Activity launch() {
        Intent launcher = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        return start(launcher);
    }

    public Activity start(Intent intent) {
        try {
            Class<? extends Activity> cls = Class.forName(intent.getComponent().getClassName())
                    .asSubclass(Activity.class);
            // Checked before building, so a singleTask activity already in screens is reused
            // instead of getting a second instance.
            Activity running = singleTaskRunning(intent, cls);
            if (running != null) {
                return running;
            }
            if (print && current() != null) {
                print(current());
            }
            Activity activity = Robolectric.buildActivity(cls, intent).setup().get();
            // A window set up by Robolectric stays invisible; a shown window lets flippers and
            // scroll events run as on a device.
            ReflectionHelpers.callInstanceMethod(activity.getWindow().getDecorView().getParent(),
                    "dispatchAppVisibility", ReflectionHelpers.ClassParameter.from(boolean.class, true));
            screens.add(activity);
            idle();
            return activity;
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * A singleTask activity that runs already comes to the front as on a device: the screens
     * above it finish and it is current again.
     */
    private Activity singleTaskRunning(Intent intent, Class<? extends Activity> cls) {
        try {
            ActivityInfo info = RuntimeEnvironment.getApplication().getPackageManager()
                    .getActivityInfo(intent.getComponent(), 0);
            // The launchMode test sits in the loop condition, so for any other mode the loop never
            // runs and null comes back. The search starts from the top, so the newest instance is
            // found.
            for (int i = screens.size() - 1; i >= 0 && info.launchMode == ActivityInfo.LAUNCH_SINGLE_TASK; i--) {
                Activity activity = screens.get(i);
                if (activity.getClass() == cls && !activity.isFinishing()) {
                    // The screens above are finished but kept in the list: if A is singleTask, [A,
                    // B, C] becomes [B, C, A], with B and C finishing.
                    for (Activity above : screens.subList(i + 1, screens.size())) {
                        above.finish();
                    }
                    screens.remove(i);
                    screens.add(activity);
                    idle();
                    return activity;
                }
            }
            return null;
        } catch (PackageManager.NameNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Lets time pass for up to the given milliseconds, following each activity that is started. */
    public Activity run(long millis) {
        // Steps are whole 100 ms of app time, rounded up: run(200) takes two steps, run(250)
        // three, and run(0) none, just returning current.
        for (long t = 0; t < millis; t += 100) {
            step();
        }
        return current();
    }

    /**
     * Runs until the condition holds or the time is up, on the app's clock and on the wall clock
     * both, so that a slow machine's replies still come in.
     */
    public boolean runUntil(long millis, java.util.function.BooleanSupplier done) {
        long end = System.currentTimeMillis() + millis;
        // The loop ends only when both budgets are spent. Each step sleeps at least 20 ms, so a
        // runUntil(10000) whose condition never holds lasts about 10 s of wall time and can move
        // the app clock well past 10 s.
        for (long t = 0; t < millis || System.currentTimeMillis() < end; t += 100) {
            if (done.getAsBoolean()) {
                return true;
            }
            step();
        }
        return done.getAsBoolean();
    }

    private void step() {
        try {
            // The real-time pause lets the backend and worker threads answer before the looper
            // moves on.
            Thread.sleep(20);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        // Advances the main looper's clock by 100 ms and runs the tasks falling due, including
        // replies held back by the 50 ms scheduler delay.
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        Intent next;
        // Every intent is recorded, but only one with an explicit component in this app's package
        // is started. Starting it may post further intents, which this same loop then reads.
        while ((next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
            intents.add(next);
            if (next.getComponent() != null && next.getComponent().getPackageName()
                    .equals(RuntimeEnvironment.getApplication().getPackageName())) {
                start(next);
            }
        }
    }

    public void idle() {
        ShadowLooper.idleMainLooper();
    }

    public Activity current() {
        // An activity finished directly, not through singleTaskRunning, still heads the list, so
        // current can return it until another starts.
        return screens.isEmpty() ? null : screens.get(screens.size() - 1);
    }

    /** Prints the screen's name and texts as they stand now. */
    public static void print(Activity activity) {
        System.out.println("== " + activity.getClass().getSimpleName() + ": " + String.join(" | ", texts(activity)));
    }

    /** The texts of the shown TextViews on the activity's screen, in layout order. */
    public static List<String> texts(Activity activity) {
        List<String> out = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), out);
        return out;
    }

    private static void collect(View view, List<String> out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            // Empty texts are dropped and newlines become spaces, so each screen prints on one
            // line; the walk is depth first in child order.
            out.add(((TextView) view).getText().toString().replace('\n', ' '));
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), out);
            }
        }
    }

    /** Draws the activity's window into a PNG file. */
    public static void screenshot(Activity activity, String file) throws IOException {
        View root = activity.getWindow().getDecorView();
        // Bitmap.createBitmap rejects a zero width or height, so a window not yet laid out still
        // gives a 1 by 1 image.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()),
                Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    /**
     * The device that the download jobs need: INTERNET granted at install, the storage permissions
     * granted by the user, room on the storage and no APK left from an earlier test. AppConstants.DOWNLOAD_DIR
     * and FileProvider's roots keep the external storage that they first saw, so every test gets that one;
     * Aria keeps its listeners for the JVM, so the screens of earlier tests leave it.
     */
    public static void device() {
        // INSTANCE is null when Aria has not been used yet in this JVM, and then there is nothing
        // to clear.
        Object aria = ReflectionHelpers.getStaticField(TaskSchedulers.class, "INSTANCE");
        if (aria != null) {
            ReflectionHelpers.<Map<?, ?>>getField(aria, "mObservers").clear();
        }
        // The storage root is DOWNLOAD_DIR up to /Android/data/; if that marker is missing,
        // indexOf gives -1 and substring throws.
        ShadowEnvironment.setExternalStorageDirectory(new File(AppConstants.DOWNLOAD_DIR.substring(0,
                AppConstants.DOWNLOAD_DIR.indexOf("/Android/data/"))).toPath());
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.INTERNET,
                Manifest.permission.READ_PHONE_STATE, Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // Registers 1000 blocks in all, 1000 free and 1000 available for the download directory,
        // so space checks there see room.
        ShadowStatFs.registerStats(AppConstants.DOWNLOAD_DIR, 1000, 1000, 1000);
        // listFiles gives null when the directory does not exist yet. Every entry is deleted, not
        // only APKs, and File.delete leaves a non-empty subdirectory in place.
        File[] apks = new File(AppConstants.DOWNLOAD_DIR).listFiles();
        for (int i = 0; apks != null && i < apks.length; i++) {
            apks[i].delete();
        }
    }
}
