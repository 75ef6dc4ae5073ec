/*
 * Mutable holder of one platform's keys and identifiers, with no checks on any field.
 */
package com.talratra.guang.content.base.model;

public class ContentPlatformKey {

    public String appId;
    public String appKey;
    public String appPartner;
    public String appSecureKey;
    public String appWebKey;
    public String platform;
    public String platformType;
}
