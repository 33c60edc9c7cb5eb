/*
 * Drives the message list screen against a backend started in mode 0 and checks what it shows and
 * where a row leads. The test waits until the list holds two rows, then reads the screen's texts
 * and checks that the empty-state layout is hidden. It then clicks the second row's content and
 * checks that the web screen it opens gets a page address built from the backend's port and the
 * row's title.
 */
package com.norvotec.wuyou91.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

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
public class ActMyMsgTest {

    private final AppRun app = new AppRun();

    @After
    public void stopBackend() {
        app.stopBackend();
    }

    @Test
    public void theMessagesListAndAMessageOpensItsPage() throws Exception {
        app.startBackend(0);
        Activity messages = app.start(new Intent(RuntimeEnvironment.getApplication(), ActMyMsg.class));
        RecyclerView list = messages.findViewById(R.id.rlv_ms_loan);
        // Rows arrive asynchronously from the backend, so every check below runs only after both
        // rows are bound.
        assertTrue(app.runUntil(10000, () -> list.getChildCount() == 2));
        assertTrue(AppRun.texts(messages).contains("借款提醒"));
        // The expected date is formatted from the same instant in the JVM's default time zone, so
        // the assertion holds only if the screen formats that instant the same way.
        assertTrue(AppRun.texts(messages).contains(new SimpleDateFormat("yyyy-MM-dd").format(new Date(1700086400000L))));
        // The \s+ lets any run of whitespace, a line break included, stand between the two parts
        // of the text.
        assertTrue(AppRun.texts(messages).stream().anyMatch(t -> t.matches("极速贷额度提升，最高5万。\\s+猛戳~")));
        assertEquals(View.GONE, messages.findViewById(R.id.ll_msg_state).getVisibility());

        list.getChildAt(1).findViewById(R.id.cl_content).performClick();
        Activity web = app.run(200);
        assertTrue(web instanceof WebActivity);
        assertEquals("http://127.0.0.1:" + app.backend.port() + "/page/loan.html", web.getIntent().getStringExtra("webUrl"));
        assertEquals("借款提醒", web.getIntent().getStringExtra("webTitle"));
    }
}
