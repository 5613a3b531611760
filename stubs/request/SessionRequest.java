package request;

/** Stand-in for the ads SDK's session request. */
public class SessionRequest {
}
