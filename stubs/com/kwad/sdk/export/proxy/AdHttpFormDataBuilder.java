// Stand-in for the ad SDK's multipart form receiver.
package com.kwad.sdk.export.proxy;

public abstract class AdHttpFormDataBuilder {
    public abstract void addFormDataPart(String name, String value);

    public abstract void addFormDataPart(String name, String fileName, String contentType, byte[] data);
}
