/*
 * Reports template-level events of types 1 to 5 for an ad template through CommercialReporter.
 * Each public method builds an AdLogReport with a type and position, adds tag, code and message
 * for the error-style calls, and then binds the template. Impression, action and failure go
 * through send with the low ratio pair. Playback, error and live call reportEvent with highRatio
 * true. The request is optional, and any Throwable is forwarded to ServiceProvider rather than
 * thrown.
 */
package com.kwad.sdk.core.adlog.report;

import androidx.annotation.Nullable;

import com.kwad.sdk.commercial.CommercialEventBuilder;
import com.kwad.sdk.commercial.CommercialReporter;
import com.kwad.sdk.commercial.CommercialUtils;
import com.kwad.sdk.core.adlog.request.AdLogRequest;
import com.kwad.sdk.core.response.model.AdTemplate;
import com.kwad.sdk.service.ServiceProvider;

import unnamed.StringDecoder;

public final class TemplateLogReporter {
    private static void send(AdTemplate adTemplate, @Nullable AdLogRequest adLogRequest, AdLogReport adLogReport) {
        // The low-ratio path: highRatio is false here.
        reportEvent(adTemplate, adLogRequest, false, adLogReport);
    }

    public static void reportAction(AdTemplate adTemplate, int position, AdLogRequest adLogRequest) {
        try {
            send(adTemplate, adLogRequest, AdLogReport.create().setType(2).setPosition(position).bindTemplate(adTemplate));
        } catch (Throwable throwable) {
            ServiceProvider.reportSdkCaughtException(throwable);
        }
    }

    public static void reportPlayback(AdTemplate adTemplate, int position, String tag, int code, String message, AdLogRequest adLogRequest) {
        try {
            reportEvent(adTemplate, adLogRequest, true, AdLogReport.create().setType(4).setPosition(position).setTag(tag).setCode(code).setMessage(message).bindTemplate(adTemplate));
        } catch (Throwable throwable) {
            ServiceProvider.reportSdkCaughtException(throwable);
        }
    }

    public static void reportError(AdTemplate adTemplate, int position, String tag, int code, String message, AdLogRequest adLogRequest) {
        try {
            reportEvent(adTemplate, adLogRequest, true, AdLogReport.create().setType(3).setPosition(position).setTag(tag).setCode(code).setMessage(message).bindTemplate(adTemplate));
        } catch (Throwable throwable) {
            ServiceProvider.reportSdkCaughtException(throwable);
        }
    }

    private static void reportEvent(AdTemplate adTemplate, @Nullable AdLogRequest adLogRequest, boolean highRatio, AdLogReport adLogReport) {
        // A null request is accepted, in which case the report simply carries no level or retry
        // count.
        if (adLogRequest != null) {
            adLogReport.setLevel(1).setRetryCount(adLogRequest.retryCount);
        }
        CommercialEventBuilder builder = CommercialEventBuilder.create();
        // the event name depends on which sampling ratio is used
        String eventNameData;
        String eventNameKey;
        if (highRatio) {
            eventNameData = "";
            eventNameKey = "";
        } else {
            eventNameData = "";
            eventNameKey = "";
        }
        // highRatio true gives ratio 0.01 and max ratio 1.0, and false gives 1.0E-4 and 0.01. Each
        // low value is therefore a hundredth of its high counterpart. The payload comes from the
        // template, and the report object goes in as extra.
        CommercialReporter.report(builder.setEventName(StringDecoder.decode(eventNameData, eventNameKey)).setRatio(highRatio ? 0.01d : 1.0E-4d).setMaxRatio(highRatio ? 1.0d : 0.01d).setPayload(CommercialUtils.buildTemplateInfo(adTemplate)).setParams(StringDecoder.decode("", ""), StringDecoder.decode("", "")).setExtra(adLogReport));
    }

    public static void reportLive(AdTemplate adTemplate, int position, String tag, int code, String message, AdLogRequest adLogRequest) {
        try {
            // Shares type 5 with reportFailure. The two differ only in sampling: live uses the
            // high ratio pair and failure uses the low one.
            reportEvent(adTemplate, adLogRequest, true, AdLogReport.create().setType(5).setPosition(position).setTag(tag).setCode(code).setMessage(message).bindTemplate(adTemplate));
        } catch (Throwable throwable) {
            ServiceProvider.reportSdkCaughtException(throwable);
        }
    }

    public static void reportImpression(AdTemplate adTemplate, int position, AdLogRequest adLogRequest) {
        try {
            send(adTemplate, adLogRequest, AdLogReport.create().setType(1).setPosition(position).bindTemplate(adTemplate));
        } catch (Throwable throwable) {
            ServiceProvider.reportSdkCaughtException(throwable);
        }
    }

    public static void reportFailure(AdTemplate adTemplate, int position, String tag, int code, String message, AdLogRequest adLogRequest) {
        try {
            send(adTemplate, adLogRequest, AdLogReport.create().setType(5).setPosition(position).setTag(tag).setCode(code).setMessage(message).bindTemplate(adTemplate));
        } catch (Throwable throwable) {
            ServiceProvider.reportSdkCaughtException(throwable);
        }
    }
}
