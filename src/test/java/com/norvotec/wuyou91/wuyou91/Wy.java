/*
 * Shared helpers for the job-home tests. They launch to ActMainWuyou with the backend started with
 * 1, wait on conditions, and register phones over HTTP using codes read from captured standard
 * output. They also simulate touches and taps by text. The static block swaps System.out when Wy
 * is first used. smsCode sees only output printed after that, so Wy must be touched before any
 * code is sent. register and post need app.backend running.
 */
package com.norvotec.wuyou91.wuyou91;

import android.app.Activity;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import com.norvotec.wuyou91.AppRun;
import com.norvotec.wuyou91.R;
import com.norvotec.wuyou91.utils.PrefsUtils;
import com.norvotec.wuyou91.wuyou91.ui.ActMainWuyou;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.PrintStream;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.function.BooleanSupplier;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import static org.junit.Assert.assertTrue;

/** What the job-home tests share: the home from the launcher, taps by text, SMS codes and a logged-in phone. */
public class Wy {

    /** Everything printed from here on, where the stand-in "sends" its SMS codes. */
    private static final ByteArrayOutputStream printed = new ByteArrayOutputStream();

    static {
        // Keeps the original stream, so output still reaches the console while a copy goes into
        // printed.
        PrintStream out = System.out;
        try {
            System.setOut(new PrintStream(new OutputStream() {
                @Override
                public void write(int b) {
                    // Single bytes are routed through the array form, so both streams get every
                    // byte in the same order.
                    write(new byte[]{(byte) b}, 0, 1);
                }

                @Override
                public void write(byte[] b, int off, int len) {
                    out.write(b, off, len);
                    printed.write(b, off, len);
                }
            }, true, "UTF-8"));
        } catch (UnsupportedEncodingException e) {
            // UTF-8 is a charset every Java runtime must support, so this only wraps the checked
            // exception.
            throw new IllegalStateException(e);
        }
    }

    /** Starts the stand-in (switch 1) and the app from its launcher, until the job home shows its data. */
    public static ActMainWuyou home(AppRun app) throws IOException {
        // Reuses a backend the test has already started, for example through register.
        if (app.backend == null) {
            app.startBackend(1);
        }
        app.launch();
        // Waits up to 8000 ms until ActMainWuyou is current and shows "外卖骑手", the sign its data
        // has loaded.
        assertTrue(app.runUntil(8000, () -> app.current() instanceof ActMainWuyou
                && AppRun.texts(app.current()).contains("外卖骑手")));
        return (ActMainWuyou) app.current();
    }

    /** Lets the app run until the condition holds: the stand-in's replies take real time. */
    public static void until(AppRun app, BooleanSupplier done) {
        assertTrue(app.runUntil(8000, done));
    }

    /** Lets the app run until its current screen shows the text. */
    public static void untilShown(AppRun app, String text) {
        until(app, () -> AppRun.texts(app.current()).contains(text));
    }

    /** Does the action, then runs until a new screen of the class shows the text, and returns that screen. */
    public static <T extends Activity> T opens(AppRun app, Class<T> screen, String text, Runnable action) {
        // Counts the screens before the action, so an already open screen of the same class and
        // text cannot end the wait.
        int before = app.screens.size();
        action.run();
        until(app, () -> app.screens.size() > before && screen.isInstance(app.current())
                && AppRun.texts(app.current()).contains(text));
        return screen.cast(app.current());
    }

    /**
     * Binds a row's job into the row that shows another, as the list does with a row that it
     * reuses, and returns that row's label line.
     */
    public static TextView rebind(RecyclerView list, int shown, int bound) {
        // The shown position must be laid out; otherwise row is null and the next line throws.
        RecyclerView.ViewHolder row = list.findViewHolderForAdapterPosition(shown);
        ((RecyclerView.Adapter) list.getAdapter()).bindViewHolder(row, bound);
        return row.itemView.findViewById(R.id.tv_mid);
    }

    /** The last code the stand-in sent to the phone. */
    public static String smsCode(String phone) {
        // Scans all captured output and keeps the last match, so after two sends to one phone the
        // newer four-digit code wins. The result is null when none was printed.
        Matcher m = Pattern.compile("SMS to " + phone + ": (\\d{4})").matcher(printed.toString());
        String code = null;
        while (m.find()) {
            code = m.group(1);
        }
        return code;
    }

    /** A phone registered with the stand-in and stored as the register and login screens store it. */
    public static void loggedIn(AppRun app, String phone) throws IOException {
        register(app, phone);
        // Stores the phone and login flag under the keys the screens read, so later screens start
        // logged in.
        PrefsUtils.put("phonenum", phone);
        PrefsUtils.put("login_state", true);
    }

    /** A phone registered with the stand-in with the code that it sent. */
    public static void register(AppRun app, String phone) throws IOException {
        if (app.backend == null) {
            app.startBackend(1);
        }
        // The order matters: smsCode reads the code the first call made the backend print, and the
        // register call sends it back.
        post(app, "apiv1/sendSms.html", "uphone=" + phone + "&aid=2");
        post(app, "apiv1/register.html", "uphone=" + phone + "&aid=2&msgnum=" + smsCode(phone));
    }

    /** A request to the stand-in as a client makes it (the app's web pages, the tests' setup). */
    public static String post(AppRun app, String path, String form) throws IOException {
        // With a form, setDoOutput makes the connection send it as a POST body; with null, no body
        // is sent.
        HttpURLConnection c = (HttpURLConnection) new URL("http://127.0.0.1:" + app.backend.port() + "/" + path).openConnection();
        if (form != null) {
            c.setDoOutput(true);
            c.getOutputStream().write(form.getBytes(StandardCharsets.UTF_8));
        }
        // Status 400 and above is read from the error stream, so the body is returned instead of
        // getInputStream throwing.
        try (InputStream in = c.getResponseCode() < 400 ? c.getInputStream() : c.getErrorStream()) {
            ByteArrayOutputStream body = new ByteArrayOutputStream();
            // Reads byte by byte into a buffer, then decodes the whole body as UTF-8 so multibyte
            // characters are not split.
            for (int b; (b = in.read()) >= 0; ) {
                body.write(b);
            }
            return body.toString("UTF-8");
        }
    }

    /** Drags the slider's thumb from its left end to its right end, as a finger does. */
    public static void slide(SeekBar bar) {
        long t = SystemClock.uptimeMillis();
        // Every event is at half the bar's height.
        int y = bar.getHeight() / 2;
        bar.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, y, 0));
        // A move every 40 px, from 40 up to the width, timed t+x. For example, width 200 gives
        // moves at 40, 80, 120, 160 and 200, then the lift at 200 at t+1000.
        for (int x = 40; x <= bar.getWidth(); x += 40) {
            bar.dispatchTouchEvent(MotionEvent.obtain(t, t + x, MotionEvent.ACTION_MOVE, x, y, 0));
        }
        bar.dispatchTouchEvent(MotionEvent.obtain(t, t + 1000, MotionEvent.ACTION_UP, bar.getWidth(), y, 0));
    }

    /** Swipes a finger from the right across most of the view, as to the next page. */
    public static void swipeLeft(View view) {
        long t = SystemClock.uptimeMillis();
        int w = view.getWidth();
        int y = view.getHeight() / 2;
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, w - 10, y, 0));
        for (int i = 1; i <= 10; i++) {
            // Each of the ten moves goes left by 8% of the width. For example, w=1000 goes from
            // 990 to 190, and the finger lifts at w/5=200 at t+110.
            view.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 10, MotionEvent.ACTION_MOVE, w - 10 - i * w * 8 / 100, y, 0));
        }
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 110, MotionEvent.ACTION_UP, w / 5, y, 0));
    }

    /** Taps the shown view with this text, or its nearest clickable parent. */
    public static void click(Activity activity, String text) {
        clickIn(activity.getWindow().getDecorView(), text);
    }

    /** Taps the shown view with this text under root (a window's or a dialog's), or its nearest clickable parent. */
    public static void clickIn(View root, String text) {
        View view = find(root, text);
        if (view == null) {
            throw new AssertionError("no \"" + text + "\" shown");
        }
        // Climbs to the nearest clickable ancestor. If none is clickable, the click goes to the
        // topmost view reached.
        while (!view.isClickable() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        view.performClick();
    }

    private static View find(View view, String text) {
        // Views that are not VISIBLE are skipped with their whole subtree, so a hidden label is
        // never tapped.
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        // Only an exact match of the full text counts. The search is depth-first in child order,
        // and the first match wins.
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
