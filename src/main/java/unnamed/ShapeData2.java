package unnamed;

/**
 * A shape of an animated element.
 */
public interface ShapeData2 {
}
