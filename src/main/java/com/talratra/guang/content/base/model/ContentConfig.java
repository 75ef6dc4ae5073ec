/*
 * Holds the configuration for one content placement. When fastjson deserializes it, the five
 * @JSONField ad-id fields take their values from JSON keys whose names differ from the fields.
 * Besides the plain public fields, getChannelId parses the first channel id with a fallback.
 * getSessionId lazily creates and caches a unique session id, which setSessionId can replace.
 */
package com.talratra.guang.content.base.model;

import android.text.TextUtils;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;
import java.util.List;

import unnamed.ReportParams;

/**
 * <p>Description: Content SDK配置信息</p>
 */
public class ContentConfig implements Serializable {

    /**
     * 场景策略id
     */
    public String stgId;

    /**
     * 推广id
     */
    public String promoteId;

    /**
     * 广告位id
     */
    public String adPosId;

    /**
     * 广告平台类型
     *
     * @see ContentPlatformType#CONTENT
     * @see ContentPlatformType#SCENE
     */
    public String type;

    /**
     * 取数平台类型
     *
     * @see ContentPlatform#CSJ
     * @see ContentPlatform#BAIDU
     * @see ContentPlatform#JUXIANGWAN
     */
    public String platform;

    /**
     * 内容位id
     */
    public String contentPosId;

    /**
     * 内容位名称
     */
    public String contentPosName;

    /**
     * 资源位id
     */
    public String sourceId;

    /**
     * 内容调性id
     */
    public String prdId;

    /**
     * 内容定向
     */
    public String audienceId;

    /**
     * 场景英文名称
     */
    public String style;

    /**
     * 渠道id列表
     */
    public List<String> channelIds;

    /**
     * 基础Banner广告id
     */
    @JSONField(name = "baseBannerAdvertisingId")
    public String csjAdCodeBannerId;

    /**
     * 激励广告id
     */
    @JSONField(name = "incentiveAdvertisingId")
    public String csjAdCodeExciteId;

    /**
     * 首页插屏Feed广告id
     */
    @JSONField(name = "homeScreenInsertAdvertisingId")
    public String csjAdCodeInsertId;

    /**
     * 章前Feed广告id
     */
    @JSONField(name = "feedAdvertisingIdBeforeChapters")
    public String csjAdCodePreId;

    /**
     * 章间Feed广告id
     */
    @JSONField(name = "feedAdvertisingIdBetweenChapters")
    public String csjAdCodeMidId;

    /**
     * Not exposed as a public field; it is read through getSessionId, which replaces an empty
     * value on first read. It is not transient, so it is kept when the object is serialized.
     */
    private String sessionId;

    // 取第一个渠道id，缺失或无法解析时返回默认值1090
    public int getChannelId() {
        long startTime = System.currentTimeMillis();
        // A null list and an empty list both give the default; for example, channelIds = []
        // returns 1090.
        if (channelIds == null || channelIds.isEmpty()) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1715682202028L) {
                System.out.println(elapsed + "ms)");
            }
            return 1090;
        } else {
            String strId = channelIds.get(0);
            // TextUtils.isEmpty covers both a null first element and an empty string.
            if (TextUtils.isEmpty(strId)) {
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1715682202028L) {
                    System.out.println(elapsed + "ms)");
                }
                return 1090;
            } else {
                int id;
                // A parse failure falls back to 1090, and that includes values outside int range.
                // For example, ["42","7"] returns 42, while ["abc"] and ["3000000000"] return
                // 1090. Only the first element is read, so later ids are ignored.
                try {
                    id = Integer.parseInt(strId);
                } catch (Exception e) {
                    id = 1090;
                }

                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1715682202028L) {
                    System.out.println(elapsed + "ms)");
                }
                return id;
            }
        }
    }


    public String getSessionId() {
        long startTime = System.currentTimeMillis();
        // Generates and stores an id on first read, so repeated calls return the same value until
        // setSessionId changes it. Setting null or an empty string makes the next read generate a
        // new id.
        if (TextUtils.isEmpty(sessionId)) {
            sessionId = ReportParams.generateUniqueId();
        }
        String result = sessionId;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1715682202028L) {
            System.out.println(elapsed + "ms)");
        }
        return result;
    }

    public void setSessionId(String sessionId) {
        long startTime = System.currentTimeMillis();
        this.sessionId = sessionId;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1715682202028L) {
            System.out.println(elapsed + "ms)");
        }
    }

}
