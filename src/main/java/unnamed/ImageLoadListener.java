/*
 * Routes the image loader's failure callback to the abstract onLoadFailed. Every subclass must
 * handle failures, while the other callbacks keep their empty defaults.
 */
package unnamed;

import android.view.View;

import com.nostra13.universalimageloader.core.assist.FailReason;

/**
 * 广告图片的加载回调：加载失败交给 {@link #onLoadFailed}（可重试），完成时覆盖 onLoadingComplete。
 */
public abstract class ImageLoadListener extends ImageLoadingCallback {

    /** 图片加载失败 */
    public abstract void onLoadFailed(String imageUri, View view, FailReason failReason);

    @Override
    public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
        onLoadFailed(imageUri, view, failReason);
    }
}
