/*
 * Checks that SchedulerUtils' transformer runs the upstream work on a thread other than the test
 * thread and delivers the result on the main looper's thread.
 */
package com.norvotec.wuyou91.net;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import android.os.Looper;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class SchedulerUtilsTest {

    @Test
    public void requestsRunOffTheMainThreadAndAnswersArriveOnIt() throws Exception {
        Thread main = Thread.currentThread();
        List<Thread> workers = new ArrayList<>();
        List<Thread> receivers = new ArrayList<>();
        Observable.fromCallable(() -> {
            workers.add(Thread.currentThread());
            return "reply";
        }).compose(SchedulerUtils.<String>getTransformer())
                .subscribe(reply -> receivers.add(Thread.currentThread()));

        // Up to 100 rounds of 20 ms sleep, about 2 s of wall time, give the worker thread time to
        // finish; each idle runs the delivery posted to the main looper.
        for (int i = 0; i < 100 && receivers.isEmpty(); i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
        }
        assertEquals(1, workers.size());
        assertNotEquals(main, workers.get(0));
        assertEquals(Looper.getMainLooper().getThread(), receivers.get(0));
    }
}
