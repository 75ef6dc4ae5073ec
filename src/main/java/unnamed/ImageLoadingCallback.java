/*
 * Implements Universal Image Loader's ImageLoadingListener with empty bodies for the started,
 * failed, complete and cancelled events. A subclass overrides only the events it needs, and any
 * event that is not overridden, a failure included, is ignored.
 */
package unnamed;

import android.graphics.Bitmap;
import android.view.View;

import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;

/**
 * 图片加载回调（Universal Image Loader 的监听），各回调默认不处理，子类覆盖需要的。
 */
public class ImageLoadingCallback implements ImageLoadingListener {

    @Override
    public void onLoadingStarted(String imageUri, View view) {
    }

    @Override
    public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
    }

    @Override
    public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
    }

    @Override
    public void onLoadingCancelled(String imageUri, View view) {
    }
}
