/*
 * Carries the identifiers for one scene SDK placement as public fields, with getters that return
 * each field unchanged. No defaults or validation are applied, so a getter returns null for any
 * field that was never set. Because the fields are public, callers may read them directly or
 * through the getters with the same result.
 */
package com.talratra.guang.content.base.model;

import java.io.Serializable;

/**
 * <p>Description: Scene SDK配置信息</p>
 */
public class SceneConfig implements Serializable {

    /**
     * Scene SDK场景策略id
     */
    public String id;

    /**
     * 场景id
     */
    public String sceneId;

    /**
     * 广告位id
     */
    public String placeId;

    /**
     * 广告id
     */
    public String adId;

    /**
     * 广告插入位id
     */
    public String adInsertId;

    /**
     * 平台名称
     */
    public String platformName;

    /**
     * Returns the field as stored; nothing transforms the value, so this getter and the public
     * field always agree.
     */
    public String getAdId() {
        long startTime = System.currentTimeMillis();
        String result = adId;
        long elapsed = System.currentTimeMillis() - startTime;
        // The timing check around each getter only prints and has no effect on the returned value.
        if (elapsed > 1715682202024L) {
            System.out.println(elapsed + "ms)");
        }
        return result;
    }

    public String getAdInsertId() {
        long startTime = System.currentTimeMillis();
        String result = adInsertId;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1715682202024L) {
            System.out.println(elapsed + "ms)");
        }
        return result;
    }

    public String getId() {
        long startTime = System.currentTimeMillis();
        String result = id;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1715682202024L) {
            System.out.println(elapsed + "ms)");
        }
        return result;
    }

    public String getPlaceId() {
        long startTime = System.currentTimeMillis();
        String result = placeId;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1715682202024L) {
            System.out.println(elapsed + "ms)");
        }
        return result;
    }

    /**
     * platformName is plain text here; nothing compares it with the ContentPlatform constants.
     */
    public String getPlatformName() {
        long startTime = System.currentTimeMillis();
        String result = platformName;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1715682202024L) {
            System.out.println(elapsed + "ms)");
        }
        return result;
    }

    public String getSceneId() {
        long startTime = System.currentTimeMillis();
        String result = sceneId;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1715682202024L) {
            System.out.println(elapsed + "ms)");
        }
        return result;
    }

}
