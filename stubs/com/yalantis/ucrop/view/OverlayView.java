// Stand-in for com.yalantis.ucrop.view.OverlayView (uCrop, not served here).
// Draws the crop frame over the image: the area outside it dimmed, its border and a 3x3 grid.
// The frame is the largest rectangle of the target aspect ratio inside the padding; in freestyle
// mode its corners can be dragged. Changes go to the OverlayViewChangeListener.
package com.yalantis.ucrop.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.yalantis.ucrop.callback.OverlayViewChangeListener;

public class OverlayView extends View {
    public static final int FREESTYLE_CROP_MODE_DISABLE = 0;
    public static final int FREESTYLE_CROP_MODE_ENABLE = 1;

    private static final int GRID_ROWS = 2;
    private static final int GRID_COLUMNS = 2;

    private final RectF mCropViewRect = new RectF();
    private final RectF mTempRect = new RectF();
    protected int mThisWidth, mThisHeight;
    private float mTargetAspectRatio;
    private boolean mShowCropFrame = true, mShowCropGrid = true;
    private int mDimmedColor = 0x8c000000;
    private int mFreestyleCropMode = FREESTYLE_CROP_MODE_DISABLE;
    private boolean mShouldSetupCropBounds;
    private final Paint mDimmedPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mCropGridPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mCropFramePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int mTouchPointThreshold;
    private int mCurrentTouchCorner = -1;
    private float mPreviousTouchX = -1, mPreviousTouchY = -1;
    private int mCropRectMinSize;
    private OverlayViewChangeListener mCallback;

    public OverlayView(Context context) {
        this(context, null);
    }

    public OverlayView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public OverlayView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    protected void init() {
        float density = getResources().getDisplayMetrics().density;
        mTouchPointThreshold = (int) (30 * density);
        mCropRectMinSize = (int) (100 * density);
        mCropFramePaint.setStyle(Paint.Style.STROKE);
        mCropFramePaint.setColor(Color.WHITE);
        if (mCropFramePaint.getStrokeWidth() == 0) {
            mCropFramePaint.setStrokeWidth(Math.max(1, density));
        }
        mCropGridPaint.setStyle(Paint.Style.STROKE);
        mCropGridPaint.setColor(0x80ffffff);
        mCropGridPaint.setStrokeWidth(Math.max(1, density / 2));
    }

    /**
     * Reads the view's styled attributes. This stand-in has no resources of its own, so the
     * defaults stay.
     */
    protected void processStyledAttributes(TypedArray a) {
    }

    public OverlayViewChangeListener getOverlayViewChangeListener() {
        return mCallback;
    }

    public void setOverlayViewChangeListener(OverlayViewChangeListener callback) {
        mCallback = callback;
    }

    public RectF getCropViewRect() {
        return mCropViewRect;
    }

    public void setFreestyleCropMode(int mode) {
        mFreestyleCropMode = mode;
        postInvalidate();
    }

    public void setDimmedColor(int dimmedColor) {
        mDimmedColor = dimmedColor;
        postInvalidate();
    }

    public void setCropFrameStrokeWidth(int width) {
        mCropFramePaint.setStrokeWidth(width);
        postInvalidate();
    }

    public void setShowCropFrame(boolean show) {
        mShowCropFrame = show;
        postInvalidate();
    }

    public void setShowCropGrid(boolean show) {
        mShowCropGrid = show;
        postInvalidate();
    }

    public void setTargetAspectRatio(float targetAspectRatio) {
        mTargetAspectRatio = targetAspectRatio;
        if (mThisWidth > 0) {
            setupCropBounds();
            postInvalidate();
        } else {
            mShouldSetupCropBounds = true;
        }
    }

    /** The largest frame of the target ratio, centered in the padded area. */
    public void setupCropBounds() {
        // A ratio of zero or less makes the frame fill the padded area here; uCrop's view always
        // divides by the ratio.
        if (mTargetAspectRatio <= 0) {
            mCropViewRect.set(getPaddingLeft(), getPaddingTop(), getPaddingLeft() + mThisWidth, getPaddingTop() + mThisHeight);
        } else {
            int height = (int) (mThisWidth / mTargetAspectRatio);
            if (height > mThisHeight) {
                int width = (int) (mThisHeight * mTargetAspectRatio);
                int halfDiff = (mThisWidth - width) / 2;
                mCropViewRect.set(getPaddingLeft() + halfDiff, getPaddingTop(),
                        getPaddingLeft() + width + halfDiff, getPaddingTop() + mThisHeight);
            } else {
                int halfDiff = (mThisHeight - height) / 2;
                mCropViewRect.set(getPaddingLeft(), getPaddingTop() + halfDiff,
                        getPaddingLeft() + mThisWidth, getPaddingTop() + height + halfDiff);
            }
        }
        if (mCallback != null) {
            mCallback.onCropRectUpdated(mCropViewRect);
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (changed) {
            mThisWidth = getWidth() - getPaddingRight() - getPaddingLeft();
            mThisHeight = getHeight() - getPaddingBottom() - getPaddingTop();
            if (mShouldSetupCropBounds) {
                mShouldSetupCropBounds = false;
                setTargetAspectRatio(mTargetAspectRatio);
            }
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // dimmed layer around the frame
        mDimmedPaint.setColor(mDimmedColor);
        canvas.drawRect(0, 0, getWidth(), mCropViewRect.top, mDimmedPaint);
        canvas.drawRect(0, mCropViewRect.bottom, getWidth(), getHeight(), mDimmedPaint);
        canvas.drawRect(0, mCropViewRect.top, mCropViewRect.left, mCropViewRect.bottom, mDimmedPaint);
        canvas.drawRect(mCropViewRect.right, mCropViewRect.top, getWidth(), mCropViewRect.bottom, mDimmedPaint);
        if (mShowCropGrid && !mCropViewRect.isEmpty()) {
            for (int i = 1; i <= GRID_ROWS; i++) {
                float y = mCropViewRect.top + mCropViewRect.height() * i / (GRID_ROWS + 1);
                canvas.drawLine(mCropViewRect.left, y, mCropViewRect.right, y, mCropGridPaint);
            }
            for (int i = 1; i <= GRID_COLUMNS; i++) {
                float x = mCropViewRect.left + mCropViewRect.width() * i / (GRID_COLUMNS + 1);
                canvas.drawLine(x, mCropViewRect.top, x, mCropViewRect.bottom, mCropGridPaint);
            }
        }
        // Corner handles are not drawn in freestyle mode here, though uCrop's view draws them.
        if (mShowCropFrame) {
            canvas.drawRect(mCropViewRect, mCropFramePaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (mCropViewRect.isEmpty() || mFreestyleCropMode == FREESTYLE_CROP_MODE_DISABLE) {
            return false;
        }
        float x = event.getX();
        float y = event.getY();
        switch (event.getAction() & MotionEvent.ACTION_MASK) {
            case MotionEvent.ACTION_DOWN:
                mCurrentTouchCorner = getCurrentTouchIndex(x, y);
                boolean handled = mCurrentTouchCorner != -1;
                if (handled) {
                    mPreviousTouchX = x;
                    mPreviousTouchY = y;
                } else {
                    mPreviousTouchX = -1;
                    mPreviousTouchY = -1;
                }
                return handled;
            case MotionEvent.ACTION_MOVE:
                if (event.getPointerCount() == 1 && mCurrentTouchCorner != -1) {
                    x = Math.min(Math.max(x, getPaddingLeft()), getWidth() - getPaddingRight());
                    y = Math.min(Math.max(y, getPaddingTop()), getHeight() - getPaddingBottom());
                    updateCropViewRect(x, y);
                    mPreviousTouchX = x;
                    mPreviousTouchY = y;
                    return true;
                }
                break;
            case MotionEvent.ACTION_UP:
            // A cancel ends the drag and reports the frame as a lift does; uCrop's view reacts
            // only to a lift.
            case MotionEvent.ACTION_CANCEL:
                mPreviousTouchX = -1;
                mPreviousTouchY = -1;
                mCurrentTouchCorner = -1;
                if (mCallback != null) {
                    mCallback.onCropRectUpdated(mCropViewRect);
                }
                break;
            default:
                break;
        }
        return false;
    }

    /** 0..3 for the corners (clockwise from top left), 4 for inside the frame, -1 for elsewhere. */
    private int getCurrentTouchIndex(float touchX, float touchY) {
        float[] corners = {mCropViewRect.left, mCropViewRect.top, mCropViewRect.right, mCropViewRect.top,
                mCropViewRect.right, mCropViewRect.bottom, mCropViewRect.left, mCropViewRect.bottom};
        int closest = -1;
        double closestDistance = mTouchPointThreshold;
        for (int i = 0; i < 8; i += 2) {
            double distance = Math.hypot(touchX - corners[i], touchY - corners[i + 1]);
            if (distance < closestDistance) {
                closestDistance = distance;
                closest = i / 2;
            }
        }
        if (closest < 0 && mCropViewRect.contains(touchX, touchY)) {
            return 4;
        }
        return closest;
    }

    private void updateCropViewRect(float touchX, float touchY) {
        mTempRect.set(mCropViewRect);
        switch (mCurrentTouchCorner) {
            case 0:
                mTempRect.set(touchX, touchY, mCropViewRect.right, mCropViewRect.bottom);
                break;
            case 1:
                mTempRect.set(mCropViewRect.left, touchY, touchX, mCropViewRect.bottom);
                break;
            case 2:
                mTempRect.set(mCropViewRect.left, mCropViewRect.top, touchX, touchY);
                break;
            case 3:
                mTempRect.set(touchX, mCropViewRect.top, mCropViewRect.right, touchY);
                break;
            case 4:
                mTempRect.offset(touchX - mPreviousTouchX, touchY - mPreviousTouchY);
                if (mTempRect.left > getLeft() && mTempRect.top > getTop()
                        && mTempRect.right < getRight() && mTempRect.bottom < getBottom()) {
                    mCropViewRect.set(mTempRect);
                    postInvalidate();
                }
                return;
            default:
                return;
        }
        boolean changeHeight = mTempRect.height() >= mCropRectMinSize;
        boolean changeWidth = mTempRect.width() >= mCropRectMinSize;
        mCropViewRect.set(changeWidth ? mTempRect.left : mCropViewRect.left,
                changeHeight ? mTempRect.top : mCropViewRect.top,
                changeWidth ? mTempRect.right : mCropViewRect.right,
                changeHeight ? mTempRect.bottom : mCropViewRect.bottom);
        if (changeHeight || changeWidth) {
            postInvalidate();
        }
    }
}
