package unnamed;

/**
 * The ad position an {@link AdSlotController} loads, under the name the 40-day page uses.
 */
public class AdSlotId extends AdPosition {
    public AdSlotId(String positionId) {
        super(positionId);
    }
}
