package se.ixsatia.lwp.beziers;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;

public class ShapeBezier extends Path {
    private final float y1;
    private final float y2;
    private final float y3;
    private final float x1;
    private final float xa;
    private final float ya1;
    private final float ya2;
    private final float ya3;
    private float yc1;
    private float yc2;
    private float yc3;
    private float xc;

    public ShapeBezier(float v, float step) {
        y1 = (float) (Math.random() * v);
        y2 = (float) (Math.random() * v);
        y3 = (float) (Math.random() * v);
        x1 = (float) (Math.random() * 200);

        // Each draw advances these phases by [0, 1/step) radians, so step must be nonzero.
        ya1 = (float) (Math.random() / step);
        ya2 = (float) (Math.random() / step);
        ya3 = (float) (Math.random() / step);
        xa = (float) (Math.random() / 10);
    }

    // Advances each phase and draws a curve across the canvas, oscillating around its vertical center.
    public void draw(Canvas canvas, Paint p) {
        // center is half the canvas height, so each endpoint swings at most its amplitude above or
        // below the vertical center.
        int center = canvas.getHeight() / 2;

        float startY = center + (float) (Math.sin(yc1 += ya1) * (y1));
        // Decrementing runs the end phase in the opposite direction to the others.
        float endY = center + (float) (Math.sin(yc2 -= ya2) * (y2));
        float midY = center + (float) (Math.sin(yc3 += ya3) * (y3));
        float midX = canvas.getWidth() / 2 + (float) (Math.sin(xc += xa) * (x1));

        Path p1 = new Path();
        p1.moveTo(0, startY);
        // The first control point repeats the start, so only the middle point shapes the bend.
        p1.cubicTo(0, startY, midX, midY, canvas.getWidth(), endY);
        canvas.drawPath(p1, p);
    }
}
