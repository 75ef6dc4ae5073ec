package unnamed;

import android.content.Context;
import android.util.ArrayMap;

import androidx.annotation.Nullable;

import com.baidu.mobads.sdk.api.RequestParameters;
import com.blankj.utilcode.util.ReflectUtils;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.lang.reflect.Field;
import java.util.HashMap;

/**
 * Holds the shared pricing and reporting logic for ad loaders. parsePrice turns a price string
 * into the ecpm field, and getPriceString later reads that field to pick a label, so parsePrice
 * must run first when the label should reflect a real price. buildRequestParameters copies a bid
 * report from BidRecordCache into custom extras on a fresh RequestParameters builder and saves the
 * report text on the inherited adInfo. reportInfo fills adInfo's ids by reading, through
 * reflection, the fields of whatever object fetchInfo returns. notifyError sends failures to the
 * inherited listener.
 */
public abstract class BaseAdLoader extends AdLoader {
    /**
     * 价格的初始值
     */
    public static final double MIN_PRICE = Double.MIN_VALUE;

    /**
     * 价格为空时的值
     */
    public static final double PRICE_UNKNOWN = -1;

    /**
     * 价格解析失败时的值
     */
    public static final double PRICE_ERROR = -2;

    /**
     * 最近一次解析出的价格
     */
    public double ecpm = MIN_PRICE;

    /**
     * Passes every argument unchanged to AdLoader; the only extra state is ecpm, which starts at
     * MIN_PRICE.
     */
    public BaseAdLoader(Context context, AdPlatformSdk adRequest2, PositionConfigBean.PositionConfigItem positionConfigItem, AdListener adListener, AdConfig3 adConfig3, String str) {
        super(context, adRequest2, positionConfigItem, adListener, adConfig3, str);
    }


    /**
     * Lists only the fields declared on the object's runtime class, not inherited ones, each as an
     * indented name and value followed by a separator read from a system property. setAccessible
     * lets private fields be read, and a field that still throws IllegalAccessException prints as
     * null.
     */
    public String dumpFields(Object object) {
        long currentTimeMillis = System.currentTimeMillis();
        Class<?> clazz = object.getClass();
        StringBuilder sb = new StringBuilder();
        String str = System.getProperty(StringDecoder.decode("", ""));
        sb.append(clazz.getName()).append(StringDecoder.decode("", "")).append(str);
        Field[] declaredFields = clazz.getDeclaredFields();
        for (Field field : declaredFields) {
            field.setAccessible(true);
            sb.append("  ").append(field.getName()).append(StringDecoder.decode("", ""));
            Object value = null;
            try {
                value = field.get(object);
            } catch (IllegalAccessException e) {
                // 无法读取的字段输出为null
            }
            sb.append(value);
            sb.append(str);

        }
        String message = sb.append(StringDecoder.decode("", "")).toString();

        long currentTimeMillis1 = System.currentTimeMillis();
        long spendTime = currentTimeMillis1 - currentTimeMillis;
        if (spendTime > 1715682199886L) {
            System.out.println(spendTime + "");

        }
        return message;
    }

    /**
     * An AdCallbackImpl listener receives the code and message wrapped in an AdFailure. Any other
     * listener receives only the message, so the code is dropped. With a null listener nothing is
     * reported.
     */
    public void notifyError(int i, String str) {
        long currentTimeMillis = System.currentTimeMillis();
        AdListener adListener = this.adListener;
        if (adListener != null) {
            if (adListener instanceof AdCallbackImpl) {
                ((AdCallbackImpl) adListener).onAdFailed(new AdFailure(i, str));
            } else {
                adListener.onAdFailed(str);

            }
        }

        long currentTimeMillis1 = System.currentTimeMillis();
        long spendTime = currentTimeMillis1 - currentTimeMillis;
        if (spendTime > 1715682199886L) {
            System.out.println(spendTime + "");

        }
    }

    /**
     * Divides the parsed number by 100 and stores it in ecpm, so "1250" gives 12.5. The returned
     * value is always the new ecpm. Null or empty input stores and returns PRICE_UNKNOWN, and any
     * parse failure such as "abc" stores and returns PRICE_ERROR.
     */
    public final double parsePrice(@Nullable String str) {
        long currentTimeMillis = System.currentTimeMillis();
        if (str == null || str.isEmpty()) {
            ecpm = PRICE_UNKNOWN;

            long currentTimeMillis2 = System.currentTimeMillis();
            long spendTime2 = currentTimeMillis2 - currentTimeMillis;
            if (spendTime2 > 1715682199886L) {
                System.out.println(spendTime2 + "");

            }
            return PRICE_UNKNOWN;
        }
        try {
            // Double.parseDouble trims surrounding whitespace and accepts exponent forms, so "
            // 1e3" yields 10.0 rather than PRICE_ERROR.
            ecpm = Double.parseDouble(str) / 100;
        } catch (Exception e) {
            ecpm = PRICE_ERROR;
        }

        double d = ecpm;

        long currentTimeMillis3 = System.currentTimeMillis();
        long spendTime3 = currentTimeMillis3 - currentTimeMillis;
        if (spendTime3 > 1715682199886L) {
            System.out.println(spendTime3 + "");

        }
        return d;
    }

    /**
     * 返回媒体信息对象，默认没有
     *
     * @return 媒体信息对象
     */
    public Object fetchInfo() throws Throwable {
        // The default returns null, which leaves every id in reportInfo null and sets the bid
        // floor to 0. An override returning an object lets reportInfo read that object's fields.
        // The method is declared to throw Throwable, and reportInfo catches anything it throws.
        long currentTimeMillis = System.currentTimeMillis();
        long currentTimeMillis1 = System.currentTimeMillis();
        long spendTime = currentTimeMillis1 - currentTimeMillis;
        if (spendTime > 1715682199886L) {
            System.out.println(spendTime + "");

        }
        return null;
    }

    /**
     * Returns an empty map when adLoader is null. Otherwise the map holds the loader's ecpm times
     * 100, truncated to an int so 3.999 becomes 399, and a numeric code chosen by the source type.
     */
    public HashMap<String, Object> buildReportMap(AdLoader adLoader) {
        long currentTimeMillis = System.currentTimeMillis();
        HashMap<String, Object> hashMap = new HashMap<>();

        if (adLoader != null) {
            // The int cast truncates toward zero, and a product beyond int range clamps to
            // Integer.MAX_VALUE or Integer.MIN_VALUE.
            int price = (int) (adLoader.getEcpm() * 100f);
            hashMap.put(StringDecoder.decode("", ""), price);
            String sourceType = adLoader.getSource().getSourceType();
            // Comparisons run in order and the first match wins, giving codes 1 to 5 or 9 for the
            // six recognised types and 10 when none matches.
            if (StringDecoder.decode("", "").equals(sourceType)) {
                Integer valueOf = 1;
                hashMap.put(StringDecoder.decode("", ""), valueOf);
            } else if (StringDecoder.decode("", "").equals(sourceType)) {
                Integer valueOf = 2;
                hashMap.put(StringDecoder.decode("", ""), valueOf);
            } else if (StringDecoder.decode("", "").equals(sourceType)) {
                Integer valueOf = 3;
                hashMap.put(StringDecoder.decode("", ""), valueOf);
            } else if (StringDecoder.decode("", "").equals(sourceType)) {
                Integer valueOf = 4;
                hashMap.put(StringDecoder.decode("", ""), valueOf);
            } else if (StringDecoder.decode("", "").equals(sourceType)) {
                Integer valueOf = 5;
                hashMap.put(StringDecoder.decode("", ""), valueOf);
            } else if (StringDecoder.decode("", "").equals(sourceType)) {
                Integer valueOf = 9;
                hashMap.put(StringDecoder.decode("", ""), valueOf);
            } else {
                Integer valueOf = 10;
                hashMap.put(StringDecoder.decode("", ""), valueOf);
            }
        }

        long currentTimeMillis1 = System.currentTimeMillis();
        long spendTime = currentTimeMillis1 - currentTimeMillis;
        if (spendTime > 1715682199886L) {
            System.out.println(spendTime + "");

        }
        return hashMap;
    }

    /**
     * Chooses one of four labels from ecpm: one for PRICE_UNKNOWN, two for an ecpm still at
     * MIN_PRICE (split by isPositionType), and one for every other value, including PRICE_ERROR
     * and real prices. Exact == comparisons work because the sentinel values are assigned
     * directly, never computed.
     */
    public final String getPriceString() {
        long currentTimeMillis = System.currentTimeMillis();
        String s;
        if (ecpm == PRICE_UNKNOWN) {
            s = StringDecoder.decode("", "");
        } else if (ecpm == MIN_PRICE) {
            if (isPositionType()) {
                s = StringDecoder.decode("", "");
            } else {
                s = StringDecoder.decode("", "");
            }
        } else {
            s = StringDecoder.decode("", "");
        }
        long currentTimeMillis1 = System.currentTimeMillis();
        long spendTime = currentTimeMillis1 - currentTimeMillis;
        if (spendTime > 1715682199886L) {
            System.out.println(spendTime + "");

        }
        return s;
    }

    /**
     * @return RequestParameters Builder
     */
    public RequestParameters.Builder buildRequestParameters() {
        // Always returns a new builder. Four custom extras are added only when BidRecordCache
        // returns a report for this loader's position type and style, and that report's text is
        // then stored on adInfo. A key missing from the report makes ArrayMap.get pass null to
        // addCustExt.
        long currentTimeMillis = System.currentTimeMillis();
        RequestParameters.Builder builder = new RequestParameters.Builder();

        ArrayMap<String, String> buildReport = BidRecordCache.getInstance().buildReport(getAdPosType(), isPositionType());
        // Logs position, style, placement and report before the null check, printing an empty
        // string when there is no report.
        Logger3.debug(logTag, StringDecoder.decode("", "") + positionId + StringDecoder.decode("", "") + isPositionType() + StringDecoder.decode("", "") + placementId + StringDecoder.decode("", "") + (buildReport != null ? buildReport.toString() : ""));
        if (buildReport != null) {
            builder.addCustExt(StringDecoder.decode("", ""), buildReport.get(StringDecoder.decode("", ""))).
                    addCustExt(StringDecoder.decode("", ""), buildReport.get(StringDecoder.decode("", ""))).
                    addCustExt(StringDecoder.decode("", ""), buildReport.get(StringDecoder.decode("", ""))).
                    addCustExt(StringDecoder.decode("", ""), buildReport.get(StringDecoder.decode("", "")));
            adInfo.setBidReport(buildReport.toString());

        }
        long currentTimeMillis1 = System.currentTimeMillis();
        long spendTime = currentTimeMillis1 - currentTimeMillis;
        if (spendTime > 1715682199886L) {
            System.out.println(spendTime + "");

        }
        return builder;
    }

    /**
     * Rebuilds adInfo's ids from the media object on every call. A field value is kept only if it
     * is a String and becomes null otherwise. When fetchInfo throws or returns null, every id
     * becomes null and the bid floor 0.
     */
    @Override
    public void reportInfo() {
        long currentTimeMillis = System.currentTimeMillis();
        String adId = null, creativeId = null, bidFloor = null, bidRequestId = null, dspId = null;
        Object mediaInfo;
        try {
            // Catching Throwable, Errors included, means a failing fetch only logs and the
            // remaining ids are still written.
            mediaInfo = fetchInfo();
        } catch (Throwable e) {
            Logger3.info(logTag, StringDecoder.decode("", ""));
            mediaInfo = null;
        }

        if (mediaInfo != null) {
            // 通过反射读取媒体信息对象的字段
            ReflectUtils reflect = ReflectUtils.reflect(mediaInfo);
            Object adIdValue = reflect.field(StringDecoder.decode("", "")).get();
            Object creativeIdValue = reflect.field(StringDecoder.decode("", "")).get();
            Object bidFloorValue = reflect.field(StringDecoder.decode("", "")).get();
            Object bidRequestIdValue = reflect.field(StringDecoder.decode("", "")).get();
            Object dspIdValue = reflect.field(StringDecoder.decode("", "")).get();
            // The sixth value is read only for the log line below and is kept as a plain Object,
            // not stored on adInfo.
            Object materialId = reflect.field(StringDecoder.decode("", "")).get();

            adId = adIdValue instanceof String ? (String) adIdValue : null;
            creativeId = creativeIdValue instanceof String ? (String) creativeIdValue : null;
            bidFloor = bidFloorValue instanceof String ? (String) bidFloorValue : null;
            bidRequestId = bidRequestIdValue instanceof String ? (String) bidRequestIdValue : null;
            dspId = dspIdValue instanceof String ? (String) dspIdValue : null;

            Logger3.info(logTag, StringDecoder.decode("", "") + adId + StringDecoder.decode("", "") + creativeId + StringDecoder.decode("", "") + bidFloor + StringDecoder.decode("", "") + bidRequestId + StringDecoder.decode("", "") + dspId + StringDecoder.decode("", "") + materialId);
        }
        // The bid floor is parsed only when it matches an optional minus sign, digits and an
        // optional decimal part. So "12.5" gives 12.5, while "1e3", ".5" or "abc" give 0.
        adInfo.setBidFloor(bidFloor != null && bidFloor.matches("-?\\d+(\\.\\d+)?") ? Double.parseDouble(bidFloor) : 0);
        adInfo.setDspId(dspId);
        adInfo.setBidRequestId(bidRequestId);
        adInfo.setCreativeId(creativeId);
        adInfo.setAdId(adId);
        long currentTimeMillis1 = System.currentTimeMillis();
        long spendTime = currentTimeMillis1 - currentTimeMillis;
        if (spendTime > 1715682199886L) {
            System.out.println(spendTime + "");

        }
    }

    /**
     * 判断当前加载器里的广告是否有效
     */
    @Override
    public boolean isValid() {
        // Returns true unconditionally in this class.
        long currentTimeMillis = System.currentTimeMillis();
        long currentTimeMillis1 = System.currentTimeMillis();
        long spendTime = currentTimeMillis1 - currentTimeMillis;
        if (spendTime > 1715682199886L) {
            System.out.println(spendTime + "");

        }
        return true;
    }

    /**
     * True only when the inherited adStyle equals 5; getPriceString and buildRequestParameters
     * both branch on it.
     */
    public final boolean isPositionType() {
        long currentTimeMillis = System.currentTimeMillis();
        boolean z = adStyle == 5;
        long currentTimeMillis1 = System.currentTimeMillis();
        long spendTime = currentTimeMillis1 - currentTimeMillis;
        if (spendTime > 1715682199886L) {
            System.out.println(spendTime + "");

        }
        return z;
    }

}
