/*
 * Maps the integer stroke cap and join values used by draw styles to Android Paint enums. An
 * unknown cap becomes BUTT and an unknown join becomes MITER.
 */
package text;

import android.graphics.Paint;

import k0.StrokeCap;
import k0.StrokeJoin;

public abstract class StrokeConverters {

    public static final Paint.Cap toPaintCap(int cap) {
        StrokeCap.Companion companion = StrokeCap.Companion;
        // Values are matched by equalsImpl against the companion constants, never by numeric
        // order.
        if (StrokeCap.equalsImpl(cap, companion.getButt())) {
            return Paint.Cap.BUTT;
        } else if (StrokeCap.equalsImpl(cap, companion.getRound())) {
            return Paint.Cap.ROUND;
        } else {
            // Any value other than the three known caps falls back to BUTT, the same result as an
            // explicit butt.
            return StrokeCap.equalsImpl(cap, companion.getSquare()) ? Paint.Cap.SQUARE : Paint.Cap.BUTT;
        }
    }

    public static final Paint.Join toPaintJoin(int join) {
        StrokeJoin.Companion companion = StrokeJoin.Companion;
        if (StrokeJoin.equalsImpl(join, companion.getMiter())) {
            return Paint.Join.MITER;
        } else if (StrokeJoin.equalsImpl(join, companion.getRound())) {
            return Paint.Join.ROUND;
        } else {
            // Any value other than the three known joins falls back to MITER, the same result as
            // an explicit miter.
            return StrokeJoin.equalsImpl(join, companion.getBevel()) ? Paint.Join.BEVEL : Paint.Join.MITER;
        }
    }

}
