package adrequest;

/** Stand-in for the SDK's ad error parcel: code, message, domain, cause. */
public final class ErrorInfo {
    public final int code;
    public final String message;
    public final String domain;
    public final ErrorInfo cause;
    public final Object responseInfo;

    public ErrorInfo(int code, String message, String domain, ErrorInfo cause, Object responseInfo) {
        this.code = code;
        this.message = message;
        this.domain = domain;
        this.cause = cause;
        this.responseInfo = responseInfo;
    }
}
