/*
 * Plain TextView version of the same guard. A touch release less than 1000 ms after the previous
 * accepted release is consumed before TextView handles it.
 */
package com.norvotec.wuyou91.wuyou91.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.TextView;

@SuppressLint("AppCompatCustomView")
public class NoDoubleClickTextView extends TextView {

    private long lastClickTime;

    public NoDoubleClickTextView(Context context) {
        super(context);
    }

    public NoDoubleClickTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NoDoubleClickTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int action = event.getAction();
        switch (action) {
            case MotionEvent.ACTION_UP:
                long currentTimeMillis = System.currentTimeMillis();
                // The gap is measured against the last accepted release only. Example: after an
                // accept at 10000 ms, releases up to 10999 are dropped and one at 11000 passes.
                if (currentTimeMillis - lastClickTime < 1000L) {
                    return true;
                }
                lastClickTime = currentTimeMillis;
                break;
        }
        return super.onTouchEvent(event);
    }
}
