package unnamed;

import com.airbnb.lottie.value.LottieFrameInfo;

/**
 * The frame information handed to a value callback, kept to be reused.
 */
public class ValueCache<T> extends LottieFrameInfo<T> {
}
