package unnamed;

/**
 * An item handed out in turn by {@link CountedRotation}, each as many times as its count says.
 */
public interface RotationItem {
}
