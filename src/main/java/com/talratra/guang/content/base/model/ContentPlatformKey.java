package com.talratra.guang.content.base.model;

public class ContentPlatformKey {

    public boolean appId;
    public boolean appKey;
    public boolean appPartner;
    public boolean appSecureKey;
    public Object appWebKey;
    public Object platform;
    public int platformType;
}
