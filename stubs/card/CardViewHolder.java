package card;

import android.graphics.drawable.Drawable;

/** Stand-in for CardView's package-private CardViewDelegate: the card as its shadow implementation sees it. */
public interface CardViewHolder {
    /** The card's background, a CardState. */
    Drawable getCardBackground();

    boolean getUseCompatPadding();

    /** Whether content is kept off the rounded corners (getPreventCornerOverlap). */
    boolean a();

    /** Sets the padding that leaves room for the shadow (setShadowPadding). */
    void b(int left, int top, int right, int bottom);
}
