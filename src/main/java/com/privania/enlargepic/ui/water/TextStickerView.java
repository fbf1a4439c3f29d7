package com.privania.enlargepic.ui.water;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.EditText;

/**
 * The watermark text laid over the picture. It draws the typed text (one or more lines, centred
 * at first) in the chosen colour and typeface; dragging the text moves it. While editing, a dashed
 * help box marks the text; the screen hides it before drawing the picture to save, and a touch on
 * the text shows it again.
 */
public class TextStickerView extends View {

    private final TextPaint textPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
    private final Paint helpPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float padding;
    private final int touchSlop;
    /** The area the text and its help box cover, in view coordinates. */
    private final RectF textRect = new RectF();

    private String[] lines = new String[0];
    private boolean showHelpBox = true;
    private EditText editText;
    /** Centre of the text; placed in the middle of the view until resetView or a drag sets it. */
    private float centerX;
    private float centerY;
    private boolean placed;

    private boolean dragging;
    private boolean moved;
    private float downX;
    private float downY;
    private float lastX;
    private float lastY;

    public TextStickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        padding = 6 * density;
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        textPaint.setColor(Color.BLACK);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(24 * getResources().getDisplayMetrics().scaledDensity);
        helpPaint.setColor(0xFF7B4DFF);
        helpPaint.setStyle(Paint.Style.STROKE);
        helpPaint.setStrokeWidth(1.5f * density);
        helpPaint.setPathEffect(new DashPathEffect(new float[]{6 * density, 4 * density}, 0));
    }

    /** The text to draw; "" draws nothing. Line breaks start new lines. */
    public void setText(String text) {
        lines = text == null || text.isEmpty() ? new String[0] : text.split("\n");
        invalidate();
    }

    /** The input the text comes from: a tap on the text puts the cursor back into it. */
    public void setEditText(EditText editText) {
        this.editText = editText;
    }

    /** Fits the text to a width x height picture area: a size to suit it, centred in it. */
    public void resetView(int width, int height) {
        textPaint.setTextSize(Math.max(12, Math.min(width, height) / 10f));
        centerX = width / 2f;
        centerY = height / 2f;
        placed = true;
        showHelpBox = true;
        invalidate();
    }

    public void setShowHelpBox(boolean showHelpBox) {
        this.showHelpBox = showHelpBox;
        invalidate();
    }

    public void setTextColor(int color) {
        textPaint.setColor(color);
        invalidate();
    }

    public void setTextTypeface(Typeface typeface) {
        textPaint.setTypeface(typeface);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (lines.length == 0) return;
        if (!placed) {
            centerX = getWidth() / 2f;
            centerY = getHeight() / 2f;
            placed = true;
        }
        float lineHeight = textPaint.getFontSpacing();
        float width = 0;
        for (String line : lines) {
            width = Math.max(width, textPaint.measureText(line));
        }
        float top = centerY - lineHeight * lines.length / 2f;
        float ascent = textPaint.getFontMetrics().ascent;
        for (int i = 0; i < lines.length; i++) {
            canvas.drawText(lines[i], centerX, top + i * lineHeight - ascent, textPaint);
        }
        textRect.set(centerX - width / 2f - padding, top - padding,
                centerX + width / 2f + padding, top + lineHeight * lines.length + padding);
        if (showHelpBox) {
            canvas.drawRect(textRect, helpPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX();
        float y = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                if (lines.length == 0 || !textRect.contains(x, y)) return false;
                dragging = true;
                moved = false;
                downX = lastX = x;
                downY = lastY = y;
                if (getParent() != null) getParent().requestDisallowInterceptTouchEvent(true);
                return true;
            case MotionEvent.ACTION_MOVE:
                if (!dragging) return false;
                if (!moved && Math.hypot(x - downX, y - downY) < touchSlop) return true;
                moved = true;
                centerX = Math.max(0, Math.min(getWidth(), centerX + x - lastX));
                centerY = Math.max(0, Math.min(getHeight(), centerY + y - lastY));
                lastX = x;
                lastY = y;
                showHelpBox = true;
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
                if (!dragging) return false;
                dragging = false;
                showHelpBox = true;
                if (!moved && editText != null && editText.isFocusable()) {
                    editText.requestFocus();
                    editText.setSelection(editText.length());
                }
                invalidate();
                return true;
            case MotionEvent.ACTION_CANCEL:
                dragging = false;
                return true;
            default:
                return dragging;
        }
    }
}
