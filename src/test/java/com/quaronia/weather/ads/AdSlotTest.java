package com.quaronia.weather.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;
import androidx.fragment.app.Fragment;
import com.quaronia.weather.R;
import com.quaronia.weather.common.AdUtils;
import com.quaronia.weather.module.main.calendar.CalendarFragment;
import com.quaronia.weather.module.main.home.TodayNewsDetailActivity;
import com.quaronia.weather.module.main.main.MainActivity;
import com.quaronia.weather.server.StandInServer;
import com.kwad.sdk.core.response.helper.AdInfoHelper;
import com.kwad.sdk.core.response.model.AdInfo;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ConcurrentSkipListSet;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import standin.StandInAds;
import unnamed.AdChainBuilder;
import unnamed.AdConfig3;
import unnamed.AdConfig;
import unnamed.AdEntry;
import unnamed.AdListLoader;
import unnamed.AdListener;
import unnamed.AdLoadCallback;
import unnamed.AdLoadDispatcher;
import unnamed.AdLoadManager;
import unnamed.AdLoadScheduler;
import unnamed.AdLoaderCache;
import unnamed.AdPlatformSdkManager;
import unnamed.AdPosition;
import unnamed.AdSlotController;
import unnamed.AdSource;
import unnamed.AppBootstrap;
import unnamed.BaiduExpressAd;
import unnamed.BidRecordCache;
import unnamed.CallCounter;
import unnamed.FileDownloader;
import unnamed.ConnectionConfig;
import unnamed.LoaderController;
import unnamed.LoginManager;
import unnamed.QueueItem;
import unnamed.RequestCallback;
import unnamed.StrategyManager;

/**
 * Ad slots with ads on (the default). The slot's configuration request reaches the stand-in server;
 * with no fill the screens take their fallback (the slot's failure callback hides the ad's place).
 */
@RunWith(RobolectricTestRunner.class)
public class AdSlotTest {
    private StandInServer server;

    @Before
    public void setUp() throws Exception {
        StandInAds.reset();
        server = StandInServer.start();
        assertEquals(1, AdUtils.INSTANCE.getAdsEnabled());
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private static void settle() throws InterruptedException {
        for (int i = 0; i < 60; i++) {
            Thread.sleep(50);
            Shadows.shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void calendarTabOpensAndHidesItsBottomAdWithoutFill() throws Exception {
        try (ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup()) {
            MainActivity activity = controller.get();
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            activity.findViewById(R.id.tv_tab_calendar).performClick();
            settle();
            Fragment calendar = activity.getSupportFragmentManager().findFragmentByTag(MainActivity.class.getName() + 3);
            assertTrue(calendar instanceof CalendarFragment);
            assertTrue(calendar.isVisible());
            assertEquals(View.GONE, calendar.requireView().findViewById(R.id.fl_bottom_ad_container).getVisibility());
        }
    }

    private static AdSlotController splashSlot() {
        return new AdSlotController(RuntimeEnvironment.getApplication(), new AdPosition(AdConfig.INSTANCE.getSplashAdId()),
                new AdConfig3());
    }

    private static LoaderController chainOf(AdSlotController slot) {
        slot.currentAdKey = slot.getAdKey();
        ConnectionConfig connection = new ConnectionConfig();
        connection.setHeader(slot);
        connection.setRegion(AdConfig.INSTANCE.getSplashAdId());
        connection.setTracker(new ConnectionConfig.Tracker());
        return new LoaderController(connection);
    }

    /** A position configured with waterfall items only (no bid list at all) still gets its ad chain. */
    @Test
    public void positionWithoutBidListStillGetsItsChain() {
        PositionConfigBean config = new PositionConfigBean();
        config.setAutoStrategy(true);
        config.setAdConfig(new ArrayList<>(List.of(new PositionConfigBean.PositionConfigItem())));
        AdChainBuilder.AdRequest request = new AdChainBuilder.AdRequest();
        request.session = splashSlot();
        request.context = RuntimeEnvironment.getApplication();
        request.config = config;
        request.positionId = AdConfig.INSTANCE.getSplashAdId();
        request.callback = new AdPosition(AdConfig.INSTANCE.getSplashAdId());
        assertNotNull(AdChainBuilder.requestAds(request));
    }

    /** Two cached ads at the same price: the cache's sorted set can still find and take out the first one. */
    @Test
    public void cachedAdsAtTheSamePriceCanBeTakenOutOfTheCache() {
        AdLoader first = new AdLoader();
        first.setPrice(5);
        AdLoader second = new AdLoader();
        second.setPrice(5);
        AdEntry firstEntry = AdEntry.create(first, 1000L);
        ConcurrentSkipListSet<AdEntry> cached = new ConcurrentSkipListSet<>();
        cached.add(firstEntry);
        cached.add(AdEntry.create(second, 2000L));
        assertTrue(cached.remove(firstEntry));
        assertEquals(1, cached.size());
    }

    /** Sorting a position's items by ECPM: two items of the same ECPM compare the same both ways round. */
    @Test
    public void itemsOfTheSameEcpmCompareTheSameBothWays() {
        QueueItem one = new QueueItem();
        one.configItem = new PositionConfigBean.PositionConfigItem();
        one.configItem.setThirdEcpm(5.0);
        QueueItem other = new QueueItem();
        other.configItem = new PositionConfigBean.PositionConfigItem();
        other.configItem.setThirdEcpm(5.0);
        AdListLoader.EcpmComparator byEcpm = new AdListLoader.EcpmComparator();
        assertEquals(-Integer.signum(byEcpm.compare(one, other)), Integer.signum(byEcpm.compare(other, one)));
    }

    /** Of two ads loaded while another is being waited for, the chain keeps the one that pays more. */
    @Test
    public void chainKeepsTheDearerOfTwoLoadedAds() {
        LoaderController chain = chainOf(splashSlot());
        chain.headLoader = new AdLoader();
        chain.started3 = true;
        AdLoader cheap = new AdLoader();
        cheap.loaded = true;
        cheap.setPrice(1);
        AdLoader dear = new AdLoader();
        dear.loaded = true;
        dear.setPrice(9);
        chain.handleLoader(cheap);
        chain.handleLoader(dear);
        assertSame(dear, chain.pendingLoader);
    }

    /** A cached ad fresh from loading (well within its cache time) passes the expiry filter. */
    @Test
    public void freshCachedAdPassesTheExpiryFilter() {
        assertTrue(new AdLoadManager.ExpiryFilter(null).accept(AdEntry.forLoader(new AdLoader())));
    }

    /** A loader whose load timed out is sent off again (and waits for a new timeout). */
    @Test
    public void timedOutLoaderIsLoadedAgain() {
        LoaderController chain = chainOf(splashSlot());
        chain.timeout = 1000;
        AdLoadScheduler scheduler = new AdLoadScheduler(chain);
        AdLoader slow = new AdLoader();
        slow.loaderKey = "slow";
        QueueItem item = new QueueItem();
        item.loader = slow;
        item.position = 1;
        scheduler.setLoadQueue(new ArrayList<>(List.of(item)));
        scheduler.loadAd(slow, false);
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        assertTrue(item.dispatched.get());
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
        assertTrue(scheduler.getHandler().hasMessages(AdLoadScheduler.MSG_TIMEOUT, slow));
    }

    /** A scheduler destroyed while a load run it asked for from another thread still waits ends that run quietly. */
    @Test
    public void schedulerDestroyedBeforeItsWaitingLoadRunEndsIt() throws Exception {
        AdLoadScheduler scheduler = new AdLoadScheduler(chainOf(splashSlot()));
        QueueItem item = new QueueItem();
        item.loader = new AdLoader();
        item.position = 1;
        scheduler.setLoadQueue(new ArrayList<>(List.of(item)));
        Thread caller = new Thread(scheduler::startLoad);
        caller.start();
        caller.join();
        scheduler.destroy();
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        assertFalse(item.dispatched.get());
    }

    /** An ad set as the only ad of a second chain leaves the first chain. */
    @Test
    public void adSetOnASecondChainLeavesTheFirst() {
        LoaderController first = chainOf(splashSlot());
        LoaderController second = chainOf(splashSlot());
        AdLoader ad = new AdLoader();
        first.setSingleLoader(ad);
        second.setSingleLoader(ad);
        assertSame(second, ad.getOwner());
        assertTrue(first.isEmpty());
    }

    /** Two asks for the same file while it downloads: both callers hear how the download ended. */
    @Test
    public void secondAskForAFileBeingDownloadedHearsTheResult() throws Exception {
        FileDownloader downloader = new FileDownloader(new StrategyManager(RuntimeEnvironment.getApplication()));
        String key = "strategy-" + System.nanoTime();
        CountDownLatch heard = new CountDownLatch(2);
        RequestCallback<String> callback = new RequestCallback<String>() {
            @Override public void onSuccess(String path) { heard.countDown(); }
            @Override public void onError(String error) { heard.countDown(); }
        };
        downloader.load(key, server.baseUrl() + "strategy-file", callback);
        downloader.load(key, server.baseUrl() + "strategy-file", callback);
        assertTrue(heard.await(10, TimeUnit.SECONDS));
    }

    @Test
    public void newsDetailStaysOpenAndHidesItsAdWithoutFill() throws Exception {
        Intent started;
        try (ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup()) {
            TodayNewsDetailActivity.Companion.start(main.get(), "{\"author\":\"Li\",\"analyzeDataDtos\":[]}");
            started = Shadows.shadowOf(main.get()).getNextStartedActivity();
        }
        try (ActivityController<TodayNewsDetailActivity> controller =
                     Robolectric.buildActivity(TodayNewsDetailActivity.class, started).setup()) {
            settle();
            assertFalse(controller.get().isFinishing());
            assertEquals(View.GONE, controller.get().findViewById(R.id.fl_ad_container).getVisibility());
        }
    }

    /** The cold-start splash slot as MainActivity.showColdSplash asks for it: no fill ends in its failure callback. */
    @Test
    public void splashSlotWithoutFillTakesTheFailureCallback() throws Exception {
        try (ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup()) {
            MainActivity activity = controller.get();
            FrameLayout container = activity.findViewById(R.id.fl_splash);
            AdConfig3 options = new AdConfig3();
            options.container = container;
            List<String> events = new ArrayList<>();
            AdSlotController slot = new AdSlotController(activity, new AdPosition(AdConfig.INSTANCE.getSplashAdId()),
                    options, new AdLoadCallback() {
                @Override
                public void onAdLoaded() {
                    events.add("loaded");
                }

                @Override
                public void onAdFailed(String msg) {
                    events.add("failed");
                }
            });
            slot.startLoad();
            settle();
            assertEquals(List.of("failed"), events);
            assertEquals(0, container.getChildCount());
        }
    }

    /** A video ad's exported data names its video material as the video, not the app's icon. */
    @Test
    public void videoAdsExportedDataCarriesTheVideoUrl() {
        AdInfo adInfo = new AdInfo();
        adInfo.adMaterialInfo.materialType = 1;
        AdInfo.AdMaterialInfo.MaterialFeature video = new AdInfo.AdMaterialInfo.MaterialFeature();
        video.featureType = 1;
        video.materialUrl = "http://127.0.0.1/ad.mp4";
        adInfo.adMaterialInfo.materialFeatureList.add(video);
        adInfo.adBaseInfo.adOperationType = 1;
        adInfo.adBaseInfo.appIconUrl = "http://127.0.0.1/icon.png";
        assertEquals("http://127.0.0.1/ad.mp4", AdInfoHelper.toKsAdInfoData(adInfo).getVideoUrl());
    }

    /** A signed-in user's ad platform manager runs its start-up (the platforms started at launch). */
    @Test
    public void signedInUsersAdPlatformsStart() {
        assertNotNull(AppBootstrap.getConfig());
        LoginManager.getInstance().setAccountReady(true);
        try {
            assertTrue(new AdPlatformSdkManager(AppBootstrap.getConfig()).initialized);
        } finally {
            LoginManager.getInstance().setAccountReady(false);
        }
    }

    /** A bid ad that wins from the slot type's pool leaves the slot keyed to that pool, not to its own id. */
    @Test
    public void winningBidAdFromTheTypePoolKeepsThePoolKey() {
        try (ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup()) {
            AdSlotController slot = new AdSlotController(controller.get(), new AdPosition("pos-42"));
            slot.adPositionType = 42;
            PooledAd bid = new PooledAd(controller.get(), slot, true, 9.0);
            AdLoaderCache.sharedSession().addLoader2("42", bid);
            AdLoaderCache.sharedSession().addLoader2("42", new PooledAd(controller.get(), slot, true, 1.0));
            assertSame(bid, slot.loadBestLoader(new PositionConfigBean(), true));
            assertEquals("42", slot.getCurrentAdKey());
        }
    }

    /** When a better pooled ad replaces the chain's ad, the replaced ad goes back to the cache still usable. */
    @Test
    public void adReplacedByABetterPooledAdIsCachedUndestroyed() {
        try (ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup()) {
            AdSlotController slot = new AdSlotController(controller.get(), new AdPosition("pos-43"));
            slot.adPositionType = 43;
            slot.stateFlags = AdSlotController.LOAD_NORMAL;
            slot.currentAdKey = "pos-43";
            ConnectionConfig config = new ConnectionConfig();
            config.setHeader(slot);
            config.setContext(controller.get());
            AdLoadDispatcher chain = new AdLoadDispatcher(config);
            PooledAd current = new PooledAd(controller.get(), null, false, 1.0);
            chain.setSingleLoader(current);
            AdLoaderCache.sharedSession().addLoader2("43", new PooledAd(controller.get(), null, false, 9.0));
            AdLoaderCache.sharedSession().addLoader2("43", new PooledAd(controller.get(), null, false, 8.0));
            assertTrue(chain.refreshLoader(current));
            assertFalse(current.destroyed);
        }
    }

    /** An ad that cannot be shown tells a plain listener it failed, not that it was shown. */
    @Test
    public void adThatCannotShowReportsAFailureToAPlainListener() {
        try (ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup()) {
            List<String> events = new ArrayList<>();
            AdListener listener = new AdListener() {
                @Override public void onAdLoaded() { events.add("loaded"); }
                @Override public void onAdPreloaded() { }
                @Override public void onAdStarted() { }
                @Override public void onAdImpressed() { }
                @Override public void onAdClicked() { }
                @Override public void onAdClosed() { }
                @Override public void onAdFailed(String message) { events.add("failed"); }
                @Override public void onVideoComplete() { }
                @Override public void onSkippedVideo() { }
                @Override public void onAdShown() { events.add("shown"); }
            };
            new BaiduExpressAd(controller.get(), null, null, listener, null, "pos-45").show(controller.get());
            assertEquals(List.of("failed"), events);
        }
    }

    /** A lower second bid on a placement in the same session (no ad id, as the waterfall passes it) keeps the better one. */
    @Test
    public void lowerBidInTheSameSessionKeepsTheBetterRecord() {
        BidRecordCache bids = BidRecordCache.getInstance();
        long now = System.currentTimeMillis();
        bids.recordBid(false, null, "session-47", "1", "app", 4701, 8.0, "top", false, now);
        bids.recordBid(false, null, "session-47", "1", "app", 4701, 3.0, "top", false, now);
        assertEquals(8.0, bids.bidRecords.get(4701).ecpm, 0.0);
    }

    /** A loaded ad whose platform is not known still counts towards its type's loads. */
    @Test
    public void adLoadWithoutItsPlatformIsCounted() {
        CallCounter counter = CallCounter.getInstance();
        AdLoader loader = new AdLoader();
        int before = counter.getCountOfId(loader.getAdType());
        counter.recordAdLoad(loader);
        assertEquals(before + 1, counter.getCountOfId(loader.getAdType()));
    }

    /** A loaded ad as an ad platform's loader hands it to a pool: its code's price, whether it is a bid ad, and its slot. */
    private static final class PooledAd extends AdLoader {
        private final boolean bid;
        boolean destroyed;

        PooledAd(Context context, AdSlotController slot, boolean bid, double ecpm) {
            super(context, new AdSource("pool"), codeAt(ecpm), null, null, null);
            this.bid = bid;
            if (slot != null) {
                bindSlot(slot, null);
            }
            notifyLoaded();
        }

        private static PositionConfigBean.PositionConfigItem codeAt(double ecpm) {
            PositionConfigBean.PositionConfigItem item = new PositionConfigBean.PositionConfigItem();
            item.setAdId("code-" + System.nanoTime());
            item.setThirdEcpm(ecpm);
            return item;
        }

        @Override
        public boolean isBidType() {
            return bid;
        }

        @Override
        public void destroy() {
            destroyed = true;
            super.destroy();
        }
    }
}
