/*
 * Marker interface that only extends BaseAnimatableValue and declares nothing further.
 */
package unnamed;

public interface ComponentMarker extends BaseAnimatableValue {
}
