// Stand-in for the ad SDK's model FeedConfigItem: only the fields and members the given files use.
package com.kwad.sdk.core.config.item;

public class FeedConfigItem {
}
