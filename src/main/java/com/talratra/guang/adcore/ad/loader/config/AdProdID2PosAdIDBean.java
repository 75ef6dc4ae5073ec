/*
 * Plain pair of a position id and a product id with public fields.
 */
package com.talratra.guang.adcore.ad.loader.config;

public class AdProdID2PosAdIDBean {

    public String positionId;
    public String productID;
}
