package app.ads;

import java.util.List;

/** Stand-in for the ads SDK's ad attribution badge info. */
public final class AttributionInfo {
    public int backgroundColor;
    public String text;
    public int textColor;
    public int textSize;
    public List images;
    public int frameDuration;
}
