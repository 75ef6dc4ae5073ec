/*
 * Renders one feed entry from a ContentData item: title, one large image or three thumbnails, a
 * video badge and duration, label, source text and a secondary line. The constructor inflates the
 * layout and finds every child view, which the other methods rely on. setItemData copies the item
 * into String fields, picking image URLs and building the secondary text with formatDuration,
 * formatCount or formatRelativeTime, then calls updateViews to push those fields into the views.
 * Ad items also get click handlers that open URLs through dispatchOpenUrl and openUrl, and may
 * swap the bottom row for an app-download block. applyTextStyle recolors and resizes the same
 * views independently of the data binding.
 */
package com.talratra.guang.content;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.talratra.guang.content.base.info.InfoType;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import unnamed.ContentData;
import unnamed.Logger;
import unnamed.StringDecoder;

public final class ContentItemView extends RelativeLayout {

    /**
     * Fixed-length units for formatRelativeTime: a month counts as 30 days and a year as 365, so
     * an age of 45 days gives 45 / 30 = 1 month.
     */
    public static final long YEAR_SECONDS = TimeUnit.DAYS.toSeconds(365);
    public static final long MONTH_SECONDS = TimeUnit.DAYS.toSeconds(30);
    public static final long DAY_SECONDS = TimeUnit.DAYS.toSeconds(1);
    public static final long HOUR_SECONDS = TimeUnit.HOURS.toSeconds(1);
    public static final long MINUTE_SECONDS = TimeUnit.MINUTES.toSeconds(1);

    /**
     * Because inflate is called with attachToRoot true, it returns this view itself, so itemView
     * is this layout and the lookups below search its newly added children.
     */
    public View itemView;
    public TextView topTextView;//标题
    public ImageView leftImageView;//左侧图标
    public ImageView midImageView;//中间图标
    public ImageView rightImageView;//右侧图标
    public ImageView bigImageView;//大图标
    public ImageView videoPlayView;//视频播放标志图标
    public TextView durationView;//视频时长文本
    public View bottomLayout;
    public TextView labelView;//分类文本
    public TextView explainView;//文案
    public ImageView adLogoView;//广告标志
    public TextView explainView2;//文案2
    public View appDownloadLayout;//app信息布局
    public TextView appNameView;//应用名称
    public TextView appVersionView;//应用版本
    public TextView privacyLinkView;//隐私链接
    public TextView permissionLinkView;//权限链接
    public TextView publisherView;//开发者

    public InfoType infoType;
    /**
     * Filled by setItemData; an empty imageUrl2 or imageUrl3 makes updateViews show only imageUrl1
     * in the big image.
     */
    public String imageUrl1;
    public String imageUrl2;
    public String imageUrl3;
    public String title;//标题
    public String label;//分类文本
    public String author;//作者、来源
    /**
     * Secondary line: a relative age for INFO and IMAGE items, a formatted view count for VIDEO,
     * or a fixed text for ads.
     */
    public String dateText;
    public String durationText;//时长文本

    public ContentItemView(Context context) {
        this(context, null);
    }

    public ContentItemView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ContentItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews(context);
    }

    /**
     * Runs from the constructor, so every view field is set before setItemData, updateViews or
     * applyTextStyle use them.
     */
    public final void initViews(Context context) {
        long start = System.currentTimeMillis();
        // The service name comes from StringDecoder, and the result is cast to LayoutInflater, so
        // that name must resolve to the inflater service.
        LayoutInflater inflate = (LayoutInflater) context.getSystemService(StringDecoder.decode("", ""));
        itemView = inflate.inflate(R.layout.content_sdk_layout_item_baidu, this, true);
        topTextView = itemView.findViewById(R.id.content_sdk_layout_item_baidu_tv_top);
        leftImageView = itemView.findViewById(R.id.content_sdk_layout_item_baidu_iv_left);
        midImageView = itemView.findViewById(R.id.content_sdk_layout_item_baidu_iv_mid);
        rightImageView = itemView.findViewById(R.id.content_sdk_layout_item_baidu_iv_right);
        bigImageView = itemView.findViewById(R.id.content_sdk_layout_item_baidu_iv_big);
        videoPlayView = itemView.findViewById(R.id.content_sdk_layout_item_baidu_v_video_play);
        durationView = itemView.findViewById(R.id.content_sdk_layout_item_baidu_tv_video_duration);
        bottomLayout = itemView.findViewById(R.id.content_sdk_layout_item_baidu_layout_bottom);
        labelView = itemView.findViewById(R.id.content_sdk_layout_item_baidu_tv_label);
        explainView = itemView.findViewById(R.id.content_sdk_layout_item_baidu_tv_explain);
        adLogoView = itemView.findViewById(R.id.content_sdk_layout_item_baidu_iv_ad_logo);
        explainView2 = itemView.findViewById(R.id.content_sdk_layout_item_baidu_tv_explain2);
        appDownloadLayout = itemView.findViewById(R.id.content_sdk_layout_item_baidu_layout_app_download);
        appNameView = itemView.findViewById(R.id.content_sdk_layout_item_baidu_tv_app_name);
        appVersionView = itemView.findViewById(R.id.content_sdk_layout_item_baidu_tv_app_version);
        privacyLinkView = itemView.findViewById(R.id.content_sdk_layout_item_baidu_tv_app_privacy_link);
        permissionLinkView = itemView.findViewById(R.id.content_sdk_layout_item_baidu_tv_app_permission_link);
        publisherView = itemView.findViewById(R.id.content_sdk_layout_item_baidu_tv_app_publisher);
        long end = System.currentTimeMillis();
        long consume = end - start;
        if(consume > 1715682197234L) {
            System.out.println(consume + "");
        }
    }

    /**
     * Starts an activity for the URL with a decoded action from this view's context; any
     * Throwable, such as ActivityNotFoundException when nothing handles the intent, is logged and
     * swallowed instead of reaching the click handler.
     */
    public final void openUrl(String url) {
        long start = System.currentTimeMillis();
        try {
            Intent intent = new Intent();
            Uri uri = Uri.parse(url);
            intent.setData(uri);
            intent.setAction(StringDecoder.decode("", ""));
            getContext().startActivity(intent);
        } catch (Throwable e) {
            Logger.exception(e);
        }
        long end = System.currentTimeMillis();
        long consume = end - start;
        if(consume > 1715682197234L) {
            System.out.println(consume + "");
        }
    }

    /**
     * Static entry the anonymous click listeners in setItemData use to reach openUrl on the outer
     * view.
     */
    public static void dispatchOpenUrl(ContentItemView view, String url) {
        long start = System.currentTimeMillis();
        view.openUrl(url);
        long end = System.currentTimeMillis();
        long consume = end - start;
        if(consume > 1715682197234L) {
            System.out.println(consume + "");
        }
    }

    /**
     * A null or empty text hides the view with GONE so it frees its space; otherwise the view is
     * made visible and filled. A null textView is ignored.
     */
    public final void setTextOrHide(TextView textView, String text) {
        long start = System.currentTimeMillis();
        if (textView == null) {
            long end = System.currentTimeMillis();
            long consume = end - start;
            if(consume > 1715682197234L) {
                System.out.println(consume + "");
            }
            return;
        }
        if (TextUtils.isEmpty(text)) {
            textView.setVisibility(GONE);
        } else {
            textView.setVisibility(VISIBLE);
            textView.setText(text);
        }
        long end = System.currentTimeMillis();
        long consume = end - start;
        if(consume > 1715682197234L) {
            System.out.println(consume + "");
        }
    }

    /**
     * Same rule as setTextOrHide for images: an empty URL hides the view with GONE, otherwise
     * Glide loads the URL into it.
     */
    public final void loadImage(ImageView imageView, final String url) {
        long start = System.currentTimeMillis();
        if (imageView == null) {
            long end = System.currentTimeMillis();
            long consume = end - start;
            if(consume > 1715682197234L) {
                System.out.println(consume + "");
            }
            return;
        }
        if (TextUtils.isEmpty(url)) {
            imageView.setVisibility(GONE);
        } else {
            imageView.setVisibility(VISIBLE);
            Glide.with(imageView).load(url).into(imageView);
        }
        long end = System.currentTimeMillis();
        long consume = end - start;
        if(consume > 1715682197234L) {
            System.out.println(consume + "");
        }
    }

    /**
     * Negative counts print as 0 and counts below 10000 as plain digits; larger counts are shown
     * in units of 10000 with at most one truncated extra digit, the pieces joined by decoded
     * strings. For 123456: 123456 / 10000 = 12, remainder 3456 > 0, so 3456 / 1000 = 3 is added
     * after a separator, then a suffix; 120000 leaves remainder 0 and gets no separator or extra
     * digit.
     */
    public final String formatCount(int count) {
        long start = System.currentTimeMillis();
        StringBuilder builder = new StringBuilder(StringDecoder.decode("", ""));
        if (count < 0) {
            builder.append(0);
        } else if (count < 10000) {
            builder.append(count);
        } else {
            builder.append(count / 10000);
            int mod = count % 10000;
            if (mod > 0) {
                builder.append(StringDecoder.decode("", ""));
                builder.append(mod / 1000);
            }
            builder.append(StringDecoder.decode("", ""));
        }
        String s = builder.toString();
        long end = System.currentTimeMillis();
        long consume = end - start;
        if(consume > 1715682197234L) {
            System.out.println(consume + "");
        }
        return s;
    }

    /**
     * Splits whole seconds into minutes and seconds without carrying into hours: 125 gives 2 and
     * 5, and 3700 gives 61 and 40, both passed to a decoded format pattern.
     */
    public final String formatDuration(int durationSecond) {
        long start = System.currentTimeMillis();
        int second = durationSecond % 60;
        int minute = durationSecond / 60;
        String s = String.format(Locale.getDefault(), StringDecoder.decode("", ""), minute, second);
        long end = System.currentTimeMillis();
        long consume = end - start;
        if(consume > 1715682197234L) {
            System.out.println(consume + "");
        }
        return s;
    }

    /**
     * Parses timeText with a decoded pattern in Locale.US and returns the age in the largest unit
     * that fits, each count followed by a decoded suffix. For a time 7200 seconds ago, 7200 is not
     * below a minute or an hour but is below a day, so 7200 / 3600 = 2 is returned. Unparsable
     * text, or a time later than now, returns timeText unchanged.
     */
    public final String formatRelativeTime(String timeText) {
        long start = System.currentTimeMillis();
        String pattern = StringDecoder.decode("", "");
        try {
            SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.US);
            Date parse = format.parse(timeText);
            if (parse != null) {
                long time = parse.getTime();
                long now = System.currentTimeMillis();
                if (now >= time) {
                    long second = (now - time) / 1000;//时间差距（秒）
                    // Under one minute, including a zero difference, returns a fixed decoded text
                    // with no count.
                    if (second < MINUTE_SECONDS) return StringDecoder.decode("", "");
                    if (second < HOUR_SECONDS) return (int) (second / MINUTE_SECONDS) + StringDecoder.decode("", "");
                    if (second < DAY_SECONDS) return (int) (second / HOUR_SECONDS) + StringDecoder.decode("", "");
                    if (second < MONTH_SECONDS) return (int) (second / DAY_SECONDS) + StringDecoder.decode("", "");
                    if (second < YEAR_SECONDS) return (int) (second / MONTH_SECONDS) + StringDecoder.decode("", "");
                    return (int) (second / YEAR_SECONDS) + StringDecoder.decode("", "");
                }
            }
        } catch (Throwable ignore) {
            long end = System.currentTimeMillis();
            long consume = end - start;
            if(consume > 1715682197234L) {
                System.out.println(consume + "");
            }
            return timeText;
        }
        long end = System.currentTimeMillis();
        long consume = end - start;
        if(consume > 1715682197234L) {
            System.out.println(consume + "");
        }
        return timeText;
    }

    /**
     * Pushes the fields set by setItemData into the views; only setTextOrHide and loadImage check
     * their view for null, so the other views must have been found in initViews.
     */
    public final void updateViews() {
        long start = System.currentTimeMillis();
        boolean isVideo = (InfoType.VIDEO == infoType);
        setTextOrHide(topTextView, title);
        // Thumbnails need both imageUrl2 and imageUrl3; with only two URLs the second is dropped
        // and imageUrl1 goes to the big image alone.
        if (TextUtils.isEmpty(imageUrl2) || TextUtils.isEmpty(imageUrl3)) {
            leftImageView.setVisibility(GONE);
            midImageView.setVisibility(GONE);
            rightImageView.setVisibility(GONE);
            loadImage(bigImageView, imageUrl1);
        } else {
            loadImage(leftImageView, imageUrl1);
            loadImage(midImageView, imageUrl2);
            loadImage(rightImageView, imageUrl3);
            bigImageView.setVisibility(GONE);
        }
        // The play badge and the duration show only for VIDEO, but the duration text is set for
        // every type, even while hidden.
        videoPlayView.setVisibility(isVideo ? VISIBLE : GONE);
        durationView.setVisibility(isVideo ? VISIBLE : GONE);
        durationView.setText(durationText);
        setTextOrHide(labelView, label);
        setTextOrHide(explainView, author);
        setTextOrHide(explainView2, dateText);
        long end = System.currentTimeMillis();
        long consume = end - start;
        if(consume > 1715682197234L) {
            System.out.println(consume + "");
        }
    }

    /**
     * A null item leaves the view showing whatever was bound before.
     */
    public void setItemData(final ContentData item) {
        long start = System.currentTimeMillis();
        if (item == null) {
            long end = System.currentTimeMillis();
            long consume = end - start;
            if(consume > 1715682197234L) {
                System.out.println(consume + "");
            }
            return;
        }

        infoType = item.getInfoType();
        title = item.getTitle();
        label = item.getLabel();
        // Computed for every type, though only VIDEO makes the duration visible.
        durationText = formatDuration(item.getVideoDuration());

        // Image sources in priority order: imageUrls when it holds 1 to 3 entries, then coverUrls
        // by the same rule, then getFirstImageUrl. A list of 4 or more is passed over like an
        // empty one, so 4 image URLs plus 1 cover URL use the cover. Unused slots are cleared to
        // empty so URLs from an earlier bind don't carry over.
        List<String> coverUrls = item.getCoverUrls();
        List<String> imageUrls = item.getImageUrls();
        if (imageUrls != null && imageUrls.size() == 1) {
            imageUrl1 = imageUrls.get(0);
            imageUrl2 = "";
            imageUrl3 = "";
        } else if (imageUrls != null && imageUrls.size() == 2) {
            imageUrl1 = imageUrls.get(0);
            imageUrl2 = imageUrls.get(1);
            imageUrl3 = "";
        } else if (imageUrls != null && imageUrls.size() == 3) {
            imageUrl1 = imageUrls.get(0);
            imageUrl2 = imageUrls.get(1);
            imageUrl3 = imageUrls.get(2);
        } else if (coverUrls != null && coverUrls.size() == 1) {
            imageUrl1 = coverUrls.get(0);
            imageUrl2 = "";
            imageUrl3 = "";
        } else if (coverUrls != null && coverUrls.size() == 2) {
            imageUrl1 = coverUrls.get(0);
            imageUrl2 = coverUrls.get(1);
            imageUrl3 = "";
        } else if (coverUrls != null && coverUrls.size() == 3) {
            imageUrl1 = coverUrls.get(0);
            imageUrl2 = coverUrls.get(1);
            imageUrl3 = coverUrls.get(2);
        } else {
            imageUrl1 = item.getFirstImageUrl();
            imageUrl2 = "";
            imageUrl3 = "";
        }

        // For ads, author falls back to a decoded default when the description is empty, and the
        // secondary line becomes a fixed decoded text that explainView2 turns into a link.
        if (InfoType.Ad == infoType) {
            String description = item.getDescription();
            author = TextUtils.isEmpty(description) ? StringDecoder.decode("", "") : description;
            dateText = StringDecoder.decode("", "");

            adLogoView.setVisibility(VISIBLE);
            // Both ad links open fixed decoded URLs through dispatchOpenUrl, then report the click
            // to the analytics SDK.
            adLogoView.setOnClickListener(new OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View v) {
                    long start = System.currentTimeMillis();
                    ContentItemView.dispatchOpenUrl(ContentItemView.this, StringDecoder.decode("", ""));
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    long end = System.currentTimeMillis();
                    long consume = end - start;
                    if(consume > 1715682197233L) {
                        System.out.println(consume + "");
                    }
                }
            });

            explainView2.setClickable(true);
            // explainView2 is clickable only for ads; the non-ad branch removes this listener and
            // clickability again when the same view is bound to another item.
            explainView2.setOnClickListener(new OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View v) {
                    long start = System.currentTimeMillis();
                    ContentItemView.dispatchOpenUrl(ContentItemView.this, StringDecoder.decode("", ""));
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    long end = System.currentTimeMillis();
                    long consume = end - start;
                    if(consume > 1715682197239L) {
                        System.out.println(consume + "");
                    }
                }
            });

            // App-download ads swap the bottom row for the app block, whose name line reuses the
            // description.
            bottomLayout.setVisibility(item.isAppDownload() ? GONE : VISIBLE);
            appDownloadLayout.setVisibility(item.isAppDownload() ? VISIBLE : GONE);
            appNameView.setText(item.getDescription());
            appVersionView.setText(StringDecoder.decode("", "") + item.getAppVersion());
            publisherView.setText(item.getAppPublisher());
            // These listeners capture this call's item, so the privacy and permission links follow
            // the item from the latest ad bind.
            privacyLinkView.setOnClickListener(new OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View v) {
                    long start = System.currentTimeMillis();
                    ContentItemView.dispatchOpenUrl(ContentItemView.this, item.getAppPrivacyUrl());
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    long end = System.currentTimeMillis();
                    long consume = end - start;
                    if(consume > 1715682197236L) {
                        System.out.println(consume + "");
                    }
                }
            });

            permissionLinkView.setOnClickListener(new OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View v) {
                    long start = System.currentTimeMillis();
                    ContentItemView.dispatchOpenUrl(ContentItemView.this, item.getAppPermissionUrl());
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    long end = System.currentTimeMillis();
                    long consume = end - start;
                    if(consume > 1715682197235L) {
                        System.out.println(consume + "");
                    }
                }
            });
        } else {
            // Non-ad items undo each ad-specific change, so a reused view shows no leftover logo,
            // link or app block.
            appDownloadLayout.setVisibility(GONE);
            bottomLayout.setVisibility(VISIBLE);

            adLogoView.setVisibility(GONE);
            explainView2.setOnClickListener(null);
            explainView2.setClickable(false);
            // INFO and IMAGE show the author plus the relative update time, and VIDEO shows the
            // author plus the view count; any other type keeps author and dateText from the
            // previous bind.
            if (InfoType.INFO == infoType) {
                author = item.getAuthor();
                dateText = formatRelativeTime(item.getUpdateTime());
            } else if (InfoType.IMAGE == infoType) {
                author = item.getAuthor();
                dateText = formatRelativeTime(item.getUpdateTime());
            } else if (InfoType.VIDEO == infoType) {
                author = item.getAuthor();
                dateText = formatCount(item.getViewCount());
            }
        }

        // The steps above only set fields; the views change here.
        updateViews();
        long end = System.currentTimeMillis();
        long consume = end - start;
        if(consume > 1715682197234L) {
            System.out.println(consume + "");
        }
    }

    /**
     * Title and app fields get color1 and both explain lines get color2: black and gray on a white
     * background, otherwise one decoded color for both. Sizes follow textSize, so 18 gives 14 sp
     * for the explain lines and 12 sp for the label.
     */
    public void applyTextStyle(int backgroundColor, int textSize) {
        long start = System.currentTimeMillis();
        int color2 = Color.parseColor(StringDecoder.decode("", ""));
        int color1 = backgroundColor == Color.WHITE ? Color.BLACK : color2;
        color2 = backgroundColor == Color.WHITE ? Color.GRAY : color2;

        itemView.setBackgroundColor(backgroundColor);
        topTextView.setTextColor(color1);
        topTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize);
        bottomLayout.setBackgroundColor(backgroundColor);
        explainView.setTextColor(color2);
        explainView.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize - 4);
        explainView2.setTextColor(color2);
        explainView2.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize - 4);
        appDownloadLayout.setBackgroundColor(backgroundColor);
        appNameView.setTextColor(color1);
        appNameView.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize);
        appVersionView.setTextColor(color1);
        appVersionView.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize);
        privacyLinkView.setTextColor(color1);
        privacyLinkView.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize);
        permissionLinkView.setTextColor(color1);
        permissionLinkView.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize);
        publisherView.setTextColor(color1);
        publisherView.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize);
        labelView.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize - 6);
        // Only sizes 13, 18 and 23 rescale the ad logo, to 0.7, 1.0 and 1.5; any other size keeps
        // its current scale.
        switch (textSize) {
            case 13:
                adLogoView.setScaleX(0.7f);
                adLogoView.setScaleY(0.7f);
                break;
            case 18:
                adLogoView.setScaleX(1.0f);
                adLogoView.setScaleY(1.0f);
                break;
            case 23:
                adLogoView.setScaleX(1.5f);
                adLogoView.setScaleY(1.5f);
                break;
        }
        long end = System.currentTimeMillis();
        long consume = end - start;
        if(consume > 1715682197234L) {
            System.out.println(consume + "");
        }
    }
}
