/*
 * Declares an interface that extends BaseAnimatableValue and adds no members of its own.
 */
package unnamed;

public interface AnimatableValue2 extends BaseAnimatableValue {
}
