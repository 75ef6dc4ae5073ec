/*
 * Pairs a preload queue size with positions, each holding an adPosId and a vAdPosId string.
 */
package com.talratra.guang.adcore.ad.data;

import java.util.List;

/**
 * 预加载配置：预加载队列长度和要预加载的广告位
 */
public class PreLoadBean {

    public static class AdConfigBean {
        public String adPosId;
        public String vAdPosId;
    }

    public int adLoadQueueSize;
    public List<PreLoadBean.AdConfigBean> positionList;
}
