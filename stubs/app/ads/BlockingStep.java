package app.ads;

/** Stand-in for the ads SDK's blocking pipeline step. */
public interface BlockingStep {
    void run() throws Exception;
}
