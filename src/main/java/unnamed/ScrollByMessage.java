package unnamed;

/**
 * A camera update that scrolls the camera by a number of pixels.
 * The fields set by the factory are applied to the map state as {@link CameraPositionMessage} applies them.
 */
public class ScrollByMessage extends CameraPositionMessage {
}
