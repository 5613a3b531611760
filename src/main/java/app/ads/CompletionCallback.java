/*
 * Callback with one no-argument method, onComplete.
 */
package app.ads;

public interface CompletionCallback {
    void onComplete();
}
