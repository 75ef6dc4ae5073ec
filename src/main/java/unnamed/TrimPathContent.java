/*
 * Wraps a Lottie trim path's start, end and offset animations. It registers them on the layer,
 * which then drives their progress, and relays any of their value changes to listeners added
 * through addListener. isMultiple is copied from trimPath.isHidden(). setContents ignores its
 * arguments, because this content draws nothing itself.
 */
package unnamed;

import com.airbnb.lottie.model.content.ShapeTrimPath;
import com.airbnb.lottie.model.layer.BaseLayer;

import java.util.ArrayList;
import java.util.List;

public class TrimPathContent implements Content2, BaseKeyframeAnimation.OnValueChangedListener {

    public final String name;
    public final boolean isMultiple;
    public final ShapeTrimPath.Type type;
    public final BaseKeyframeAnimation<?, Float> endAnimation;
    public final BaseKeyframeAnimation<?, Float> offsetAnimation;
    public final BaseKeyframeAnimation<?, Float> startAnimation;
    /**
     * Plain ArrayList notified in the order listeners were added. It has no removal method, so
     * listeners stay for the object's lifetime.
     */
    public final List<BaseKeyframeAnimation.OnValueChangedListener> listeners = new ArrayList<>();

    public TrimPathContent(BaseLayer layer, ShapeTrimPath trimPath) {
        this.name = trimPath.getName();
        this.isMultiple = trimPath.isHidden();
        this.type = trimPath.getType();
        this.startAnimation = trimPath.getStart().createAnimation();
        this.endAnimation = trimPath.getEnd().createAnimation();
        this.offsetAnimation = trimPath.getOffset().createAnimation();

        // Adding the animations to the layer lets the layer advance them together with its other
        // animations.
        layer.addAnimation(this.startAnimation);
        layer.addAnimation(this.endAnimation);
        layer.addAnimation(this.offsetAnimation);

        // Listening on all three animations means a change in any one of them fires a single
        // onValueChanged to every listener.
        this.startAnimation.addUpdateListener(this);
        this.endAnimation.addUpdateListener(this);
        this.offsetAnimation.addUpdateListener(this);
    }

    @Override
    public void onValueChanged() {
        // An index loop over the list.
        for (int i = 0; i < listeners.size(); i++) {
            listeners.get(i).onValueChanged();
        }
    }

    @Override
    public void setContents(List<Content2> contentsBefore, List<Content2> contentsAfter) {
        // Do nothing.
    }

    public BaseKeyframeAnimation<?, Float> getEndAnimation() {
        return endAnimation;
    }

    public BaseKeyframeAnimation<?, Float> getOffsetAnimation() {
        return offsetAnimation;
    }

    public BaseKeyframeAnimation<?, Float> getStartAnimation() {
        return startAnimation;
    }

    @Override
    public String getName() {
        return name;
    }

    public ShapeTrimPath.Type getType() {
        return type;
    }

    public boolean isMultiple() {
        return isMultiple;
    }

    public void addListener(BaseKeyframeAnimation.OnValueChangedListener listener) {
        listeners.add(listener);
    }

}
