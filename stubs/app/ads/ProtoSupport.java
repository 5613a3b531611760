package app.ads;

import com.google.protobuf.Internal;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

/** Stand-in for protobuf-lite's Internal helpers under the SDK's name: hands on to the library. */
public final class ProtoSupport {
    public static final Charset CHARSET = StandardCharsets.UTF_8;

    public static int hashLong(long value) {
        return Internal.hashLong(value);
    }
}
