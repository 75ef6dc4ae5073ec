// Stand-in for the ad SDK's model AdMonitorConfigItem: only the fields and members the given files use.
package com.kwad.sdk.core.config.item;

public class AdMonitorConfigItem {
}
