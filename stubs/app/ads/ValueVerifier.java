package app.ads;

/** Stand-in for protobuf-lite's Internal.EnumVerifier under the SDK's name. */
public interface ValueVerifier {
    boolean isValid(int number);
}
