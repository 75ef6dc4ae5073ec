package unnamed;

/**
 * The slot options of an ad request (container, position id, view factory): the options {@link AdSlotController}
 * takes, under the name the 15-day detail uses.
 */
public class AdSlotParams extends AdConfig3 {
}
