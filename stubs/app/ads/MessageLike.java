package app.ads;

/** Stand-in for protobuf-lite's MessageLiteOrBuilder marker under the SDK's name. */
public interface MessageLike {
}
