/*
 * Text view that ignores a touch release arriving within 1000 ms of the last accepted one. Other
 * touch events pass through unchanged.
 */
package com.norvotec.wuyou91.wuyou91.view;

import android.content.Context;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;
import android.view.MotionEvent;

public class NoDoubleClickButton extends AppCompatTextView {
    private long lastClickTime;
    public NoDoubleClickButton(Context context) {
        super(context);
    }

    public NoDoubleClickButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NoDoubleClickButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int action = event.getAction();
        switch (action) {
            case MotionEvent.ACTION_UP:
                long currentTimeMillis = System.currentTimeMillis();
                // Example: a release accepted at 5000 ms sets lastClickTime. One at 5600 is
                // consumed as a repeat and does not update it, so one at 6100 passes. The field
                // starts at zero, so the first release always passes.
                if (currentTimeMillis - lastClickTime < 1000L) {
                    return true;
                }
                lastClickTime = currentTimeMillis;
                break;
        }
        return super.onTouchEvent(event);
    }
}
