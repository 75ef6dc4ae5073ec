/*
 * Adapts android.util.Property to primitive floats by routing the boxed setter to setFloatValue.
 */
package unnamed;

import android.util.Property;

public abstract class FloatProperty<T> extends Property<T, Float> {

    public FloatProperty(String name) {
        super(Float.class, name);
    }

    @Override
    public final void set(T object, Float value) {
        // Unboxing a null value here throws NullPointerException.
        setFloatValue(object, value);
    }

    public abstract void setFloatValue(T object, float value);

}
