/*
 * A Lottie shape group model that holds a name, a hidden flag and a list of child
 * DrawableLayerFactory elements; create turns it into a ShapeGroupContent bound to the drawable
 * and parent layer. The constructor stores the caller's list without copying it, so later changes
 * to that list show through here.
 */
package unnamed;

import com.airbnb.lottie.LottieDrawable;

import java.util.Arrays;
import java.util.List;

/**
 * 一个分组元素
 */
public class ShapeGroup implements DrawableLayerFactory {

    public final String name;
    /**
     * 真正的组成元素
     */
    public final List<DrawableLayerFactory> shapes;
    public final boolean hidden;

    public ShapeGroup(String name, List<DrawableLayerFactory> shapes, boolean hidden) {
        this.name = name;
        this.shapes = shapes;
        this.hidden = hidden;
    }

    public boolean isHidden() {
        return hidden;
    }

    public String getName() {
        return name;
    }

    @Override
    public Content2 create(LottieDrawable drawable, com.airbnb.lottie.model.layer.BaseLayer parentLayer) {
        // Passes this group so the content can read its name and child shapes.
        return new ShapeGroupContent(drawable, parentLayer, this);
    }

    public List<DrawableLayerFactory> getShapes() {
        return shapes;
    }

    @Override
    public String toString() {
        // Children are printed through their own toString; a null shapes list would throw here.
        return "ShapeGroup{" +
                "name='" + name + '\'' +
                " Shapes: " + Arrays.toString(shapes.toArray()) +
                '}';
    }
}
