/*
 * One shared, mutable bid configuration: premiums added to reported win and loss prices, whether a
 * lost ad stays cached, the bidding channel, floor eCPM, price, and the position, source position
 * and creative used when loading a cached bid ad, all read and written through plain getters and
 * setters.
 */
package unnamed;

import java.math.BigDecimal;

/**
 * 竞价配置：竞胜/竞败上报价格的溢价、是否保留竞败广告、竞价渠道和底价
 */
public class BidConfig {

    /**
     * Created eagerly when the class loads, so getInstance never returns null and all callers
     * share these values.
     */
    private static final BidConfig INSTANCE = new BidConfig();

    /** 竞败上报价格的溢价（元） */
    private BigDecimal lossPremium = BigDecimal.ZERO;
    /** 竞胜上报价格的溢价（元） */
    private BigDecimal winPremium = BigDecimal.ZERO;
    /** 竞败的广告是否留在缓存里 */
    private boolean keepLossAd;
    /**
     * Channel and the ids below start as null until set, the numeric fields start at zero and
     * keepLossAd starts at false.
     */
    private String channel;
    private double floorEcpm;
    private double price;
    private int startTime;
    private int type;
    /** 用缓存的竞价广告加载时：广告位、平台代码位、创意 */
    private String positionId;
    private String sourcePositionId;
    private String creativeId;

    public static BidConfig getInstance() { return INSTANCE; }

    public BigDecimal getLossPremium() { return lossPremium; }
    /**
     * A null premium is stored as zero, so neither premium getter ever returns null; for example,
     * setLossPremium(null) makes getLossPremium() return BigDecimal.ZERO.
     */
    public void setLossPremium(BigDecimal lossPremium) { this.lossPremium = lossPremium != null ? lossPremium : BigDecimal.ZERO; }
    public BigDecimal getWinPremium() { return winPremium; }
    public void setWinPremium(BigDecimal winPremium) { this.winPremium = winPremium != null ? winPremium : BigDecimal.ZERO; }
    public boolean isKeepLossAd() { return keepLossAd; }
    public void setKeepLossAd(boolean keepLossAd) { this.keepLossAd = keepLossAd; }
    public String getChannel() { return channel; }
    public void setChannel(String channel) { this.channel = channel; }
    public double getFloorEcpm() { return floorEcpm; }
    public void setFloorEcpm(double floorEcpm) { this.floorEcpm = floorEcpm; }
    public double getPrice() { return price; }
    public void setPrice(double price) { this.price = price; }
    public int getStartTime() { return startTime; }
    public void setStartTime(int startTime) { this.startTime = startTime; }
    public int getType() { return type; }
    public void setType(int type) { this.type = type; }
    public String getPositionId() { return positionId; }
    public void setPositionId(String positionId) { this.positionId = positionId; }
    public String getSourcePositionId() { return sourcePositionId; }
    public void setSourcePositionId(String sourcePositionId) { this.sourcePositionId = sourcePositionId; }
    public String getCreativeId() { return creativeId; }
    public void setCreativeId(String creativeId) { this.creativeId = creativeId; }
}
