package response;

/** Stand-in for the R8 marker argument of the SDK's response builder. */
public class ResponseMarker {
}
