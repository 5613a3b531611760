/*
 * Builder seeded with ResponseProto's default instance; the marker constructor behaves exactly
 * like the no-argument one.
 */
package app.ads;

import response.ResponseMarker;

public final class ResponseBuilder extends MessageBuilder
        implements MessageLike {

    public ResponseBuilder() {
        super(ResponseProto.defaultInstance());
    }

    public ResponseBuilder(ResponseMarker marker) {
        super(ResponseProto.defaultInstance());
    }
}
