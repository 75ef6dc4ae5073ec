// Stand-in for the ad SDK's commercial-event reporter. The SDK's log server is not part of this build: an event
// drawn by its sampling ratio is written to the debug log.
package com.kwad.sdk.commercial;

import com.kwad.sdk.core.log.Logger;

import java.util.Random;

public final class CommercialReporter {
    private static final String TAG = "CommercialReporter";
    private static final Random RANDOM = new Random();

    private CommercialReporter() {
    }

    public static void report(CommercialEventBuilder builder) {
        if (builder == null || RANDOM.nextDouble() >= builder.getRatio()) {
            return;
        }
        Logger.d(TAG, builder.toJson().toString());
    }
}
