/*
 * Receives a full transform, or just translation or scale updates.
 */
package unnamed;

public interface TransformListener {
    void setTransform(float translateX, float translateY, float scale, float rotation);

    void setTranslation(float tx, float ty);

    void setScale(float sx, float sy, float deg);
}
