// Stand-in for the ad SDK's HTTP response model: status codes, body text and the failure, if any.
package com.kwad.sdk.core.network;

public class HttpResponse2 {
    public int httpCode = -1;
    public int code;
    public int responseCode;
    public String data;
    public String content;
    public Exception exception;
}
