package com.valnenex.recycler.view.Wheel;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.DecelerateInterpolator;

import java.util.ArrayList;
import java.util.List;

/**
 * 幸运转盘. The wheel (ring picture plus mTypeNum slots with colour, name and icon) turns under a
 * fixed pointer at the top; the "go" picture sits in the centre and does not turn.
 *
 * Slot i (0-based, the order of mDeses) is centred i * 360 / mTypeNum degrees clockwise from the
 * top. startRotate(position) counts positions the other way round: position 1 is slot 0,
 * position 2 the slot just left of it (the last one), and so on.
 */
public class WheelSurfView extends View {
    /** 一次抽奖转动的时长 */
    private static final long ROTATE_DURATION = 5000;
    /** Slots take this share of the radius; the rest is left to the ring picture. */
    private static final float SLOT_RADIUS_RATE = 0.85f;

    private Integer[] mColors;
    private String[] mDeses;
    private List<Bitmap> mIcons;
    private int mType = 1;
    private int mTypeNum = 6;
    private int mMinTimes = 3;
    private Drawable mGoDrawable;
    private Drawable mHuanDrawable;

    /** Current clockwise turn of the wheel, in degrees. */
    private float mAngle = 0;
    private ValueAnimator mAnimator;
    private RotateListener mRotateListener;

    private final Paint mArcPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mBitmapPaint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
    private final RectF mSlotRect = new RectF();
    private final RectF mIconRect = new RectF();
    private final Rect mGoBounds = new Rect();
    private boolean mGoPressed = false;

    public WheelSurfView(Context context) {
        super(context);
        init();
    }

    public WheelSurfView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public WheelSurfView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        mArcPaint.setStyle(Paint.Style.FILL);
        mTextPaint.setColor(Color.parseColor("#333333"));
        mTextPaint.setTextAlign(Paint.Align.CENTER);
    }

    /**
     * Takes the slots, pictures and turn count from the builder and redraws.
     */
    public void setConfig(Builder builder) {
        mColors = builder.mColors;
        mDeses = builder.mDeses;
        mIcons = builder.mIcons;
        mType = builder.mType;
        mTypeNum = builder.mTypeNum;
        mMinTimes = builder.mMinTimes;
        mGoDrawable = builder.mGoImgRes != 0 ? ContextCompat.getDrawable(getContext(), builder.mGoImgRes) : null;
        mHuanDrawable = builder.mHuanImgRes != 0 ? ContextCompat.getDrawable(getContext(), builder.mHuanImgRes) : null;
        invalidate();
    }

    public void setRotateListener(RotateListener rotateListener) {
        mRotateListener = rotateListener;
    }

    /**
     * Spins mMinTimes full turns and stops with slot `position` (1-based, see the class comment)
     * under the pointer, then reports rotateEnd(position, name of that slot). Ignored while a spin
     * is running.
     */
    public void startRotate(final int position) {
        if (isRotating()) {
            return;
        }
        float slotAngle = 360f / mTypeNum;
        float from = mAngle % 360;
        final float to = 360f * mMinTimes + (position - 1) * slotAngle;
        mAnimator = ValueAnimator.ofFloat(from, to);
        mAnimator.setDuration(ROTATE_DURATION);
        mAnimator.setInterpolator(new DecelerateInterpolator());
        mAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                mAngle = (Float) animation.getAnimatedValue();
                invalidate();
                if (mRotateListener != null) {
                    mRotateListener.rotating(animation);
                }
            }
        });
        mAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                mAngle = to % 360;
                invalidate();
                // Turning clockwise by (position - 1) slots brings slot (mTypeNum + 1 - position)
                // to the top.
                int index = ((mTypeNum + 1 - position) % mTypeNum + mTypeNum) % mTypeNum;
                String des = mDeses != null && index < mDeses.length ? mDeses[index] : null;
                if (mRotateListener != null) {
                    mRotateListener.rotateEnd(position, des);
                }
            }
        });
        mAnimator.start();
    }

    private boolean isRotating() {
        return mAnimator != null && mAnimator.isRunning();
    }

    /**
     * Turns icon i by i * 360 / size degrees (clockwise), the angle of slot i, so it can be drawn
     * upright along its slot. Each result is a square as large as the icon's diagonal, with the
     * icon in its centre. A missing (null) icon stays null.
     */
    public static List<Bitmap> rotateBitmaps(List<Bitmap> source) {
        List<Bitmap> result = new ArrayList<Bitmap>();
        int size = source.size();
        for (int i = 0; i < size; i++) {
            Bitmap bitmap = source.get(i);
            if (bitmap == null) {
                result.add(null);
            } else {
                result.add(rotateBitmap(bitmap, i * 360f / size));
            }
        }
        return result;
    }

    private static Bitmap rotateBitmap(Bitmap src, float degrees) {
        int w = src.getWidth();
        int h = src.getHeight();
        int side = (int) Math.ceil(Math.sqrt(w * w + h * h));
        Bitmap out = Bitmap.createBitmap(side, side, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(out);
        Matrix matrix = new Matrix();
        matrix.postTranslate(-w / 2f, -h / 2f);
        matrix.postRotate(degrees);
        matrix.postTranslate(side / 2f, side / 2f);
        canvas.drawBitmap(src, matrix, new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG));
        return out;
    }

    /**
     * Square: the smaller of the two sizes, or the one that is limited.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        int side;
        if (MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED) {
            side = height;
        } else if (MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.UNSPECIFIED) {
            side = width;
        } else {
            side = Math.min(width, height);
        }
        setMeasuredDimension(
                MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.EXACTLY ? width : side,
                MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.EXACTLY ? height : side);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        float radius = Math.min(getWidth(), getHeight()) / 2f;
        if (radius <= 0) {
            return;
        }

        // The turning part: the ring picture and the slots.
        canvas.save();
        canvas.rotate(mAngle, cx, cy);
        if (mHuanDrawable != null) {
            mHuanDrawable.setBounds((int) (cx - radius), (int) (cy - radius),
                    (int) (cx + radius), (int) (cy + radius));
            mHuanDrawable.draw(canvas);
        }
        // Type 1 draws the slots; any other type shows the ring picture alone.
        if (mType == 1 && mTypeNum > 0) {
            drawSlots(canvas, cx, cy, radius * SLOT_RADIUS_RATE);
        }
        canvas.restore();

        // The go picture stays still in the centre, half the radius wide.
        if (mGoDrawable != null) {
            int goWidth = (int) (radius / 2);
            int goHeight = goWidth;
            if (mGoDrawable.getIntrinsicWidth() > 0 && mGoDrawable.getIntrinsicHeight() > 0) {
                goHeight = goWidth * mGoDrawable.getIntrinsicHeight() / mGoDrawable.getIntrinsicWidth();
            }
            mGoBounds.set((int) cx - goWidth / 2, (int) cy - goHeight / 2,
                    (int) cx + goWidth / 2, (int) cy + goHeight / 2);
            mGoDrawable.setBounds(mGoBounds);
            mGoDrawable.draw(canvas);
        }
    }

    private void drawSlots(Canvas canvas, float cx, float cy, float r) {
        float slotAngle = 360f / mTypeNum;
        mSlotRect.set(cx - r, cy - r, cx + r, cy + r);
        mTextPaint.setTextSize(r / 9);
        float iconHalf = r * 0.2f;
        for (int i = 0; i < mTypeNum; i++) {
            // Arcs start at 3 o'clock, so the top is -90 degrees.
            if (mColors != null && i < mColors.length && mColors[i] != null) {
                mArcPaint.setColor(mColors[i]);
                canvas.drawArc(mSlotRect, -90 + i * slotAngle - slotAngle / 2, slotAngle, true, mArcPaint);
            }
            // The name near the rim, upright along the slot.
            if (mDeses != null && i < mDeses.length && mDeses[i] != null) {
                canvas.save();
                canvas.rotate(i * slotAngle, cx, cy);
                canvas.drawText(mDeses[i], cx, cy - r * 0.78f, mTextPaint);
                canvas.restore();
            }
            // The icon half way out; rotateBitmaps has already turned it to the slot's angle.
            if (mIcons != null && i < mIcons.size() && mIcons.get(i) != null) {
                double rad = Math.toRadians(i * slotAngle);
                float ix = cx + (float) (r * 0.5 * Math.sin(rad));
                float iy = cy - (float) (r * 0.5 * Math.cos(rad));
                mIconRect.set(ix - iconHalf, iy - iconHalf, ix + iconHalf, iy + iconHalf);
                canvas.drawBitmap(mIcons.get(i), null, mIconRect, mBitmapPaint);
            }
        }
    }

    /**
     * A tap on the go picture asks to spin (RotateListener.rotateBefore); the spin itself starts
     * with startRotate.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int x = (int) event.getX();
        int y = (int) event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mGoPressed = mGoDrawable != null && mGoBounds.contains(x, y);
                return mGoPressed;
            case MotionEvent.ACTION_UP:
                if (mGoPressed && mGoBounds.contains(x, y)) {
                    performClick();
                }
                mGoPressed = false;
                return true;
            case MotionEvent.ACTION_CANCEL:
                mGoPressed = false;
                return true;
            default:
                return mGoPressed;
        }
    }

    @Override
    public boolean performClick() {
        super.performClick();
        if (!isRotating() && mRotateListener != null) {
            mRotateListener.rotateBefore();
        }
        return true;
    }

    /**
     * Settings of the wheel; every setter returns the builder so they can be chained.
     */
    public static class Builder {
        private Integer[] mColors;
        private String[] mDeses;
        private List<Bitmap> mIcons;
        private int mType = 1;
        private int mGoImgRes = 0;
        private int mHuanImgRes = 0;
        private int mTypeNum = 6;
        private int mMinTimes = 3;

        public Builder() {
        }

        /** 每个扇区的颜色 */
        public Builder setmColors(Integer[] mColors) {
            this.mColors = mColors;
            return this;
        }

        /** 每个扇区的文字 */
        public Builder setmDeses(String[] mDeses) {
            this.mDeses = mDeses;
            return this;
        }

        /** 每个扇区的图片，先用 rotateBitmaps 转好 */
        public Builder setmIcons(List<Bitmap> mIcons) {
            this.mIcons = mIcons;
            return this;
        }

        /** 1：画出扇区；其他：只显示转盘图片 */
        public Builder setmType(int mType) {
            this.mType = mType;
            return this;
        }

        /** 中间 GO 按钮的图片 */
        public Builder setmGoImgRes(int mGoImgRes) {
            this.mGoImgRes = mGoImgRes;
            return this;
        }

        /** 转盘外环的图片 */
        public Builder setmHuanImgRes(int mHuanImgRes) {
            this.mHuanImgRes = mHuanImgRes;
            return this;
        }

        /** 扇区个数 */
        public Builder setmTypeNum(int mTypeNum) {
            this.mTypeNum = mTypeNum;
            return this;
        }

        /** 每次至少转的圈数 */
        public Builder setmMinTimes(int mMinTimes) {
            this.mMinTimes = mMinTimes;
            return this;
        }

        public Builder build() {
            return this;
        }
    }
}
