/*
 * Adds bidding to an ad loader: setupBid stores the position, bid price and notice URLs, sets the
 * eCPM and signals that loading finished. onBidWin and onBidLoss act only while isBidding() is
 * true: they record the opposing loader, turn a price into cents with premiums from the BidConfig
 * singleton, call the subclass hook and report through BidReporter when the matching notice URL is
 * non-empty. reportLoadTiming logs, then runs prepareLoad before the subclass request hook.
 */
package unnamed;

import android.content.Context;
import android.os.SystemClock;
import android.text.TextUtils;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.math.BigDecimal;
import java.math.RoundingMode;

public abstract class BidLoader extends AdLoader {
    public String positionId;
    public Double bidPrice;
    public String winNoticeUrl;
    /**
     * Set only by setupBid; a null or empty notice URL turns off the matching BidReporter report.
     */
    public String lossNoticeUrl;
    //是否是获胜方
    @Deprecated
    public boolean isWinner;
    public AdLoader sourceLoader;
    //竞胜时保存的 loader
    public AdLoader winLoader;

    //竞败时保存的 loader
    public AdLoader lossLoader;
    //竞胜价格
    public int winPriceCents;//(价格最终为分)
    //竞败价格
    public int lossPriceCents;//(价格最终为分)

    public BidLoader(Context context, Object request, PositionConfigBean.PositionConfigItem item, AdListener vendorAdLoadListener, AdConfig3 tracker, String channel) {
        super(context, request, item, vendorAdLoadListener, tracker, channel);
    }

    /**
     * 价格加上溢价后向下取整 再乘以100 单位为分
     */
    public int toCentsRoundedDown(double price) {
        long start = System.currentTimeMillis();
        // The loss premium is added before truncating to whole units, so the result is always a
        // multiple of 100; e.g. price 3.75 with premium 0.5 gives 4.25, then 4, then 400 cents.
        BigDecimal goodsTraceAmount = BidConfig.getInstance().getLossPremium();
        BigDecimal priceDecimal = BigDecimal.valueOf(price).add(goodsTraceAmount);
        // RoundingMode.DOWN truncates toward zero, so a negative sum such as -0.7 becomes 0.
        BigDecimal setScale = priceDecimal.setScale(0, RoundingMode.DOWN);

        BigDecimal multiplyCents = setScale.multiply(BigDecimal.valueOf(100L));
        int intValue = multiplyCents.intValue();

        //卡顿耗时记录
        long kk = System.currentTimeMillis() - start;
        if (kk > 1715682195534L) {
            System.out.println(kk + "");
        }
        return intValue;
    }

    /**
     * 返回溢价后的价格 单位为分
     * 优先使用 winloader 如果winloader为空 使用自己的 eCPM
     */
    public int computeBidFloorCents() {
        long start = System.currentTimeMillis();
        BigDecimal goodsTraceAmount = BidConfig.getInstance().getWinPremium();
        // Math.random() is in [0,1), so random is in [1,6) and its floor is an integer from 1 to
        // 5, taken as that many cents off the own eCPM.
        double random = 1 + Math.random() * 5;
        double v = Math.floor(random);//1 - 5
        //winloader 为空时使用 自己本身的eCPM
        double winEcpm = (winLoader != null) ? winLoader.getEcpm() : getEcpm();
        // The bid is the lower of own eCPM minus v cents and the reference eCPM plus the win
        // premium; e.g. own 10.00, v 3, winner 8.00, premium 0.5 gives min(9.97, 8.5) = 8.5, then
        // 850 cents.
        BigDecimal bg = BigDecimal.valueOf(Math.min(getEcpm() - v * 0.01d, winEcpm + goodsTraceAmount.doubleValue()));
        //乘以 100 转为分
        BigDecimal multiplyCents = bg.multiply(BigDecimal.valueOf(100L));
        // intValue truncates, so double rounding such as 9.969999 times 100 yields 996, not 997.
        int intValue = multiplyCents.intValue();
        // A small own eCPM, such as 0.02 with v 5, gives -3 cents, which is clamped to 0.
        if (intValue < 0) {
            //Cpm 价格最低不低于0
            intValue = 0;
        }
        //卡顿耗时记录
        long kk = System.currentTimeMillis() - start;
        if (kk > 1715682195534L) {
            System.out.println(kk + "");
        }
        return intValue;
    }

    /**
     * 记录日志后开始加载
     */
    public void reportLoadTiming() {
        long start = System.currentTimeMillis();
        AdLogger.log(logTag,
                StringDecoder.decode("", "") + getSource().getSourceName()
                + StringDecoder.decode("", "") + loaderKey
                + StringDecoder.decode("", ""));
        // prepareLoad runs before the subclass hook so that hook sees a prepared loader.
        prepareLoad();
        onBidRequestSent();
        //卡顿耗时记录
        long kk = System.currentTimeMillis() - start;
        if (kk > 1715682195534L) {
            System.out.println(kk + "");
        }
    }

    /**
     * 设置竞价参数
     */
    public void setupBid(String positionId, Double ecpm, String winNoticeUrl, String lossNoticeUrl) {
        //卡顿耗时记录
        long start = System.currentTimeMillis();

        this.positionId = positionId;
        this.bidPrice = ecpm;
        this.winNoticeUrl = winNoticeUrl;
        this.lossNoticeUrl = lossNoticeUrl;
        // The eCPM is set before onBidPriceSet so the subclass sees the new price, and
        // notifyLoaded comes last, after the bid time is stamped with uptime.
        setEcpm(ecpm);
        onBidPriceSet();
        statBean.setBidTime(SystemClock.uptimeMillis());

        AdLogger.log(logTag,
                StringDecoder.decode("", "") + getSource().getSourceName()
                + StringDecoder.decode("", "") + loaderKey
                + StringDecoder.decode("", "") + ecpm);
        notifyLoaded();
        //卡顿耗时记录
        long kk = System.currentTimeMillis() - start;
        if (kk > 1715682195534L) {
            System.out.println(kk + "");
        }
    }

    /**
     * 开始加载时回调
     */
    public abstract void onBidRequestSent();

    @Override
    public boolean isBidType() {
        //卡顿耗时记录
        long start = System.currentTimeMillis();

        // Every BidLoader reports itself as a bid-type loader regardless of state.
        boolean isBidAd = true;

        //卡顿耗时记录
        long kk = System.currentTimeMillis() - start;
        if (kk > 1715682195534L) {
            System.out.println(kk + "");
        }
        return isBidAd;
    }

    @Override
    public boolean isBidEnabled() {
        //卡顿耗时记录
        long start = System.currentTimeMillis();
        boolean isBidAd = true;
        //卡顿耗时记录
        long kk = System.currentTimeMillis() - start;
        if (kk > 1715682195534L) {
            System.out.println(kk + "");
        }
        return isBidAd;
    }

    /**
     * 竞胜服务
     */
    @Override
    public void onBidWin(AdLoader winner) {
        //卡顿耗时记录
        long start = System.currentTimeMillis();

        // The superclass runs first; when isBidding() is false afterwards, nothing else in this
        // method takes effect.
        super.onBidWin(winner);
        if (isBidding()) {
            this.isWinner = true;
            // Load and bid states are set to 4 and 8 here and the reverse, 8 and 4, in onBidLoss.
            setLoadState(4);
            setBidState(8);
            //保存 loader 并计算竞胜价格
            winLoader = winner;
            // winLoader is set on the line above because computeBidFloorCents reads it.
            winPriceCents = computeBidFloorCents();
            AdLogger.log(logTag,
                    StringDecoder.decode("", "") + getSource().getSourceName()
                    + StringDecoder.decode("", "") + winPriceCents
                    + StringDecoder.decode("", ""));
            // Called after winPriceCents is computed so the subclass can pass that value to its ad
            // platform.
            onWinPriceApplied();
            AdLogger.log(logTag,
                    StringDecoder.decode("", "") + getSource().getSourceName()
                    + StringDecoder.decode("", "") + loaderKey
                    + StringDecoder.decode("", "") + winPriceCents);

            if (!TextUtils.isEmpty(winNoticeUrl)) {
                //有竞胜通知地址时上报竞胜价格
                BidReporter.report(statBean, true, winPriceCents);
            }
        }
        //卡顿耗时记录
        long kk = System.currentTimeMillis() - start;
        if (kk > 1715682195534L) {
            System.out.println(kk + "");
        }
    }

    /**
     * 广告平台竞胜 报价
     */
    public abstract void onWinPriceApplied();

    /**
     * 竞败服务
     */
    @Override
    public void onBidLoss(AdLoader loser) {
        //卡顿耗时记录
        long start = System.currentTimeMillis();

        super.onBidLoss(loser);
        if (isBidding()) {
            this.isWinner = false;
            setLoadState(8);
            setBidState(4);
            //取 loss 价格 并加上溢价
            lossLoader = loser;
            // The loss price comes from the other loader's eCPM, so loser must be non-null on this
            // path.
            lossPriceCents = toCentsRoundedDown(lossLoader.getEcpm());
            AdLogger.log(logTag,
                    StringDecoder.decode("", "") + lossLoader.getEcpm()
                    + StringDecoder.decode("", "") + lossPriceCents
                    + StringDecoder.decode("", ""));
            AdLogger.log(logTag,
                    StringDecoder.decode("", "") + getSource().getSourceName()
                    + StringDecoder.decode("", "") + lossPriceCents
                    + StringDecoder.decode("", ""));
            // The subclass hook runs before the ad may be destroyed, so it can still use it.
            onLossApplied();
            AdLogger.log(logTag,
                    StringDecoder.decode("", "") + getSource().getSourceName()
                    + StringDecoder.decode("", "") + loaderKey
                    + StringDecoder.decode("", "") + lossPriceCents);
            // Unless the config keeps lost ads, the ad is destroyed after the loss is applied.
            if (!BidConfig.getInstance().isKeepLossAd()) {
                destroyAd(StringDecoder.decode("", ""));
            }
            if (!TextUtils.isEmpty(lossNoticeUrl)) {
                //有竞败通知地址时上报竞败价格
                BidReporter.report(statBean, false, lossPriceCents);
            }
        }
        //卡顿耗时记录
        long kk = System.currentTimeMillis() - start;
        if (kk > 1715682195534L) {
            System.out.println(kk + "");
        }
    }

    /**
     * 广告平台竞败 报价
     */
    public abstract void onLossApplied();
}
