/*
 * Draws a horizontal slide-to-confirm control: a thumb bitmap the user drags from the left inset
 * to the right edge, a filled bar trailing behind it, and centred hint text. Touch events move the
 * thumb by updating mStartLeft and calling invalidate, and onDraw paints from that value. Reaching
 * the right edge sets mSlideIsOk, swaps in the success bitmap and notifies the registered
 * listener. The state stays that way until reset() is called.
 */
package com.norvotec.wuyou91.ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.norvotec.wuyou91.R;

public class SlideLockView extends View {

    /**
     * The inset of this view, from its start offset attribute.
     */
    private int START_LEFT = 15;
    private int mBitmapWidth, mHalfBitmapWidth;
    private Paint mTextPaint;
    private Paint mRectanglePaint;
    private int width, height;
    private int mStartLeft = START_LEFT;
    private Bitmap mSliderBitmap;
    private Bitmap mSliderOkBitmap;
    private boolean mIsMove = false;
    private boolean mIsDown = false;
    public boolean mSlideIsOk = false;
    private int textColorId = R.color.login_main_yellow;
    public String mSlideHintText;
    private OnSlideOkListener slideOkListener;
    private Context mContext;
    private int mStartMatrix;
    private int mPaintTextSize;

    public SlideLockView(Context context) {
        this(context, null);
    }

    public SlideLockView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Every inset value is read from attributes before init() runs, because init() uses
     * mStartMatrix to size the bitmaps.
     */
    public SlideLockView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.SlideLockView, defStyleAttr, 0);
        // indices into the SlideLockView styleable: hint text, start offset, text size
        mSlideHintText = typedArray.getString(R.styleable.SlideLockView_slideHintText);
        START_LEFT = typedArray.getDimensionPixelOffset(R.styleable.SlideLockView_slideStartLeft, -1);
        mStartLeft = START_LEFT;
        mStartMatrix = START_LEFT * 2;
        mPaintTextSize = typedArray.getDimensionPixelSize(R.styleable.SlideLockView_slideTextSize, -1);
        typedArray.recycle();
        init();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // The raw spec sizes are kept for drawing and for the completion test in onTouchEvent.
        width = MeasureSpec.getSize(widthMeasureSpec);
        height = MeasureSpec.getSize(heightMeasureSpec);
    }

    private void init() {
        mTextPaint = new Paint();
        mTextPaint.setAntiAlias(true);
        mTextPaint.setColor(ContextCompat.getColor(mContext, textColorId));
        mTextPaint.setTextSize(mPaintTextSize);

        mRectanglePaint = new Paint();
        mRectanglePaint.setAntiAlias(true);
        mRectanglePaint.setColor(ContextCompat.getColor(getContext(), textColorId));

        this.mSliderBitmap = BitmapFactory.decodeResource(mContext.getResources(), R.mipmap.button_select);
        Matrix matrix = new Matrix();
        // Each dimension shrinks by twice the inset, so the thumb leaves an inset-wide margin on
        // both sides. For example, with a 100px bitmap and an inset of 15, the scale is 70/100,
        // giving a 70px thumb.
        matrix.postScale(((float) mSliderBitmap.getWidth() - mStartMatrix) / mSliderBitmap.getWidth(), ((float) mSliderBitmap.getHeight() - mStartMatrix) / mSliderBitmap.getHeight());
        mSliderBitmap = Bitmap.createBitmap(mSliderBitmap, 0, 0, mSliderBitmap.getWidth(), mSliderBitmap.getHeight(), matrix, true);
        // Width and half width come from the scaled bitmap, so hit testing and centring match what
        // is drawn.
        mBitmapWidth = mSliderBitmap.getWidth();
        mHalfBitmapWidth = mBitmapWidth / 2;

        this.mSliderOkBitmap = BitmapFactory.decodeResource(mContext.getResources(), R.mipmap.button_success);
        Matrix okMatrix = new Matrix();
        okMatrix.postScale(((float) mSliderOkBitmap.getWidth() - mStartMatrix) / mSliderOkBitmap.getWidth(), ((float) mSliderOkBitmap.getHeight() - mStartMatrix) / mSliderOkBitmap.getHeight());
        mSliderOkBitmap = Bitmap.createBitmap(mSliderOkBitmap, 0, 0, mSliderOkBitmap.getWidth(), mSliderOkBitmap.getHeight(), okMatrix, true);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        Rect rect = new Rect();
        // Only the first character's bounds are measured, and their height is used to centre the
        // text vertically.
        mTextPaint.getTextBounds(mSlideHintText, 0, 1, rect);
        if (!mSlideIsOk) {
            if (mIsDown && mIsMove) {
                // The bar runs from the inset to the thumb's centre, so it stays behind the thumb
                // and only appears while dragging.
                canvas.drawRect(START_LEFT, START_LEFT, mStartLeft + mHalfBitmapWidth, height - START_LEFT, mRectanglePaint);
            }
            canvas.drawBitmap(this.mSliderBitmap, (float) mStartLeft, START_LEFT, mTextPaint);
        } else {
            canvas.drawRect(START_LEFT, START_LEFT, mStartLeft + mHalfBitmapWidth, height - START_LEFT, mRectanglePaint);
            canvas.drawBitmap(this.mSliderOkBitmap, (float) mStartLeft, START_LEFT, mTextPaint);
        }
        // The text is centred horizontally, and its baseline sits half a glyph height below the
        // middle, raised by 5px.
        canvas.drawText(mSlideHintText, width / 2 - mTextPaint.measureText(mSlideHintText) / 2.0F, height / 2 + rect.height() / 2 - 5, mTextPaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int x = (int) event.getX();
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // A press counts only if it starts on the thumb at its rest position. If it
                // doesn't, the method returns false and the view gets no further events for that
                // gesture.
                if (x >= START_LEFT && x <= START_LEFT + mBitmapWidth) {
                    mIsDown = true;
                }
                break;
            case MotionEvent.ACTION_MOVE:
                if (mIsDown) {
                    mIsMove = true;
                    // The thumb follows the finger only once the finger passes the thumb's resting
                    // centre, so it never moves left of the inset.
                    if (x >= START_LEFT + mHalfBitmapWidth) {
                        // Completion happens when the thumb's right edge plus the inset reaches
                        // the width. For example, with width 600, inset 15 and a 70px thumb, any x
                        // of 550 or more completes.
                        if (x + mHalfBitmapWidth + START_LEFT >= width) {
                            mSlideIsOk = true;
                        }
                        if (!mSlideIsOk) {
                            mStartLeft = x - mHalfBitmapWidth;
                            invalidate();
                        } else {
                            // The thumb snaps flush to the right inset, at 600 - 15 - 70 = 515 in
                            // that example.
                            mStartLeft = (width - START_LEFT) - mBitmapWidth;
                            // Clearing mIsDown makes this call return false, so later moves in the
                            // gesture are ignored.
                            mIsDown = false;
                            mIsMove = false;
                            mSlideIsOk = true;
                            // The listener is called without a null check, so it must be set
                            // before a slide can complete.
                            slideOkListener.SlideOk();
                            invalidate();
                        }
                    }
                }
                break;
            case MotionEvent.ACTION_UP:
                // A finished slide survives the release, and only an unfinished one snaps back.
                if (!mSlideIsOk) {
                    reset();
                }
                break;
        }
        return mIsDown;
    }

    /**
     * Returns the thumb to the inset and clears all gesture and completion flags, which is the
     * only way out of the completed state.
     */
    public void reset() {
        this.mIsDown = false;
        this.mIsMove = false;
        this.mSlideIsOk = false;
        this.mStartLeft = START_LEFT;
        invalidate();
    }

    public void setText(String text) {
        // The new text appears at the next redraw, since this doesn't invalidate.
        this.mSlideHintText = text;
    }

    public void setTextColor(int id) {
        this.textColorId = id;
        // Only the text paint changes. The bar keeps the colour chosen when the view was built.
        mTextPaint.setColor(ContextCompat.getColor(mContext, textColorId));
    }

    public void setOnSlideOkListener(OnSlideOkListener onSlideOkListener) {
        this.slideOkListener = onSlideOkListener;
    }

    public interface OnSlideOkListener {
        void SlideOk();
    }
}
