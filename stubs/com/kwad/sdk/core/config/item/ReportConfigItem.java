// Stand-in for the ad SDK's model ReportConfigItem: only the fields and members the given files use.
package com.kwad.sdk.core.config.item;

public class ReportConfigItem {
}
