/*
 * Draws the camera preview inside a circle. On every draw it builds a circular path centred in the
 * view, clips the canvas to that path and clears the area before the camera view's own children
 * are drawn.
 */
package com.lannevik.kiosk.ui.punch.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.util.AttributeSet;
import android.view.Display;
import android.view.Surface;
import android.view.WindowManager;

import com.otaliastudios.cameraview.CameraView;

public class RoundCameraView extends CameraView {
    public Path clipPath;

    public RoundCameraView(Context context, AttributeSet attrs) {
        super(context, attrs);

    }

    @Override
    public void dispatchDraw(Canvas canvas) {

        clipPath = new Path();
        Display display = ((WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
        // Rotations 0 and 180 use half the width as the radius, and the others use half the
        // height. For example, a 600x800 view at ROTATION_0 gets a circle at (300, 400) with
        // radius 300.
        if (display.getRotation() == Surface.ROTATION_0 || display.getRotation() == Surface.ROTATION_180) {
            clipPath.addCircle(getWidth() / 2f, getHeight() / 2f, (getWidth() / 2f), Path.Direction.CW);
        } else {
            clipPath.addCircle(getWidth() / 2f, getHeight() / 2f, (getHeight() / 2f), Path.Direction.CW);

        }

        Paint paint = new Paint();
        paint.setAntiAlias(true);
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));

        canvas.clipPath(clipPath);
        canvas.drawPath(clipPath, paint);
        super.dispatchDraw(canvas);
    }
}
