/*
 * Relative layout that throttles its own touch handling: a release within 1000 ms of the last
 * accepted release is consumed before RelativeLayout can react.
 */
package com.norvotec.wuyou91.wuyou91.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.RelativeLayout;

@SuppressLint("AppCompatCustomView")
public class NoDoubleClickRelativeView extends RelativeLayout {

    private long lastClickTime;

    public NoDoubleClickRelativeView(Context context) {
        super(context);
    }

    public NoDoubleClickRelativeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NoDoubleClickRelativeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int action = event.getAction();
        switch (action) {
            case MotionEvent.ACTION_UP:
                long currentTimeMillis = System.currentTimeMillis();
                // Rejected releases leave lastClickTime unchanged, so tapping quickly and
                // repeatedly still lets one release through each second. Example: an accept at 0
                // ms, then releases at 400 and 800 ms are swallowed and one at 1000 ms passes.
                if (currentTimeMillis - lastClickTime < 1000L) {
                    return true;
                }
                lastClickTime = currentTimeMillis;
                break;
        }
        return super.onTouchEvent(event);
    }
}
