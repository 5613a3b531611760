package app.ads;

import app.measurement.BuilderMarker;

public final class ConfigProtoBuilder extends MessageBuilder
        implements MessageLike {

    public ConfigProtoBuilder() {
        super(ConfigProto.defaultInstance());
    }

    public ConfigProtoBuilder(BuilderMarker marker) {
        super(ConfigProto.defaultInstance());
    }
}
