/*
 * Fills one AdLogDetail through chained setters. Each setter writes one field and returns the
 * builder; setCode instead calls applyCode. Template data goes into a nested TemplateInfo.
 * setListener replaces that holder outright, while bindTrack creates it if absent and then binds
 * an ad template, two strings and a track callback into it. build returns that same detail object,
 * so setters called after build still change what was built.
 */
package com.kwad.sdk.core.adlog.info;

import com.kwad.sdk.callback.ResultCallback;
import com.kwad.sdk.core.adlog.AdLogEvents;
import com.kwad.sdk.core.response.model.AdTemplate;
import com.kwad.sdk.core.track.AdTrackLog;
import com.kwad.sdk.utils.NetworkUtils;

import unnamed.StringDecoder;

public final class AdLogInfoBuilder {
    /**
     * Created once per builder and never replaced, so every setter and build work on this one
     * instance.
     */
    private final AdLogDetail info = new AdLogDetail();

    /**
     * Overwrites any TemplateInfo already present, including one filled by an earlier bindTrack,
     * and accepts null. A later bindTrack then starts from a fresh TemplateInfo.
     */
    public final AdLogInfoBuilder setListener(AdLogEvents.TemplateInfo templateInfo) {
        info.templateInfo = templateInfo;
        return this;
    }

    public final AdLogInfoBuilder bindTrack(AdTemplate adTemplate, String first, String second, ResultCallback<AdTrackLog> resultCallback) {
        // Creates the holder on demand so bindTrack works whether or not setListener ran first.
        // When setListener did run, the binding lands on the caller's object.
        if (info.templateInfo == null) {
            info.templateInfo = new AdLogEvents.TemplateInfo();
        }
        info.templateInfo.bind(adTemplate, first, second, resultCallback);
        return this;
    }

    public final AdLogDetail build() {
        // Returns the live detail, not a copy, so calling build twice yields the same object.
        return info;
    }

    public final AdLogInfoBuilder setTimestamp(long timestamp) {
        info.timestamp = timestamp;
        return this;
    }

    public final AdLogInfoBuilder setLevel(int level) {
        info.level = level;
        return this;
    }

    public final AdLogInfoBuilder setSourceType(int sourceType) {
        info.sourceType = sourceType;
        return this;
    }

    public final AdLogInfoBuilder setPageType(int pageType) {
        info.pageType = pageType;
        return this;
    }

    public final AdLogInfoBuilder setDownloadSource(int downloadSource) {
        info.downloadSource = downloadSource;
        return this;
    }

    public final AdLogInfoBuilder setStartType(int startType) {
        info.startType = startType;
        return this;
    }

    public final AdLogInfoBuilder setEndType(int endType) {
        info.endType = endType;
        return this;
    }

    public final AdLogInfoBuilder setStepType(int stepType) {
        info.stepType = stepType;
        return this;
    }

    public final AdLogInfoBuilder setMode(int mode) {
        info.mode = mode;
        return this;
    }

    public final AdLogInfoBuilder setCount(int count) {
        info.count = count;
        return this;
    }

    public final AdLogInfoBuilder setDuration(int duration) {
        info.duration = duration;
        return this;
    }

    public final AdLogInfoBuilder setCode(int code) {
        // Unlike the other setters, this delegates to AdLogDetail.applyCode instead of assigning a
        // field, so how a code is stored is decided there.
        info.applyCode(code);
        return this;
    }

    public final AdLogInfoBuilder setIndex(int index) {
        info.index = index;
        return this;
    }

    public final AdLogInfoBuilder setCategory(int category) {
        info.category = category;
        return this;
    }

    public final AdLogInfoBuilder setTotal(int total) {
        info.total = total;
        return this;
    }

    public final AdLogInfoBuilder setStatusCode(int statusCode) {
        info.statusCode = statusCode;
        return this;
    }

    public final AdLogInfoBuilder setTag(String tag) {
        info.tag = tag;
        return this;
    }

    public final AdLogInfoBuilder setUrl(String url) {
        info.url = url;
        return this;
    }

    public final AdLogInfoBuilder setReferer(String referer) {
        info.referer = referer;
        return this;
    }

    public final AdLogInfoBuilder setPageName(String pageName) {
        info.pageName = pageName;
        return this;
    }

    public final AdLogInfoBuilder setNetworkType(NetworkUtils.NetworkType networkType) {
        info.networkType = networkType;
        return this;
    }

    public final AdLogInfoBuilder setRatio(double ratio) {
        info.ratio = ratio;
        return this;
    }

    // joins both values with a separator
    public final AdLogInfoBuilder setRange(int start, int end) {
        // Built by string concatenation with the decoded text placed between the two ints. For
        // example, start 3 and end 10 give "3", then that text, then "10". Nothing checks that
        // start is not greater than end.
        info.range = start + StringDecoder.decode("", "") + end;
        return this;
    }
}
