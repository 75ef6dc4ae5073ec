/*
 * Glide target that hands itself back to a RequestManager once its request has finished.
 * onResourceReady posts a message to a shared main-looper Handler, and the Handler's callback
 * calls recycle, which passes this target to request.untrack. The resource is never stored, and
 * onLoadCleared does nothing.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.bumptech.glide.request.Request;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

public final class ResourceTarget<Z> extends CustomTarget<Z> {
  /**
   * Built once for the class, so every instance posts to the same main-thread queue.
   */
  public static final Handler HANDLER =
      new Handler(
          Looper.getMainLooper(),
          new Handler.Callback() {
            @Override
            public boolean handleMessage(Message message) {
              // Messages with any other what value return false and are left to the Handler's
              // default handling.
              if (message.what == MSG_COMPLETE) {
                ((ResourceTarget<?>) message.obj).recycle();
                return true;
              }
              return false;
            }
          });

  public static final int MSG_COMPLETE = 1;

  public final RequestManager request;

  public ResourceTarget(RequestManager request, int width, int height) {
    super(width, height);
    this.request = request;
  }

  @Override
  public void onResourceReady(
      @NonNull Z resource, @Nullable Transition<? super Z> glideAnimation) {
    Request request = getRequest();
    // Only a request reporting isComplete triggers recycling; with no request or an unfinished one
    // nothing is posted.
    if (request != null && request.isComplete()) {
      HANDLER.obtainMessage(MSG_COMPLETE, this).sendToTarget();
    }
  }

  public static <Z> ResourceTarget<Z> create(RequestManager request, int width, int height) {
    return new ResourceTarget<>(request, width, height);
  }

  @Override
  public void onLoadCleared(@Nullable Drawable placeholder) {
    // Nothing to do; the target is untracked from onResourceReady.
  }

  /**
   * Runs on the main thread when reached through HANDLER.
   */
  public void recycle() {
    request.untrack(this);
  }
}
