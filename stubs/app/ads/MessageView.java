package app.ads;

/** Stand-in for protobuf-lite's MessageLiteOrBuilder marker under a second SDK name. */
public interface MessageView {
}
