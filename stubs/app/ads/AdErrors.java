package app.ads;

import adrequest.ErrorInfo;

/** Stand-in for the SDK's error wrapping: an error of the given category that carries the original as its cause. */
public final class AdErrors {
    public static ErrorInfo wrap(int category, ErrorInfo error) {
        return new ErrorInfo(category, error.message, error.domain, error, null);
    }
}
