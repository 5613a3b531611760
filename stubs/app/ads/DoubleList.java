package app.ads;

/** Stand-in for protobuf-lite's Internal.DoubleList marker under the SDK's name. */
public interface DoubleList {
}
