/*
 * Callback receiving one result object, with an onError hook whose default does nothing.
 */
package app.ads;

public interface ResultCallback {
    void onResult(Object result);
    default void onError() {
    }
}
