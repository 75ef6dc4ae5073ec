package unnamed;

/**
 * A camera update that fits the camera to bounds (with padding, in a view of a given size).
 * The fields set by the factory are applied to the map state as {@link CameraPositionMessage} applies them.
 */
public class LatLngBoundsMessage extends CameraPositionMessage {
}
