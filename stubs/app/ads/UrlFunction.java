package app.ads;

/** Stand-in naming Guava's Function under the SDK's name. */
public interface UrlFunction extends com.google.common.base.Function {
}
