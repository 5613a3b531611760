package card;

/**
 * Stand-in for CardView's package-private shadow geometry: the room a shadow of the given size
 * needs beside the card, and below it where the shadow falls longer; with corner overlap
 * prevented, also the part of a rounded corner that content would cover.
 */
public final class CardMath {
    private static final float VERTICAL_SHADOW_FACTOR = 1.5f;

    private static float cornerInset(float radius, boolean preventCornerOverlap) {
        return preventCornerOverlap ? (float) (radius * (1 - Math.sqrt(0.5))) : 0f;
    }

    public static float horizontalPadding(float shadowSize, float radius, boolean preventCornerOverlap) {
        return shadowSize + cornerInset(radius, preventCornerOverlap);
    }

    public static float verticalPadding(float shadowSize, float radius, boolean preventCornerOverlap) {
        return shadowSize * VERTICAL_SHADOW_FACTOR + cornerInset(radius, preventCornerOverlap);
    }
}
