package com.talratra.guang.adcore.ad.data;

import java.util.List;

public class PreLoadBean {

    public static class AdConfigBean {
    }

    public int adLoadQueueSize;
    public List<PreLoadBean.AdConfigBean> positionList;
}
