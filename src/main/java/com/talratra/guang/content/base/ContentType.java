/*
 * Type tag whose UNKNOWN constant is what InfoNetworkController's provider reports.
 */
package com.talratra.guang.content.base;

public final class ContentType {

    public static ContentType UNKNOWN;
}
