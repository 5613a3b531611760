package app.ads;

/**
 * A bare action with no parameters or return value.
 */
public interface Action {
    void run();
}
