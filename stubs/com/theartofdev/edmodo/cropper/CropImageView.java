// Stand-in for Android-Image-Cropper's CropImageView (not served here): shows a bitmap fitted to the
// view with a crop window over it. The window is kept in the bitmap's own pixels; dragging inside
// it moves it, dragging near a corner resizes it (keeping the ratio when one is fixed).
package com.theartofdev.edmodo.cropper;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

public class CropImageView extends View {

    private Bitmap bitmap;
    /** The crop window in bitmap coordinates. */
    private final RectF window = new RectF();
    private int ratioX;
    private int ratioY;
    private final Matrix matrix = new Matrix();
    private final Paint frame = new Paint();
    private final Paint shade = new Paint();
    private float lastX;
    private float lastY;
    private int corner = -1;

    public CropImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        frame.setColor(Color.WHITE);
        frame.setStyle(Paint.Style.STROKE);
        frame.setStrokeWidth(3 * getResources().getDisplayMetrics().density);
        shade.setColor(0x99000000);
    }

    public void setImageBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
        // Unlike the library, a null bitmap throws here. The window also starts over the whole
        // bitmap, whereas the library insets its first window by a default padding ratio.
        window.set(0, 0, bitmap.getWidth(), bitmap.getHeight());
        if (ratioX > 0) fitRatio();
        invalidate();
    }

    /** Fixes the window's ratio to w:h: the largest such window, centred on the current one. */
    public void setAspectRatio(int w, int h) {
        // The library throws IllegalArgumentException when either side is zero or less. This stub
        // stores the values anyway, so fitRatio then works with a zero, negative or infinite size.
        ratioX = w;
        ratioY = h;
        if (bitmap != null) fitRatio();
        invalidate();
    }

    public void clearAspectRatio() {
        ratioX = 0;
        ratioY = 0;
        invalidate();
    }

    /** The pixels under the crop window; touches no view, so it may run off the main thread. */
    public Bitmap getCroppedImage() {
        if (bitmap == null) return null;
        int left = Math.max(0, Math.round(window.left));
        int top = Math.max(0, Math.round(window.top));
        int width = Math.min(bitmap.getWidth() - left, Math.max(1, Math.round(window.width())));
        int height = Math.min(bitmap.getHeight() - top, Math.max(1, Math.round(window.height())));
        return Bitmap.createBitmap(bitmap, left, top, width, height);
    }

    private void fitRatio() {
        float w = bitmap.getWidth();
        float h = w * ratioY / ratioX;
        if (h > bitmap.getHeight()) {
            h = bitmap.getHeight();
            w = h * ratioX / ratioY;
        }
        float cx = window.centerX();
        float cy = window.centerY();
        window.set(cx - w / 2, cy - h / 2, cx + w / 2, cy + h / 2);
        keepInside();
    }

    private void keepInside() {
        window.offset(Math.max(0, -window.left), Math.max(0, -window.top));
        window.offset(Math.min(0, bitmap.getWidth() - window.right),
                Math.min(0, bitmap.getHeight() - window.bottom));
    }

    private float scale() {
        return Math.min((float) getWidth() / bitmap.getWidth(), (float) getHeight() / bitmap.getHeight());
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (bitmap == null || getWidth() == 0) return;
        float s = scale();
        matrix.setScale(s, s);
        matrix.postTranslate((getWidth() - bitmap.getWidth() * s) / 2, (getHeight() - bitmap.getHeight() * s) / 2);
        canvas.drawBitmap(bitmap, matrix, null);
        RectF image = new RectF(0, 0, bitmap.getWidth(), bitmap.getHeight());
        RectF crop = new RectF(window);
        matrix.mapRect(image);
        matrix.mapRect(crop);
        canvas.drawRect(image.left, image.top, image.right, crop.top, shade);
        canvas.drawRect(image.left, crop.bottom, image.right, image.bottom, shade);
        canvas.drawRect(image.left, crop.top, crop.left, crop.bottom, shade);
        canvas.drawRect(crop.right, crop.top, image.right, crop.bottom, shade);
        // Only the shade and the frame are drawn. There are no corner marks or guidelines, which
        // the library draws by default.
        canvas.drawRect(crop, frame);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (bitmap == null) return false;
        float s = scale();
        float x = (event.getX() - (getWidth() - bitmap.getWidth() * s) / 2) / s;
        float y = (event.getY() - (getHeight() - bitmap.getHeight() * s) / 2) / s;
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            corner = -1;
            float reach = 24 * getResources().getDisplayMetrics().density / s;
            float[][] corners = {{window.left, window.top}, {window.right, window.top},
                    {window.left, window.bottom}, {window.right, window.bottom}};
            for (int i = 0; i < 4; i++) {
                if (Math.abs(x - corners[i][0]) < reach && Math.abs(y - corners[i][1]) < reach) corner = i;
            }
        } else if (event.getAction() == MotionEvent.ACTION_MOVE) {
            if (corner < 0) {
                window.offset(x - lastX, y - lastY);
                keepInside();
            } else {
                resize(x, y);
            }
            invalidate();
        }
        lastX = x;
        lastY = y;
        return true;
    }

    private void resize(float x, float y) {
        float min = 16;
        x = Math.max(0, Math.min(bitmap.getWidth(), x));
        y = Math.max(0, Math.min(bitmap.getHeight(), y));
        boolean left = corner % 2 == 0;
        boolean top = corner < 2;
        float w = Math.max(min, left ? window.right - x : x - window.left);
        float h = Math.max(min, top ? window.bottom - y : y - window.top);
        if (ratioX > 0) h = w * ratioY / ratioX;
        if (left) window.left = window.right - w; else window.right = window.left + w;
        if (top) window.top = window.bottom - h; else window.bottom = window.top + h;
        if (ratioX > 0 && (window.left < 0 || window.top < 0
                || window.right > bitmap.getWidth() || window.bottom > bitmap.getHeight())) {
            fitRatio();
        } else {
            window.intersect(0, 0, bitmap.getWidth(), bitmap.getHeight());
        }
    }
}
