/*
 * Holds DocumentData keyframes through ListValue and, on createAnimation, builds a ScalarKeyframe
 * from the inherited values field.
 */
package unnamed;

import com.airbnb.lottie.model.DocumentData;

import java.util.List;

public class DocumentDataKeyframeAnimation extends ListValue<DocumentData, DocumentData> {

  public DocumentDataKeyframeAnimation(List<Keyframe<DocumentData>> keyframes) {
    super(keyframes);
  }

  @Override
  public ScalarKeyframe createAnimation() {
    return new ScalarKeyframe(this.values);
  }
}
