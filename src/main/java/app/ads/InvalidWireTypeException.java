package app.ads;

import com.google.protobuf.InvalidProtocolBufferException;

/** Thrown when detecting an invalid wire type. */
public final class InvalidWireTypeException extends InvalidProtocolBufferException {
  public InvalidWireTypeException() {
    // Raised when a field tag carries a wire type the parser does not accept.
    super("Protocol message tag had invalid wire type.");
  }
}
