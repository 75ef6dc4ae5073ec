package unnamed;

import android.content.Context;
import android.graphics.Point;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.WindowManager;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import com.bumptech.glide.request.Request;
import com.bumptech.glide.request.target.SizeReadyCallback;
import com.bumptech.glide.request.target.Target;

/**
 * A base {@link Target} to make loading into views easier by providing common implementations
 * required when loading into views.
 */
public abstract class ViewTargetBase<T extends View, Z> implements Target<Z> {
  public static final String TAG = "CustomViewTarget";
  @IdRes public static final int TAG_KEY_ID = com.bumptech.glide.R.id.glide_custom_view_target_tag;

  public final SizeDeterminer sizeDeterminer;
  public final T view;

  @Nullable public View.OnAttachStateChangeListener attachStateListener;
  public boolean isAttached;
  public boolean isClearing;

  /**
   * @param view The view to wrap.
   */
  @SuppressWarnings("WeakerAccess")
  public ViewTargetBase(@NonNull T view) {
    this.view = Checks.checkNotNull(view);
    sizeDeterminer = new SizeDeterminer(view);
  }

  /**
   * Attaches the attach state listener if one was created and passes the placeholder to
   * {@link #onResourceLoading(Drawable)}.
   */
  @Override
  public final void onLoadStarted(@Nullable Drawable placeholder) {
    attachListenerIfNeeded();
    onResourceLoading(placeholder);
  }

  /**
   * Hook for sub classes, called with the placeholder when a load starts.
   */
  public void onResourceLoading(@Nullable Drawable placeholder) {
    // Default empty impl.
  }

  /**
   * Stops waiting for a size, passes the placeholder to {@link #setDrawable(Drawable)} and, unless
   * the request is being cleared by this target itself, removes the attach state listener.
   */
  @Override
  public final void onLoadCleared(@Nullable Drawable placeholder) {
    sizeDeterminer.clearCallbacks();
    setDrawable(placeholder);

    if (!isClearing) {
      removeAttachListener();
    }
  }


  /**
   * Saves the current {@link Request} using {@link #setTag2(Object)}.
   */
  @Override
  public final void setRequest(@Nullable Request request) {
    setTag2(request);
  }

  /** Returns the current {@link Request} using {@link #getTag()}. */
  @Nullable
  @Override
  public final Request getRequest() {
    Object tag = getTag();
    Request request = null;
    if (tag != null) {
      if (tag instanceof Request) {
        request = (Request) tag;
      } else {
        throw new IllegalArgumentException("You must not pass non-R.id ids to setTag(id)");
      }
    }
    return request;
  }

  /**
   * Stores the given object as the view's tag under {@link #TAG_KEY_ID}.
   *
   * @param tag The request.
   */
  public final void setTag2(@Nullable Object tag) {
    view.setTag(TAG_KEY_ID, tag);
  }

  /**
   * Returns the view's tag stored under {@link #TAG_KEY_ID}.
   *
   * @return The previously set {@link Request}.
   */
  @Nullable
  public final Object getTag() {
    return view.getTag(TAG_KEY_ID);
  }

  /**
   * Adds a {@link View.OnAttachStateChangeListener} to the wrapped view that clears the request
   * when the view is detached and restarts a cleared request once the view is attached again.
   */
  @SuppressWarnings("WeakerAccess") // Public API
  @NonNull
  public final ViewTargetBase<T, Z> ensureAttachListener() {
    if (attachStateListener != null) {
      return this;
    }

    attachStateListener = new View.OnAttachStateChangeListener() {
      @Override
      public void onViewAttachedToWindow(View v) {
        ViewTargetBase.this.onAttached();
      }

      @Override
      public void onViewDetachedFromWindow(View v) {
        ViewTargetBase.this.onDetached();
      }
    };
    attachListenerIfNeeded();
    return this;
  }

  /**
   * Attaches the {@link View.OnAttachStateChangeListener} registered in
   * {@link ViewTargetBase#ensureAttachListener()} to the view this target wraps.
   */
  @SuppressWarnings("deprecation")
  public final void attachListenerIfNeeded() {
    if (attachStateListener == null || isAttached) {
      return;
    }

    view.addOnAttachStateChangeListener(attachStateListener);
    isAttached = true;
  }

  /**
   * Removes the the {@link View.OnAttachStateChangeListener} registered in
   * {@link ViewTargetBase#ensureAttachListener()} from the view this target wraps.
   */
  @SuppressWarnings("deprecation")
  public final void removeAttachListener() {
    if (attachStateListener == null || !isAttached) {
      return;
    }

    view.removeOnAttachStateChangeListener(attachStateListener);
    isAttached = false;
  }

  public final void onDetached() {
    Request request = getRequest();
    if (request != null) {
      isClearing = true;
      request.clear();
      isClearing = false;
    }
  }

  public final void onAttached() {
    Request request = getRequest();
    if (request != null && request.isCleared()) {
      request.begin();
    }
  }

  @Override
  public void onStart() {
    // Default empty impl.
  }

  @Override
  public void onStop() {
    // Default empty impl.
  }

  @Override
  public void onDestroy() {
    // Default empty impl.
  }

  /**
   * Applies the given {@link Drawable} to the view.
   *
   * @param drawable the {@link Drawable} to display (the placeholder when the load is cleared)
   */
  public abstract void setDrawable(@Nullable Drawable drawable);

  /**
   * Does nothing and returns this target.
   */
  @SuppressWarnings({"unchecked", "deprecation"})
  @Deprecated
  @NonNull
  public final ViewTargetBase<T, Z> setDeprecatedId(@IdRes int id) {
    return this;
  }

  @NonNull
  public final T getView() {
    return view;
  }

  /**
   * Makes size determination wait for a pending layout pass instead of using the view's current
   * size.
   */
  @NonNull
  public final ViewTargetBase<T, Z> waitForLayout() {
    sizeDeterminer.waitForLayout = true;
    return this;
  }

  /** See {@link Target#getSize(SizeReadyCallback)}. */
  @Override
  public final void getSize(@NonNull SizeReadyCallback cb) {
    sizeDeterminer.getSize(cb);
  }

  /**
   * See {@link Target#removeCallback(SizeReadyCallback)}.
   */
  @Override
  public final void removeCallback(@NonNull SizeReadyCallback cb) {
    sizeDeterminer.removeCallback(cb);
  }

  /**
   * Returns a {@code String} equal to "Target for: " appended to the string returned by
   * {@link #toString()} of the wrapped {@link View}.
   */
  @Override
  public String toString() {
    return "Target for: " + view;
  }

  /**
   * Determines the size of the view by first checking the view's layout params. If the view has
   * fixed dimensions, then the layout params dimensions are used. Otherwise a
   * {@link android.view.ViewTreeObserver.OnPreDrawListener} is used to wait for the view to have
   * dimensions and then uses the view's actual dimensions.
   */
  @VisibleForTesting
  public static final class SizeDeterminer {
    // Some negative sizes (Integer.MIN_VALUE) are valid, 0 is never valid.
    public static final int PENDING_SIZE = 0;

    public final View view;
    public final List<SizeReadyCallback> cbs = new ArrayList<>();
    /**
     * True if a pending layout pass should be awaited before falling back to the view's measured
     * size.
     */
    public boolean waitForLayout;

    @Nullable @VisibleForTesting public static Integer maxDisplayLength;
    @Nullable public PreDrawListener preDrawListener;

    public SizeDeterminer(@NonNull View view) {
      this.view = view;
    }

    public final void notifyCbsWithSize(int width, int height) {
      // One or more callbacks may trigger the removal of one or more additional callbacks, so we
      // need a copy of the list to avoid mutating the list as we iterate.
      for (SizeReadyCallback cb : new ArrayList<>(cbs)) {
        cb.onSizeReady(width, height);
      }
    }

    /**
     * A size is usable if it is positive or {@link Integer#MIN_VALUE}.
     */
    public final boolean isDimensionValid(int size) {
      return size > 0 || size == Integer.MIN_VALUE;
    }

    public final boolean areDimensionsValid(int width, int height) {
      return isDimensionValid(width) && isDimensionValid(height);
    }

    public final int getTargetDimen(int viewSize, int paramSize, int paddingSize) {
      // Prefer the size from the layout params, minus padding.
      int adjustedParamSize = paramSize - paddingSize;
      if (adjustedParamSize > 0) {
        return adjustedParamSize;
      }

      // Wait for a layout pass if one is requested and waiting was asked for.
      if (waitForLayout && view.isLayoutRequested()) {
        return PENDING_SIZE;
      }

      int adjustedViewSize = viewSize - paddingSize;
      if (adjustedViewSize > 0) {
        return adjustedViewSize;
      }

      // If isLayoutRequested() is true, we're going to wait for a pre-draw no matter what.
      if (!view.isLayoutRequested() && paramSize == ViewGroup.LayoutParams.WRAP_CONTENT) {
        if (Log.isLoggable(TAG, Log.INFO)) {
          Log.i(
              TAG,
              "Glide treats LayoutParams.WRAP_CONTENT as a request for an image the size of"
                  + " this device's screen dimensions. If you want to load the original image and are"
                  + " ok with the corresponding memory cost and OOMs (depending on the input size), use"
                  + " .override(Target.SIZE_ORIGINAL). Otherwise, use LayoutParams.MATCH_PARENT, set"
                  + " layout_width and layout_height to fixed dimension, or use .override() with fixed"
                  + " dimensions.");
        }
        return getMaxDisplayDimension(view.getContext());
      }

      return PENDING_SIZE;
    }

    public final int getTargetHeight() {
      int padding = view.getPaddingTop() + view.getPaddingBottom();
      ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
      int paramHeight = layoutParams != null ? layoutParams.height : PENDING_SIZE;
      return getTargetDimen(view.getHeight(), paramHeight, padding);
    }

    public final int getTargetWidth() {
      int padding = view.getPaddingLeft() + view.getPaddingRight();
      ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
      int paramWidth = layoutParams != null ? layoutParams.width : PENDING_SIZE;
      return getTargetDimen(view.getWidth(), paramWidth, padding);
    }

    public void getSize(@NonNull SizeReadyCallback cb) {
      int currentWidth = getTargetWidth();
      int currentHeight = getTargetHeight();
      if (areDimensionsValid(currentWidth, currentHeight)) {
        cb.onSizeReady(currentWidth, currentHeight);
        return;
      }

      // We want to notify callbacks in the order they were added and we're not using Set to do so.
      if (!cbs.contains(cb)) {
        cbs.add(cb);
      }
      if (preDrawListener == null) {
        ViewTreeObserver observer = view.getViewTreeObserver();
        preDrawListener = new PreDrawListener(this);
        observer.addOnPreDrawListener(preDrawListener);
      }
    }

    public void removeCallback(@NonNull SizeReadyCallback cb) {
      cbs.remove(cb);
    }

    public void clearCallbacks() {
      ViewTreeObserver observer = view.getViewTreeObserver();
      if (observer.isAlive()) {
        observer.removeOnPreDrawListener(preDrawListener);
      }
      preDrawListener = null;
      cbs.clear();
    }

    public void checkCurrentDimensions() {
      if (cbs.isEmpty()) {
        return;
      }
      int currentWidth = getTargetWidth();
      int currentHeight = getTargetHeight();
      if (!areDimensionsValid(currentWidth, currentHeight)) {
        return;
      }

      notifyCbsWithSize(currentWidth, currentHeight);
      clearCallbacks();
    }

    public static final class PreDrawListener implements ViewTreeObserver.OnPreDrawListener {

      public final WeakReference<SizeDeterminer> sizeDeterminerRef;

      public PreDrawListener(@NonNull SizeDeterminer sizeDeterminer) {
        this.sizeDeterminerRef = new WeakReference<>(sizeDeterminer);
      }

      @Override
      public boolean onPreDraw() {
        if (Log.isLoggable(TAG, Log.VERBOSE)) {
          Log.v(TAG, "OnGlobalLayoutListener called attachStateListener=" + this);
        }
        SizeDeterminer sizeDeterminer = sizeDeterminerRef.get();
        if (sizeDeterminer != null) {
          sizeDeterminer.checkCurrentDimensions();
        }
        return true;
      }
    }

    // Use the maximum to avoid depending on the device's current orientation.
    @SuppressWarnings("deprecation")
    public static int getMaxDisplayDimension(@NonNull Context context) {
      if (maxDisplayLength == null) {
        WindowManager windowManager =
            Checks.checkNotNull((WindowManager) context.getSystemService(Context.WINDOW_SERVICE));
        Display display = windowManager.getDefaultDisplay();
        Point displayDimensions = new Point();
        display.getSize(displayDimensions);
        maxDisplayLength = Math.max(displayDimensions.x, displayDimensions.y);
      }
      return maxDisplayLength;
    }
  }
}
