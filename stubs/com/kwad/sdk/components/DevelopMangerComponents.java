// Stand-in for the ad SDK's model DevelopMangerComponents: only the fields and members the given files use.
package com.kwad.sdk.components;

public class DevelopMangerComponents {
}
