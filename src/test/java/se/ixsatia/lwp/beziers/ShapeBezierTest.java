/*
 * Draws ShapeBezier curves into off-screen bitmaps under Robolectric's native graphics, then
 * checks which rows the stroke reaches in the first and last columns and whether a second draw
 * looks different.
 */
package se.ixsatia.lwp.beziers;

import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ShapeBezierTest {
    private static final int W = 300, H = 100, V = 30;

    /**
     * Each call makes a new zeroed bitmap, so any nonzero pixel came from this stroke.
     */
    private static Bitmap frame(ShapeBezier bezier) {
        Bitmap bitmap = Bitmap.createBitmap(W, H, Bitmap.Config.ARGB_8888);
        Paint paint = new Paint();
        paint.setStyle(Paint.Style.STROKE);
        bezier.draw(new Canvas(bitmap), paint);
        return bitmap;
    }

    @Test
    public void eachDrawMovesTheCurveFromEdgeToEdgeAboutTheVerticalCentre() {
        boolean moved = false;
        for (int i = 0; i < 20; i++) {
            ShapeBezier bezier = new ShapeBezier(V, 1);
            Bitmap first = frame(bezier);
            for (int x : new int[] {0, W - 1}) {
                boolean reached = false;
                for (int y = 0; y < H; y++) {
                    if (first.getPixel(x, y) != 0) {
                        reached = true;
                        // Left-column hits must be within 16 rows of 65 (50 + 15), and
                        // right-column hits within 16 rows of 35 (50 − 15).
                        assertTrue(Math.abs(y - H / 2 - (x == 0 ? V : -V) / 2) <= V / 2 + 1);
                    }
                }
                assertTrue(reached);
            }
            // The test passes if any one of the 20 curves draws a different second frame.
            moved |= !first.sameAs(frame(bezier));
        }
        assertTrue(moved);
    }
}
