package com.norvotec.wuyou91.wuyou91.view;

import android.content.Context;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.SeekBar;

import com.norvotec.wuyou91.MyApplication;
import com.norvotec.wuyou91.R;

public class VerificationSeekBar extends SeekBar {
    /**
     * Measured in pixels from the view's left edge: a press lands past the threshold when x - 150
     * > 20, so x must be above 170.
     */
    private int slideThreshold = 150;
    private boolean slideAllowed = true;
    private String hintText = "向右滑动解锁";

    private Paint paint;

    public VerificationSeekBar(Context context) {
        super(context, null);
    }

    public VerificationSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public VerificationSeekBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    private void initPaint() {
        paint = new Paint();
        paint.setTextSize(32F);
        paint.setColor(MyApplication.getAppContext().getResources().getColor(R.color.font_3));
    }

    // Swallows touches that start too far right of the thumb, so only a drag from the thumb moves it
    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        int x = (int) event.getX();
        if(event.getAction() == MotionEvent.ACTION_DOWN) {
            // Reset on every new press, so one gesture's state never carries into the next.
            slideAllowed = true;
            if(x - slideThreshold > 20) {
                // Set false here so the rest of this same gesture is consumed too, not just the
                // down.
                slideAllowed = false;
                return true;
            }
        }
        // Moves after a press at x <= 170 go to SeekBar as usual, so dragging works from there.
        if(event.getAction() != MotionEvent.ACTION_DOWN && !slideAllowed) {
            return true;
        }
        return super.dispatchTouchEvent(event);
    }
}
