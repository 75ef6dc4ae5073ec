/*
 * Turns a progress value into an animated value taken from a list of keyframes. The constructor
 * picks a KeyframeProvider by keyframe count (none, one, several). setProgress clamps progress to
 * the keyframes' span, lets the provider move to the matching keyframe, and notifies listeners
 * when the provider reports a change. getCurrentValue derives the linear, then interpolated,
 * progress inside the current keyframe and passes it to the subclass's getValue. It reuses the
 * stored value when the provider has already seen that keyframe and progress and no value callback
 * is set.
 */
package unnamed;

import androidx.annotation.FloatRange;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;
import com.airbnb.lottie.L;

public abstract class BaseKeyframeAnimation<K, A> {
  public interface KeyframeProvider<T> {
    // Moves to the keyframe for the given progress; returns whether listeners should be notified.
    boolean update(float progress);

    @FloatRange(from = 0f, to = 1f) float getEndProgress();

    @FloatRange(from = 0f, to = 1f) float getStartProgress();

    Keyframe<T> getCurrentKeyframe();

    boolean isEmpty();

    // Returns true if the value for this progress is already cached, otherwise remembers it.
    boolean isCachedFor(float progress);
  }

  /**
   * Used when there are no keyframes: it reports the full 0..1 span and never asks for
   * notification. getCurrentKeyframe and isCachedFor throw, so callers have to check isEmpty
   * first, as setProgress does.
   */
  public static final class EmptyKeyframeProvider<T> implements KeyframeProvider<T> {

    @Override
    public boolean update(float progress) {
      return false;
    }

    @Override public float getEndProgress() {
      return 1f;
    }

    @Override
    public Keyframe<T> getCurrentKeyframe() {
      throw new IllegalStateException("not implemented");
    }
    
    @Override public float getStartProgress() {
      return 0f;
    }

    @Override
    public boolean isEmpty() {
      return true;
    }

    @Override
    public boolean isCachedFor(float progress) {
      throw new IllegalStateException("not implemented");
    }
  }

  public static final class SingleKeyframeProvider<T> implements KeyframeProvider<T> {

    @NonNull public final Keyframe<T> keyframe;
    /**
     * Starts at -1 so the first lookup of any progress in 0..1 is a miss and records that
     * progress.
     */
    public float cachedProgress = -1f;

    public SingleKeyframeProvider(List<? extends Keyframe<T>> keyframes) {
      this.keyframe = keyframes.get(0);
    }

    @Override
    public boolean isCachedFor(float progress) {
      if (this.cachedProgress == progress) {
        return true;
      }
      this.cachedProgress = progress;
      return false;
    }

    @Override public float getEndProgress() {
      return keyframe.getEndProgress();
    }

    @Override public float getStartProgress() {
      return keyframe.getStartProgress();
    }

    /**
     * A single keyframe never changes, so listeners are told only when it animates, and that
     * happens on every progress change.
     */
    @Override
    public boolean update(float progress) {
      return !keyframe.isStatic();
    }

    @Override
    public Keyframe<T> getCurrentKeyframe() {
      return keyframe;
    }

    @Override
    public boolean isEmpty() {
      return false;
    }
  }

  public static final class MultiKeyframeProvider<T> implements KeyframeProvider<T> {

    public final List<? extends Keyframe<T>> keyframes;
    @NonNull
    public Keyframe<T> currentKeyframe;
    public Keyframe<T> cachedKeyframe = null;
    public float cachedProgress = -1f;
    public MultiKeyframeProvider(List<? extends Keyframe<T>> keyframes) {
      this.keyframes = keyframes;
      // The starting keyframe is the one holding progress 0, which matches the initial progress
      // field of the owning animation.
      currentKeyframe = findKeyframe(0f);
    }

    @Override
    public boolean update(float progress) {
      // Staying inside the same keyframe notifies only if it animates. Leaving it always notifies.
      // Example with keyframes [0,0.5) and [0.5,1]: moving from 0.2 to 0.4 stays in the first;
      // moving to 0.7 switches and returns true.
      if (currentKeyframe.containsProgress(progress)) {
        return !currentKeyframe.isStatic();
      }
      currentKeyframe = findKeyframe(progress);
      return true;
    }

    @Override
    public boolean isCachedFor(float progress) {
      // The key includes the keyframe as well as the progress, because the same interpolated
      // progress (for example 0 at each keyframe's start) occurs in different keyframes and maps
      // to different values.
      if (cachedKeyframe == currentKeyframe && cachedProgress == progress) {
        return true;
      }
      cachedKeyframe = currentKeyframe;
      cachedProgress = progress;
      return false;
    }

    @Override
    public float getEndProgress() {
      return keyframes.get(keyframes.size() - 1).getEndProgress();
    }

    @Override public float getStartProgress() {
      return keyframes.get(0).getStartProgress();
    }

    @Override
    @NonNull
    public Keyframe<T> getCurrentKeyframe() {
      return currentKeyframe;
    }

    @Override
    public boolean isEmpty() {
      return false;
    }

    /**
     * Tests the last keyframe by its start alone, then scans backward from the second-to-last down
     * to index 1, skipping the current one. When called from update, the current keyframe is
     * already known not to contain progress. Index 0 is the fallback without a check. Example with
     * [0,0.3), [0.3,0.6), [0.6,1]: 0.7 gives the last, 0.4 gives index 1, and 0.1 falls through to
     * index 0.
     */
    public final Keyframe<T> findKeyframe(float progress) {
      Keyframe<T> keyframe = keyframes.get(keyframes.size() - 1);
      if (progress >= keyframe.getStartProgress()) {
        return keyframe;
      }
      for (int i = keyframes.size() - 2; i >= 1; i--) {
        keyframe = keyframes.get(i);
        if (currentKeyframe == keyframe) {
          continue;
        }
        if (keyframe.containsProgress(progress)) {
          return keyframe;
        }
      }
      return keyframes.get(0);
    }
  }

  public interface OnValueChangedListener {
    void onValueChanged();
  }

  public final List<OnValueChangedListener> listeners = new ArrayList<>(1);
  public final KeyframeProvider<K> keyframesProvider;
  public boolean isDiscrete = false;

  public float progress = 0f;
  @Nullable public A value = null;
  // Cached start and end progress of all keyframes.
  public float startProgress = -1f;
  public float endProgress = -1f;
  @Nullable public LottieValueCallback<A> valueCallback;

  public BaseKeyframeAnimation(List<? extends Keyframe<K>> keyframes) {
    keyframesProvider = createKeyframesProvider(keyframes);
  }

  /**
   * Chooses the provider by list size: 0 gives the empty one, 1 the single one, and 2 or more the
   * multi one.
   */
  public static <T> KeyframeProvider<T> createKeyframesProvider(
      List<? extends Keyframe<T>> keyframes) {
    if (keyframes.isEmpty()) {
      return new EmptyKeyframeProvider<>();
    }
    if (keyframes.size() == 1) {
      return new SingleKeyframeProvider<>(keyframes);
    }
    return new MultiKeyframeProvider<>(keyframes);
  }

  public void addListener(OnValueChangedListener listener) {
    listeners.add(listener);
  }

  /**
   * An empty provider leaves progress untouched. Otherwise progress is clamped: with keyframes
   * covering 0.2..0.8, setProgress(0.9) stores 0.8. A repeat of 0.9 clamps to the same 0.8 and
   * returns early, so listeners are not notified twice.
   */
  public void setProgress(@FloatRange(from = 0f, to = 1f) float progress) {
    if (keyframesProvider.isEmpty()) {
      return;
    }
    if (progress < getStartProgress()) {
      progress = getStartProgress();
    } else if (progress > getEndProgress()) {
      progress = getEndProgress();
    }
    if (progress == this.progress) {
      return;
    }
    this.progress = progress;
    if (keyframesProvider.update(progress)) {
      notifyListeners();
    }
  }


  public float getProgress() {
    return progress;
  }

  @FloatRange(from = 0f, to = 1f)
  public final float getStartProgress() {
    // -1 marks "not read yet". The provider's value is fetched once and kept, so later changes to
    // the keyframe list are not seen.
    if (startProgress == -1f) {
      startProgress = keyframesProvider.getStartProgress();
    }
    return startProgress;
  }

  @FloatRange(from = 0f, to = 1f)
  public float getEndProgress() {
    if (endProgress == -1f) {
      endProgress = keyframesProvider.getEndProgress();
    }
    return endProgress;
  }

  public Keyframe<K> getCurrentKeyframe() {
    L.beginSection("BaseKeyframeAnimation#getCurrentKeyframe");
    Keyframe<K> keyframe = keyframesProvider.getCurrentKeyframe();
    L.endSection("BaseKeyframeAnimation#getCurrentKeyframe");
    return keyframe;
  }

  /**
   * Returns the linear progress (0..1) within the current keyframe, without the keyframe's
   * interpolator. Discrete animations and static keyframes return 0.
   */
  public float getLinearCurrentKeyframeProgress() {
    // Discrete animations always report 0, so the interpolated progress becomes the interpolator's
    // value at 0.
    if (isDiscrete) {
      return 0f;
    }
    Keyframe<K> keyframe = getCurrentKeyframe();
    if (keyframe.isStatic()) {
      return 0f;
    }
    // Example: for a keyframe spanning 0.2..0.6 at progress 0.3, this gives (0.3 - 0.2) / (0.6 -
    // 0.2) = 0.25.
    return (progress - keyframe.getStartProgress())
        / (keyframe.getEndProgress()
        - keyframe.getStartProgress());
  }

  /**
   * Returns the progress within the current keyframe after applying the keyframe's interpolator.
   * Static keyframes return 0.
   */
  public float getInterpolatedCurrentKeyframeProgress() {
    Keyframe<K> keyframe = getCurrentKeyframe();
    if (keyframe.isStatic()) {
      return 0f;
    }
    return keyframe.interpolator.getInterpolation(getLinearCurrentKeyframeProgress());
  }

  public A getCurrentValue() {
    float keyframeProgress = getInterpolatedCurrentKeyframeProgress();
    // Because of the short-circuit, isCachedFor runs only when there is no value callback. That
    // call also records the keyframe and progress, so any later lookup compares against them.
    if (valueCallback == null && keyframesProvider.isCachedFor(keyframeProgress)) {
      return value;
    }
    value = getValue(getCurrentKeyframe(), keyframeProgress);
    return value;
  }
  /**
   * For subclasses to override.
   * Returns the value for the given keyframe.
   * @param keyframe   the current keyframe
   * @param keyframeProgress The interpolated progress into the current keyframe.
   */
  public abstract A getValue(Keyframe<K> keyframe, float keyframeProgress);

  /**
   * An index loop over the list calls listeners in the order they were added.
   */
  public void notifyListeners() {
    for (int i = 0; i < listeners.size(); i++) {
      listeners.get(i).onValueChanged();
    }
  }

  public void setDiscrete() {
    isDiscrete = true;
  }

  public void setValueCallback(@Nullable LottieValueCallback<A> valueCallback) {
    // The previous callback is detached first, so only the new callback remains linked to this
    // animation.
    if (this.valueCallback != null) {
      this.valueCallback.setAnimation(null);
    }

    this.valueCallback = valueCallback;
    if (valueCallback != null) {
      valueCallback.setAnimation(this);
    }
  }
}
