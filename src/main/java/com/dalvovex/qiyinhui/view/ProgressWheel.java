/*
 * Indeterminate spinner that draws a full rim circle and, when spinning, an arc that rotates at
 * constant speed while its length swings between 16 and 270 degrees. The constructor reads sizes,
 * colors and timing from XML attributes once. onMeasure asks for the circle plus a bar width on
 * each side, and onSizeChanged centers the square circleBounds inside the padding. onDraw advances
 * rotation by the elapsed uptime and calls invalidate to request the next frame, so the animation
 * continues for as long as the view keeps being drawn.
 */
package com.dalvovex.qiyinhui.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;

import com.dalvovex.qiyinhui.R;

/**
 * 转圈的加载进度（圆环底色 + 旋转并伸缩的弧）
 */
public class ProgressWheel extends View {
    private static final float BAR_MIN_DEGREES = 16f;
    private static final float BAR_MAX_DEGREES = 270f;

    private final int circleRadius;
    private final int barWidth;
    private final int rimWidth;
    private final boolean fillRadius;
    /**
     * Degrees per second: the attribute counts turns per second, so the default 0.64 gives 230.4
     * degrees per second.
     */
    private final float spinSpeed;
    /**
     * Half of one grow-and-shrink cycle in ms (920ms for a full cycle by default); clamped to at
     * least 1 so onDraw never divides or takes a modulo by 0.
     */
    private final int barSpinCycleTime;
    private final boolean spinning;
    private final Paint barPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint rimPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF circleBounds = new RectF();
    /**
     * Start angle of the arc in degrees, carried from frame to frame and wrapped by the modulo in
     * onDraw.
     */
    private float rotation;
    /**
     * Uptime of the previous frame; 0 means nothing has been drawn yet, so the first frame draws
     * without advancing.
     */
    private long lastTime;

    public ProgressWheel(Context context, AttributeSet attrs) {
        super(context, attrs);
        DisplayMetrics dm = getResources().getDisplayMetrics();
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.ProgressWheel);
        circleRadius = a.getDimensionPixelSize(R.styleable.ProgressWheel_matProg_circleRadius,
                (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 28, dm));
        barWidth = a.getDimensionPixelSize(R.styleable.ProgressWheel_matProg_barWidth,
                (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 4, dm));
        // Defaults to the bar width so both strokes match.
        rimWidth = a.getDimensionPixelSize(R.styleable.ProgressWheel_matProg_rimWidth, barWidth);
        fillRadius = a.getBoolean(R.styleable.ProgressWheel_matProg_fillRadius, false);
        spinSpeed = a.getFloat(R.styleable.ProgressWheel_matProg_spinSpeed, 0.64f) * 360f;
        barSpinCycleTime = Math.max(1, a.getInt(R.styleable.ProgressWheel_matProg_barSpinCycleTime, 460));
        spinning = a.getBoolean(R.styleable.ProgressWheel_matProg_progressIndeterminate, true);
        barPaint.setColor(a.getColor(R.styleable.ProgressWheel_matProg_barColor, 0xAA000000));
        // The default rim color has zero alpha, so without rimColor the rim is invisible.
        rimPaint.setColor(a.getColor(R.styleable.ProgressWheel_matProg_rimColor, 0x00FFFFFF));
        a.recycle();
        barPaint.setStyle(Paint.Style.STROKE);
        barPaint.setStrokeWidth(barWidth);
        rimPaint.setStyle(Paint.Style.STROKE);
        rimPaint.setStrokeWidth(rimWidth);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Example: with the default 28dp radius and 4dp bar at density 2, this is 112 + 16 = 128px
        // before padding; resolveSize then caps it by the parent's limits.
        int size = circleRadius * 2 + barWidth * 2;
        setMeasuredDimension(resolveSize(size + getPaddingLeft() + getPaddingRight(), widthMeasureSpec),
                resolveSize(size + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        int width = w - getPaddingLeft() - getPaddingRight();
        int height = h - getPaddingTop() - getPaddingBottom();
        // With fillRadius the circle takes the largest square that fits, minus a bar width per
        // side; otherwise it is circleRadius*2 capped by the same limit. Example: 200x150 content,
        // radius 56px and bar 8px give min(112, 134) = 112.
        int diameter = fillRadius ? Math.min(width, height) - barWidth * 2 : Math.min(circleRadius * 2, Math.min(width, height) - barWidth * 2);
        // Centers the square in the content area, so the spare space is split evenly on both
        // sides.
        float left = getPaddingLeft() + (width - diameter) / 2f;
        float top = getPaddingTop() + (height - diameter) / 2f;
        circleBounds.set(left, top, left + diameter, top + diameter);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // A start angle of 360 is the same as 0, so this draws the whole rim circle.
        canvas.drawArc(circleBounds, 360, 360, false, rimPaint);
        if (!spinning) {
            return;
        }
        long now = SystemClock.uptimeMillis();
        if (lastTime != 0) {
            // Advances by speed times elapsed seconds, which keeps the spin rate independent of
            // the frame rate: at 230.4 degrees per second, 16ms between frames adds about 3.7
            // degrees.
            rotation = (rotation + spinSpeed * (now - lastTime) / 1000f) % 360f;
        }
        lastTime = now;
        // Position within a full cycle of twice barSpinCycleTime, from 0 inclusive to 1 exclusive.
        double phase = (now % (barSpinCycleTime * 2L)) / (double) (barSpinCycleTime * 2L);
        // (1 - cos)/2 rises smoothly from 0 at phase 0 to 1 at phase 0.5 and falls back, so the
        // arc grows from 16 to 270 degrees and shrinks again; at phase 0.25 it is 16 + 254 * 0.5 =
        // 143 degrees.
        float barLength = BAR_MIN_DEGREES + (BAR_MAX_DEGREES - BAR_MIN_DEGREES) * (float) (1 - Math.cos(phase * 2 * Math.PI)) / 2f;
        // Canvas angles start at three o'clock, so subtracting 90 makes rotation 0 start the arc
        // at twelve o'clock.
        canvas.drawArc(circleBounds, rotation - 90, barLength, false, barPaint);
        // Requests the next frame at once, which keeps the animation running; when spinning is
        // false, the early return above skips this and the view stays still.
        invalidate();
    }
}
