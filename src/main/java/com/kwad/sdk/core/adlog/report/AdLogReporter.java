/*
 * Turns ad log requests into commercial report events. Each public method picks a numeric type
 * from 1 to 7 and builds AdLogParams with the position, plus a duration for the two duration
 * calls. It then routes through reportEvent, either directly with full sampling or via send with
 * sampling off. reportEvent copies source, retry count, app, extra and scene type from the request
 * and info, binds the template, and hands one event to CommercialReporter. Every public entry
 * wraps this in a try block and forwards any Throwable to ServiceProvider instead of letting it
 * reach the caller.
 */
package com.kwad.sdk.core.adlog.report;

import com.kwad.sdk.commercial.CommercialEventBuilder;
import com.kwad.sdk.commercial.CommercialReporter;
import com.kwad.sdk.commercial.CommercialUtils;
import com.kwad.sdk.core.adlog.request.AdLogInfo;
import com.kwad.sdk.core.adlog.request.AdLogRequest;
import com.kwad.sdk.core.response.model.AdTemplate;
import com.kwad.sdk.service.ServiceProvider;

import unnamed.StringDecoder;

public final class AdLogReporter {
    /**
     * The partial-sampling path: fullSample is false, so the event carries a 0.1 ratio.
     */
    private static void send(AdLogRequest adLogRequest, AdLogInfo adLogInfo, AdLogParams adLogParams) {
        reportEvent(adLogRequest, adLogInfo, false, adLogParams);
    }

    public static void reportClick(AdLogRequest adLogRequest, AdLogInfo adLogInfo, int position) {
        try {
            send(adLogRequest, adLogInfo, AdLogParams.create().setType(2).setPosition(position));
        } catch (Throwable throwable) {
            ServiceProvider.reportSdkCaughtException(throwable);
        }
    }

    public static void reportSampled(AdLogRequest adLogRequest, AdLogInfo adLogInfo, int position) {
        try {
            // Types 3 (sampled), 6 (click duration) and 7 (played) call reportEvent directly with
            // full sampling. Types 1, 2, 4 and 5 go through send.
            reportEvent(adLogRequest, adLogInfo, true, AdLogParams.create().setType(3).setPosition(position));
        } catch (Throwable throwable) {
            ServiceProvider.reportSdkCaughtException(throwable);
        }
    }

    public static void reportDownload(AdLogRequest adLogRequest, AdLogInfo adLogInfo, int position) {
        try {
            send(adLogRequest, adLogInfo, AdLogParams.create().setType(4).setPosition(position));
        } catch (Throwable throwable) {
            ServiceProvider.reportSdkCaughtException(throwable);
        }
    }

    public static void reportPlayed(AdLogRequest adLogRequest, AdLogInfo adLogInfo, int position) {
        try {
            reportEvent(adLogRequest, adLogInfo, true, AdLogParams.create().setType(7).setPosition(position));
        } catch (Throwable throwable) {
            ServiceProvider.reportSdkCaughtException(throwable);
        }
    }

    // fullSample reports every event instead of a tenth of them
    private static void reportEvent(AdLogRequest adLogRequest, AdLogInfo adLogInfo, boolean fullSample, AdLogParams adLogParams) {
        // request.detail and the info are dereferenced without null checks. A null here throws and
        // is caught by the calling public method.
        AdTemplate adTemplate = adLogRequest.detail.adTemplate;
        // Request fields are copied onto the params before bindTemplate, so the template binding
        // is applied to an already filled params object.
        adLogParams.setAdSource(adLogRequest.detail.adSource).setRetryCount(adLogRequest.retryCount).setApp(adLogRequest.app).setExtra(adLogRequest.extra).setSceneType(adLogInfo.sceneType).bindTemplate(adTemplate);
        // The payload is built from the same template, and the filled params object goes in as
        // extra. For example, reportClick arrives with fullSample false and is sent with ratio
        // 0.1, while reportSampled is sent with 1.0.
        CommercialReporter.report(CommercialEventBuilder.create().setEventName(StringDecoder.decode("", "")).setRatio(fullSample ? 1.0d : 0.1d).setPayload(CommercialUtils.buildTemplateInfo(adTemplate)).setParams(StringDecoder.decode("", ""), StringDecoder.decode("", "")).setExtra(adLogParams));
    }

    public static void reportClickDuration(AdLogRequest adLogRequest, AdLogInfo adLogInfo, int position, long duration) {
        try {
            reportEvent(adLogRequest, adLogInfo, true, AdLogParams.create().setType(6).setPosition(position).setDuration(duration));
        } catch (Throwable throwable) {
            ServiceProvider.reportSdkCaughtException(throwable);
        }
    }

    public static void reportImpression(AdLogRequest adLogRequest, AdLogInfo adLogInfo, int position) {
        try {
            send(adLogRequest, adLogInfo, AdLogParams.create().setType(1).setPosition(position));
        } catch (Throwable throwable) {
            ServiceProvider.reportSdkCaughtException(throwable);
        }
    }

    public static void reportImpressionDuration(AdLogRequest adLogRequest, AdLogInfo adLogInfo, int position, long duration) {
        try {
            // Impression duration uses partial sampling through send, while click duration at type
            // 6 is fully sampled.
            send(adLogRequest, adLogInfo, AdLogParams.create().setType(5).setPosition(position).setDuration(duration));
        } catch (Throwable throwable) {
            ServiceProvider.reportSdkCaughtException(throwable);
        }
    }
}
