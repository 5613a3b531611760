package card;

/** Stand-in for CardView's package-private CardViewImpl: reads and sets a card's radius and elevation. */
public interface CardDelegate {
    float getElevation(CardViewHolder holder);

    float getRadius(CardViewHolder holder);

    void setElevation(CardViewHolder holder, float elevation);
}
