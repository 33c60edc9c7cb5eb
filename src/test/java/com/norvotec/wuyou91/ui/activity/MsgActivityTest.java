/*
 * Submits feedback from the account screen, then opens the message screen and checks both of its
 * tabs. The first tab lists announcements and loan reminders from the backend, and the second,
 * once selected, shows the feedback just sent. ActLoginTest.loggedIn sets up the session, and
 * FeedBackActivityTest.submit handles the throttled submit button.
 */
package com.norvotec.wuyou91.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.widget.EditText;

import com.norvotec.wuyou91.AppRun;
import com.norvotec.wuyou91.R;

import java.text.SimpleDateFormat;
import java.util.Date;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MsgActivityTest {

    private final AppRun app = new AppRun();

    @After
    public void stopBackend() {
        app.stopBackend();
    }

    @Test
    public void theMessagesTabAndTheFeedbackTabWithWhatWasSubmitted() throws Exception {
        app.startBackend(0);
        ActLoginTest.loggedIn(ActLoginTest.PHONE);
        Activity account = app.start(new Intent(RuntimeEnvironment.getApplication(), ActAccount.class));
        account.findViewById(R.id.ll_feedback).performClick();
        Activity feedback = app.run(200);
        ((EditText) feedback.findViewById(R.id.et_feedback_value)).setText("借款页打不开");
        // Submit is retried until the screen finishes, which marks the feedback as accepted.
        assertTrue(FeedBackActivityTest.submit(app, feedback, feedback::isFinishing));

        account.findViewById(R.id.tv_msg_account).performClick();
        Activity messages = app.run(200);
        assertTrue(messages instanceof MsgActivity);
        // Waits for the first tab's data before reading its other texts.
        assertTrue(app.runUntil(10000, () -> AppRun.texts(messages).contains("平台公告")));
        assertTrue(AppRun.texts(messages).contains("借款提醒"));
        // The date is formatted from the same instant in the JVM's default time zone, as the
        // screen is expected to do.
        assertTrue(AppRun.texts(messages).contains(new SimpleDateFormat("yyyy-MM-dd").format(new Date(1700086400000L))));

        ((TabLayout) messages.findViewById(R.id.tab_msg)).getTabAt(1).select();
        // The second tab loads only when it is selected, so its content is awaited.
        assertTrue(app.runUntil(10000, () -> AppRun.texts(messages).contains("借款页打不开")));
        assertEquals("个人消息", ((TabLayout) messages.findViewById(R.id.tab_msg)).getTabAt(1).getText());
    }
}
