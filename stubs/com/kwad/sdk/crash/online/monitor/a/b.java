// Stand-in for the ad SDK's (shrunk-name) crash-monitor list item: a raw JSON model (see core.response.a.a).
package com.kwad.sdk.crash.online.monitor.a;

public class b extends com.kwad.sdk.core.response.a.a {
}
