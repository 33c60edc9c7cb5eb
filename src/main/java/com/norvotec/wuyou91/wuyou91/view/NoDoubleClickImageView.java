/*
 * Image view that consumes any ACTION_UP within 1000 ms of the last accepted one, so the
 * superclass never handles that release.
 */
package com.norvotec.wuyou91.wuyou91.view;

import android.content.Context;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;
import android.view.MotionEvent;

public class NoDoubleClickImageView extends AppCompatImageView {

    private long lastClickTime;

    public NoDoubleClickImageView(Context context) {
        super(context);
    }

    public NoDoubleClickImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NoDoubleClickImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int action = event.getAction();
        switch (action) {
            case MotionEvent.ACTION_UP:
                long currentTimeMillis = System.currentTimeMillis();
                // Only accepted releases update lastClickTime. Example: with an accept at 2000 ms,
                // a release at 2900 is swallowed and one at 3000 passes.
                if (currentTimeMillis - lastClickTime < 1000L) {
                    return true;
                }
                lastClickTime = currentTimeMillis;
                break;
        }
        return super.onTouchEvent(event);
    }
}
