package card;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

/**
 * Stand-in for CardView's package-private RoundRectDrawable: the card's rounded background, drawn
 * inside the room its shadow (elevation) takes when compat padding is on.
 */
public class CardState extends Drawable {
    public float elevation;
    public float radius;
    public boolean useCompatPadding;
    public boolean preventCornerOverlap;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF shape = new RectF();

    public CardState(int color, float radius) {
        paint.setColor(color);
        this.radius = radius;
    }

    /** Null takes the drawable's own bounds. */
    public void updateBounds(Rect bounds) {
        final Rect inner = new Rect(bounds == null ? getBounds() : bounds);
        if (useCompatPadding) {
            inner.inset((int) Math.ceil(CardMath.horizontalPadding(elevation, radius, preventCornerOverlap)),
                    (int) Math.ceil(CardMath.verticalPadding(elevation, radius, preventCornerOverlap)));
        }
        shape.set(inner);
    }

    @Override
    protected void onBoundsChange(Rect bounds) {
        updateBounds(bounds);
    }

    /**
     * Tint is ignored here, since Drawable's default setTintList does nothing, unlike
     * RoundRectDrawable, which applies its tint when drawing.
     */
    @Override
    public void draw(Canvas canvas) {
        canvas.drawRoundRect(shape, radius, radius, paint);
    }

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
