/*
 * Draws a horizontal gradient through COLORS, sized in onSizeChanged, and on each touch maps the
 * finger's x to a colour with colorAt, passing it to the listener; colorAt uses the same even
 * spacing as the gradient.
 */
package com.alsarix.doutu.custom;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * A horizontal colour bar; touching or dragging along it picks the colour under the finger.
 */
public class ColorSelectImageView extends AppCompatImageView {
    /** The bar's colours from left to right, evenly spaced. */
    static final int[] COLORS = {Color.WHITE, Color.RED, Color.YELLOW, Color.GREEN, Color.CYAN, Color.BLUE, Color.MAGENTA, Color.BLACK};

    public interface ColorListenner {
        void selectColor(int color);
    }

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private ColorListenner listener;

    public ColorSelectImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setListener(ColorListenner listener) {
        this.listener = listener;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Null positions spread the colours evenly across the width, and CLAMP fills past either
        // end with the end colour.
        paint.setShader(new LinearGradient(0, 0, w, 0, COLORS, null, Shader.TileMode.CLAMP));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawRect(0, 0, getWidth(), getHeight(), paint);
        // The bar is drawn first, so any image set on the view appears on top of it.
        super.onDraw(canvas);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // A zero width would make the fraction divide by zero, so no colour is picked then.
        if (event.getAction() == MotionEvent.ACTION_CANCEL || getWidth() <= 0) {
            return true;
        }
        // Keeps a scrolling parent from taking over the drag, so the move events keep arriving
        // here.
        getParent().requestDisallowInterceptTouchEvent(true);
        if (listener != null) {
            listener.selectColor(colorAt(event.getX() / getWidth()));
        }
        return true;
    }

    /** The bar's colour at a fraction (0 left, 1 right) of its width. */
    static int colorAt(float fraction) {
        float pos = Math.max(0f, Math.min(1f, fraction)) * (COLORS.length - 1);
        // With 8 colours, pos runs from 0 to 7; capping i at 6 keeps i+1 in range at the right
        // edge, where t becomes 1 and the result is black. For example, fraction 0.5 gives pos
        // 3.5, halfway from green to cyan: rgb(0,255,128).
        int i = Math.min((int) pos, COLORS.length - 2);
        float t = pos - i;
        int a = COLORS[i];
        int b = COLORS[i + 1];
        return Color.rgb(Math.round(Color.red(a) + (Color.red(b) - Color.red(a)) * t),
                Math.round(Color.green(a) + (Color.green(b) - Color.green(a)) * t),
                Math.round(Color.blue(a) + (Color.blue(b) - Color.blue(a)) * t));
    }
}
