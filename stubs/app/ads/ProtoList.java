package app.ads;

import com.google.protobuf.Internal;

/** Stand-in for protobuf-lite's Internal.ProtobufList under the SDK's name. */
public interface ProtoList extends Internal.ProtobufList {
}
