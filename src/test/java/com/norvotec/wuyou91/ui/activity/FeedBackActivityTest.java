/*
 * Checks the feedback screen's submit button. An empty text is refused with a toast and leaves the
 * screen open, while a filled text is accepted, closing the screen with a success toast. The
 * submit helper is shared with MsgActivityTest, which sends feedback before reading it back.
 */
package com.norvotec.wuyou91.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.norvotec.wuyou91.AppRun;
import com.norvotec.wuyou91.R;

import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class FeedBackActivityTest {

    private final AppRun app = new AppRun();

    @After
    public void stopBackend() {
        app.stopBackend();
    }

    /** Submit counts once in 2 s (BackPressGuard): the user taps it until it acts. */
    static boolean submit(AppRun app, Activity feedback, BooleanSupplier done) {
        // On each pass, submit is clicked only while the awaited result is still missing, so no
        // extra click lands after the screen has acted.
        View submit = feedback.findViewById(R.id.tv_feedback_submit);
        return app.runUntil(30000, () -> {
            if (!done.getAsBoolean()) {
                submit.performClick();
            }
            // The result is checked again after the click, so the pass whose click acted returns
            // true at once.
            return done.getAsBoolean();
        });
    }

    @Test
    public void anEmptyTextIsRefusedAndASubmittedOneIsTaken() throws Exception {
        app.startBackend(0);
        ActLoginTest.loggedIn(ActLoginTest.PHONE);
        Activity feedback = app.start(new Intent(RuntimeEnvironment.getApplication(), FeedBackActivity.class));
        assertTrue(AppRun.texts(feedback).contains("反馈建议"));
        assertTrue(submit(app, feedback, () -> "请输入反馈的内容".equals(ShadowToast.getTextOfLatestToast())));
        // A refused submit leaves the screen open for another try.
        assertFalse(feedback.isFinishing());

        ((EditText) feedback.findViewById(R.id.et_feedback_value)).setText("额度太低");
        // After typing, the counter label still reads empty, and the test holds it to that state.
        assertEquals("", ((TextView) feedback.findViewById(R.id.tv_feedback_textnum)).getText().toString());
        assertTrue(submit(app, feedback, feedback::isFinishing));
        assertEquals("反馈成功！请等待1至3个工作日后，到个人消息查看", ShadowToast.getTextOfLatestToast());
    }
}
