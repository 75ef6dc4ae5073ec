/*
 * Ties a network controller's cleanup to the lifecycle of the activity behind its context. The
 * constructor resolves an activity from the context and, when it is a ComponentActivity, registers
 * itself as an observer. An ON_DESTROY event then calls release, which unregisters the observer
 * before running the parent cleanup. createRequest starts a RequestConfig from the inherited
 * context, and executeWithCallback only attaches a parser to an already built request; it does not
 * send it.
 */
package com.talratra.guang.content.base.network;

import android.app.Activity;
import android.content.Context;

import androidx.activity.ComponentActivity;
import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import org.json.JSONObject;

import unnamed.ActivityUtils;
import unnamed.RequestConfig;
import unnamed.ResponseParser;
import unnamed.BaseAdSource;
import unnamed.ContentLoadRequest;

/**
 * 网络请求的基类
 */
public abstract class BaseContentNetworkController extends BaseAdSource implements LifecycleEventObserver {
    
    /**
     * 关联的Activity的Lifecycle (如果有)
     */
    public Lifecycle ownerLifecycle;
    
    public BaseContentNetworkController(Context context) {
        super(context);
        
        // 尝试获取Activity的生命周期
        Activity act = ActivityUtils.getActivity(context);
        // The instanceof check is false for a null result, so a context without an activity, or a
        // plain Activity, leaves ownerLifecycle null. Such a controller gets no automatic release,
        // and its owner must call release itself.
        if (act instanceof ComponentActivity) {
            ownerLifecycle = ((ComponentActivity) act).getLifecycle();
            ownerLifecycle.addObserver(this);
        }
    }
    
    /**
     * 在父类基础上添加生命周期清理
     */
    @CallSuper
    @Override
    public void release() {
        long startTime = System.currentTimeMillis();
        // 清理生命周期观察者
        if (ownerLifecycle != null) {
            // After removal, ON_DESTROY no longer reaches this controller. Nulling the field makes
            // a repeated release call skip this block and go straight to the parent cleanup.
            ownerLifecycle.removeObserver(this);
            ownerLifecycle = null;
        }
        
        // 执行父类清理
        super.release();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1715682202013L) {
            System.out.println(elapsed + "ms)");
        }
    }
    
    /**
     * 监听Activity生命周期
     */
    @Override
    public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
        long startTime = System.currentTimeMillis();
        // 当生命周期事件为DESTROY时，表示宿主Activity即将销毁
        if (event == Lifecycle.Event.ON_DESTROY) {
            // Every other event is ignored, so the controller stays alive across pause, stop and
            // resume.
            release();
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1715682202013L) {
            System.out.println(elapsed + "ms)");
        }
    }
    
    /**
     * 创建请求构建器
     * 
     * @return 请求构建器
     */
    public RequestConfig createRequest() {
        long startTime = System.currentTimeMillis();
        RequestConfig config = RequestConfig.create(context);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1715682202013L) {
            System.out.println(elapsed + "ms)");
        }
        return config;
    }
    
    /**
     * 处理响应
     * 
     * @param request 请求对象
     * @param dataParser 数据解析器
     * @param <T> 响应数据类型
     */
    public <T> void executeWithCallback(ContentLoadRequest<T> request, ResponseParser<T, JSONObject> dataParser) {
        long startTime = System.currentTimeMillis();
        // 设置解析器
        request.setParser(dataParser);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1715682202013L) {
            System.out.println(elapsed + "ms)");
        }
    }
}
