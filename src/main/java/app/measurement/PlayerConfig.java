/*
 * Stateless object shared through several static instances, serving three interfaces. It scales a
 * JSON number and rounds the result, releases an AdResource, and reads the player flag from
 * ServiceFlags. Static initialization also creates a zero FixedPoint, a default ContentLoader and
 * a FrameBuffer built with 4.
 */
package app.measurement;

import internal.ServiceFlags;

import ads.AdResource;
import ads.ContentLoader;
import ads.FixedPoint;
import ads.FrameBuffer;
import ads.ResourceCallback;
import json.ReadException;
import json.TokenReader;
import parser.JsonValues;
import parser.ScaledParser;

public class PlayerConfig implements FlagReader, ScaledParser, ResourceCallback {
    public static final PlayerConfig INSTANCE_A = new PlayerConfig();
    public static final PlayerConfig INSTANCE_B;
    public static final FixedPoint FIXED_POINT_ZERO;
    public static final ContentLoader DEFAULT_LOADER;
    public static final PlayerConfig INSTANCE_C;
    public static final FrameBuffer FRAME_BUFFER;

    static {

        INSTANCE_B = new PlayerConfig();

        FIXED_POINT_ZERO = new FixedPoint(0);

        DEFAULT_LOADER = new ContentLoader();
        INSTANCE_C = new PlayerConfig();

        FRAME_BUFFER = new FrameBuffer(4);
    }

    public PlayerConfig() {

    }

    @Override
    public Object scaleValue(TokenReader reader, float scale) throws ReadException {
        // Rounds to the nearest whole number. For example, a read value of 1.25 scaled by 2 gives
        // 2.5, which Math.round turns into 3.
        return Math.round(JsonValues.readNumber(reader) * scale);
    }

    @Override
    public void releaseResource(Object object) {
        ((AdResource) object).release();
    }

    @Override
    public Object read() {
        FlagStore store = FlagRegistry.store;
        return ServiceFlags.holder.get().playerFlag();
    }
}
