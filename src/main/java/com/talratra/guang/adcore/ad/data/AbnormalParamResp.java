/*
 * Plain data: riskPlatforms holds entries with a platform, id and position-type lists, an ecpm and
 * a bid flag. Fields are public and the getters return the same objects, so lists stay null until
 * set and are never copied.
 */
package com.talratra.guang.adcore.ad.data;

import java.util.List;

/**
 * 风险平台配置：哪些平台、广告位 id、广告位类型在什么价格以下不展示
 */
public class AbnormalParamResp {

    public static class AbnormalParam {
        public String platform;
        /** 广告位 id，含通配项时不限 */
        public List<String> adIds;
        /** 广告位类型，含 -99 时不限 */
        public List<Integer> adPosTypes;
        public double ecpm;
        public boolean includeBid;

        public String getPlatform() { return platform; }
        public List<String> getAdIds() { return adIds; }
        public List<Integer> getAdPosTypes() { return adPosTypes; }
        public double getEcpm() { return ecpm; }
        public boolean isIncludeBid() { return includeBid; }
    }

    public List<AbnormalParam> riskPlatforms;

    public List<AbnormalParam> getRiskPlatforms() { return riskPlatforms; }
}
