/*
 * Builder for ConfigMessage. Both constructors start from its default instance, and the marker
 * argument is not read.
 */
package app.ads;

import app.measurement.BuilderMarker;

public final class ConfigProtoBuilder extends MessageBuilder
        implements MessageLike {

    public ConfigProtoBuilder() {
        super(ConfigMessage.getDefaultInstance());
    }

    public ConfigProtoBuilder(BuilderMarker marker) {
        super(ConfigMessage.getDefaultInstance());
    }
}
