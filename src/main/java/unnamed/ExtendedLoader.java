/*
 * Marker interface that adds nothing to BaseAnimatableValue.
 */
package unnamed;

public interface ExtendedLoader extends BaseAnimatableValue { }
