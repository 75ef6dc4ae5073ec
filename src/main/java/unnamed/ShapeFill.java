/*
 * Describes a Lottie shape fill: name, enable flag, fill rule, optional color and opacity
 * keyframes, and a hidden flag. Every field is final and set once in the constructor. create turns
 * the description into ShapeFillContent bound to a drawable and a layer.
 */
package unnamed;

import android.graphics.Path;

import androidx.annotation.Nullable;

import com.airbnb.lottie.LottieDrawable;
import com.airbnb.lottie.model.layer.BaseLayer;

public class ShapeFill implements DrawableLayerFactory {

    public final boolean fillEnabled;
    public final Path.FillType fillType;

    public final String name;
    /**
     * color and opacity may be null, so code reading them must check before animating.
     */
    @Nullable
    public final ColorKeyframes color;
    @Nullable
    public final IntegerValueKeyframes opacity;
    public final boolean hidden;

    public ShapeFill(String name, boolean fillEnabled, Path.FillType fillType, @Nullable ColorKeyframes color, @Nullable IntegerValueKeyframes opacity, boolean hidden) {
        this.name = name;
        this.fillEnabled = fillEnabled;
        this.fillType = fillType;
        this.color = color;
        this.opacity = opacity;
        this.hidden = hidden;
    }

    public Path.FillType getFillType() {
        return fillType;
    }

    @Nullable
    public IntegerValueKeyframes getOpacity() {
        return opacity;
    }

    @Nullable
    public ColorKeyframes getColor() {
        return color;
    }

    public String getName() {
        return name;
    }

    public boolean isHidden() {
        return hidden;
    }

    /**
     * Each call returns a new content object that refers to this fill, together with the given
     * drawable and layer.
     */
    @Override
    public Content2 create(LottieDrawable drawable, BaseLayer layer) {
        return new ShapeFillContent(drawable, layer, this);
    }

    @Override
    public String toString() {
        return "ShapeFill{" + "color=" + ", fillEnabled=" + fillEnabled + '}';
    }
}
