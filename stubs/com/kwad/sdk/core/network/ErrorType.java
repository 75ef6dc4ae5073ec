// Stand-in for the ad SDK's network error types: a code and a message for a failed request.
package com.kwad.sdk.core.network;

public final class ErrorType {
    public static final ErrorType NETWORK_ERROR = new ErrorType(-1, "network error");
    public static final ErrorType TIMEOUT = new ErrorType(-2, "timeout");
    public static final ErrorType timeout = TIMEOUT;
    public static final ErrorType unknown = NETWORK_ERROR;

    public final int errorCode;
    public final String msg;

    private ErrorType(int errorCode, String msg) {
        this.errorCode = errorCode;
        this.msg = msg;
    }
}
