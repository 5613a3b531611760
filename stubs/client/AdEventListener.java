package client;

/** Stand-in for the SDK's client ad event listener. */
public interface AdEventListener {
}
