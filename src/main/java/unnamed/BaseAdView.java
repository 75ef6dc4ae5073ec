/*
 * Base for a native ad that wraps an ad object of type T, exposing its title, images and other
 * fields through getters and forwarding ad events to an AdListener. Rendering happens once.
 * bindView lets subclasses bind in onBind, then after 200 ms on the main thread calls
 * addClickViews, which passes the main view as the only clickable view to startRender. startRender
 * calls onRender on its first call only. The post methods hand each event to TaskExecutor, and the
 * dispatch methods call the listener only when one is set. toJson snapshots a few fields.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talratra.guang.R;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class BaseAdView<T> {
    public static final String LOG_TAG = StringDecoder.decode("", "");
    /**
     * Set on the first startRender call and not reset in this class, so later calls only log.
     */
    public boolean rendered;
    /**
     * The wrapped ad object passed to the constructor; this class only stores it.
     */
    public T target;
    /**
     * Handler on the main looper, used for the delayed click registration; startRender clears
     * every callback still pending on it.
     */
    public Handler mainHandler;
    /**
     * May be null; every dispatch method checks for null before calling it.
     */
    public AdListener listener;
    public AdInfo2 adConfig;
    public List<String> trackingUrls;

    /* 获取广告单元的标题 */
    public abstract String getTitle();

    /* 获取广告描述 */
    public String getDescription() {
		long T_START = System.currentTimeMillis();
		long T_CONSUME_TIME = System.currentTimeMillis() - T_START;
		if(T_CONSUME_TIME > 1715682195528L) {
			System.out.println(T_CONSUME_TIME +"");
		}
		// Default for ad sources without a description; subclasses that have one override this
		// getter, as with the other null-returning getters.
		return null;
    }

    /* 获取广告图标的图片URL */
    public abstract String getIconUrl();

    /* 获取广告图片的图片URL */
    public abstract String getImageUrl();

    /* 获取广告数据的来源名称 */
    public abstract String getAdSource();

    /* 获取应用名称 */
    public abstract String getAppName();

    /* 获取开发者名称 */
    public abstract String getAdvertiser();

    /* 获取广告点击后跳转到落地页的URL */
    public String getLandingPageUrl() {
		long T_START = System.currentTimeMillis();
		long T_CONSUME_TIME = System.currentTimeMillis() - T_START;
		if(T_CONSUME_TIME > 1715682195528L) {
			System.out.println(T_CONSUME_TIME +"");
		}
		return null;
    }

    /* 获取应用包名 */
    public String getPackageName() {
		long T_START = System.currentTimeMillis();
		long T_CONSUME_TIME = System.currentTimeMillis() - T_START;
		if(T_CONSUME_TIME > 1715682195528L) {
			System.out.println(T_CONSUME_TIME +"");
		}
		return null;
    }

    /* 是否是视频广告 */
    public abstract boolean isVideo();

    /* 获取广告视频内容的URL */
    public String getVideoUrl() {
		long T_START = System.currentTimeMillis();
		long T_CONSUME_TIME = System.currentTimeMillis() - T_START;
		if(T_CONSUME_TIME > 1715682195528L) {
			System.out.println(T_CONSUME_TIME +"");
		}
		return null;
    }

    /* 广告标识的图片资源 */
    @DrawableRes
    public abstract int getLogoResId();

    /* 获取广告的多个图片地址 */
    public abstract List<String> getImageUrls();

    public abstract View getAdView();

    /* 释放对广告对象的引用 */
    public abstract void release();

    /**
     * The listener is set through setAdListener, so an override of that method also applies here;
     * the Handler is bound to the main looper whatever thread constructs the ad.
     */
    public BaseAdView(T target, @Nullable AdListener listener) {
        this.target = target;
        setAdListener(listener);
        mainHandler = new Handler(Looper.getMainLooper());
        rendered = false;
    }

    /**
     * 注册点击事件，只在首次调用时生效
     *
     * @param adViewContainer 广告容器
     * @param clickViews      需要设置点击事件的 View 列表
     */
    public void startRender(@NonNull ViewGroup adViewContainer, @NonNull List<View> clickViews) {
        long T_START = System.currentTimeMillis();
        // Drops any registration still pending from bindView, so a direct call here is not
        // followed by a second one 200 ms later.
        mainHandler.removeCallbacksAndMessages(null);

        // This guard makes onRender run once per instance; any repeat call only writes a debug
        // log.
        if (!rendered) {
            rendered = true;
            onRender(adViewContainer, clickViews);
        } else {
            Logger.d(null, StringDecoder.decode("", ""));
        }
        long T_CONSUME_TIME = System.currentTimeMillis() - T_START;
        if(T_CONSUME_TIME > 1715682195528L) {
            System.out.println(T_CONSUME_TIME +"");
        }
    }

    /**
     * Hook for subclasses to register click views and render; the base does nothing. It is reached
     * only through startRender on its first call.
     */
    public void onRender(@NonNull ViewGroup adViewContainer, @NonNull List<View> clickViews) {
        long T_START = System.currentTimeMillis();
        long T_CONSUME_TIME = System.currentTimeMillis() - T_START;
        if(T_CONSUME_TIME > 1715682195528L) {
            System.out.println(T_CONSUME_TIME +"");
        }
    }

    @Nullable
    public ViewGroup findAdContainer(ViewGroup origin) {
        long T_START = System.currentTimeMillis();
        long T_CONSUME_TIME = System.currentTimeMillis() - T_START;
        if(T_CONSUME_TIME > 1715682195528L) {
            System.out.println(T_CONSUME_TIME +"");
        }
        // Default finds no container; subclasses can override to return one.
        return null;
    }

    public int getRenderTagId() {
        long T_START = System.currentTimeMillis();
        long T_CONSUME_TIME = System.currentTimeMillis() - T_START;
        if(T_CONSUME_TIME > 1715682195528L) {
            System.out.println(T_CONSUME_TIME +"");
        }
        // Resource id returned as the render tag; subclasses may override to use another id.
        return R.id.tag_native_render;
    }

    public void setAdListener(AdListener listener) {
        long T_START = System.currentTimeMillis();
        this.listener = listener;
        long T_CONSUME_TIME = System.currentTimeMillis() - T_START;
        if(T_CONSUME_TIME > 1715682195528L) {
            System.out.println(T_CONSUME_TIME +"");
        }
    }

    @Nullable
    public AdListener getListener() {
        long T_START = System.currentTimeMillis();
        long T_CONSUME_TIME = System.currentTimeMillis() - T_START;
        if(T_CONSUME_TIME > 1715682195528L) {
            System.out.println(T_CONSUME_TIME +"");
        }
        return listener;
    }

    public void setAdConfig(AdInfo2 adConfig) {
        long T_START = System.currentTimeMillis();
        this.adConfig = adConfig;
        long T_CONSUME_TIME = System.currentTimeMillis() - T_START;
        if(T_CONSUME_TIME > 1715682195528L) {
            System.out.println(T_CONSUME_TIME +"");
        }
    }

    /**
     * 主动绑定当前View，子类可以实现特殊的绑定逻辑
     */
    public void onBind(@NonNull ViewGroup adViewContainer, @NonNull View mainView) {
        long T_START = System.currentTimeMillis();
        long T_CONSUME_TIME = System.currentTimeMillis() - T_START;
        if(T_CONSUME_TIME > 1715682195528L) {
            System.out.println(T_CONSUME_TIME +"");
        }
    }

    /**
     * 绑定View，并延迟注册点击事件
     */
    public void bindView(@NonNull ViewGroup adViewContainer, @NonNull View mainView) {
        long T_START = System.currentTimeMillis();
        onBind(adViewContainer, mainView);
        // Click registration runs 200 ms later on the main thread, after onBind has returned, with
        // the same main view and container; a startRender call in between cancels it.
        mainHandler.postDelayed(() -> addClickViews(mainView, adViewContainer), 200L);
        long T_CONSUME_TIME = System.currentTimeMillis() - T_START;
        if(T_CONSUME_TIME > 1715682195528L) {
            System.out.println(T_CONSUME_TIME +"");
        }
    }

    /**
     * 将主View作为点击View注册
     */
    private void addClickViews(View mainView, ViewGroup adViewContainer) {
        long T_START = System.currentTimeMillis();
        // The list holds only the main view, so that is the one view startRender treats as
        // clickable.
        List<View> clickableViews = new ArrayList<>();
        clickableViews.add(mainView);
        startRender(adViewContainer, clickableViews);
        Logger.d(null, StringDecoder.decode("", ""));
        long T_CONSUME_TIME = System.currentTimeMillis() - T_START;
        if(T_CONSUME_TIME > 1715682195528L) {
            System.out.println(T_CONSUME_TIME +"");
        }
    }

    public void postShow(AdFailure error) {
        long T_START = System.currentTimeMillis();
        // Every post method hands its dispatch to TaskExecutor with false as the second argument;
        // the error is passed through unchanged.
        TaskExecutor.execute(() -> dispatchShow(error), false);
        long T_CONSUME_TIME = System.currentTimeMillis() - T_START;
        if(T_CONSUME_TIME > 1715682195528L) {
            System.out.println(T_CONSUME_TIME +"");
        }
    }

    public void postClosed() {
        long T_START = System.currentTimeMillis();
        TaskExecutor.execute(this::dispatchClosed, false);
        long T_CONSUME_TIME = System.currentTimeMillis() - T_START;
        if(T_CONSUME_TIME > 1715682195528L) {
            System.out.println(T_CONSUME_TIME +"");
        }
    }
    
    private void dispatchShow(AdFailure error) {
        long T_START = System.currentTimeMillis();
        if (listener != null) {
            // A listener of type AdCallbackImpl receives the failure object; any other listener
            // gets the no-argument onAdShown, and the error is dropped.
            if (listener instanceof AdCallbackImpl) {
                ((AdCallbackImpl) listener).onAdShown(error);
            } else {
                listener.onAdShown();
            }
        }
        long T_CONSUME_TIME = System.currentTimeMillis() - T_START;
        if(T_CONSUME_TIME > 1715682195528L) {
            System.out.println(T_CONSUME_TIME +"");
        }
    }

    public void postExposure() {
        long T_START = System.currentTimeMillis();
        TaskExecutor.execute(this::dispatchExposure, false);
        long T_CONSUME_TIME = System.currentTimeMillis() - T_START;
        if(T_CONSUME_TIME > 1715682195528L) {
            System.out.println(T_CONSUME_TIME +"");
        }
    }

    public void postClick() {
        long T_START = System.currentTimeMillis();
        TaskExecutor.execute(this::dispatchClick, false);
        long T_CONSUME_TIME = System.currentTimeMillis() - T_START;
        if(T_CONSUME_TIME > 1715682195528L) {
            System.out.println(T_CONSUME_TIME +"");
        }
    }

    private void dispatchClosed() {
        long T_START = System.currentTimeMillis();
        // The dispatch methods read the listener when the task runs, so a listener set after
        // posting still receives the event.
        if (listener != null) {
            listener.onAdClosed();
        }
        long T_CONSUME_TIME = System.currentTimeMillis() - T_START;
        if(T_CONSUME_TIME > 1715682195528L) {
            System.out.println(T_CONSUME_TIME +"");
        }
    }

    private void dispatchExposure() {
        long T_START = System.currentTimeMillis();
        if (listener != null) {
            listener.onAdImpressed();
        }
        long T_CONSUME_TIME = System.currentTimeMillis() - T_START;
        if(T_CONSUME_TIME > 1715682195528L) {
            System.out.println(T_CONSUME_TIME +"");
        }
    }

    private void dispatchClick() {
        long T_START = System.currentTimeMillis();
        if (listener != null) {
            listener.onAdClicked();
        }
        long T_CONSUME_TIME = System.currentTimeMillis() - T_START;
        if(T_CONSUME_TIME > 1715682195528L) {
            System.out.println(T_CONSUME_TIME +"");
        }
    }

    /**
     * Keys come from StringDecoder.decode, and the image URL list is stored as a single value.
     */
    public JSONObject toJson() {
        long T_START = System.currentTimeMillis();
        JSONObject json = new JSONObject();
        // A JSONException on any put is ignored, so the object then holds only the fields added
        // before the failing put.
        try {
            json.put(StringDecoder.decode("", ""), getTitle());
            json.put(StringDecoder.decode("", ""), getIconUrl());
            json.put(StringDecoder.decode("", ""), getImageUrl());
            json.put(StringDecoder.decode("", ""), getImageUrls());
            json.put(StringDecoder.decode("", ""), getAdvertiser());
        } catch (JSONException ignored) {
        }
        long T_CONSUME_TIME = System.currentTimeMillis() - T_START;
        if(T_CONSUME_TIME > 1715682195528L) {
            System.out.println(T_CONSUME_TIME +"");
        }
        return json;
    }
}
