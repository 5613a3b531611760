package internal;

/** Stand-in for the ads SDK's callback that ends a JavaScript engine session. */
public interface SessionEnder {
    void accept(Object session);
}
