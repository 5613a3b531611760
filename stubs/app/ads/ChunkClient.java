package app.ads;

/** Stand-in for the ads SDK's chunk client. */
public class ChunkClient {
}
