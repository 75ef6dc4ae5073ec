package unnamed;

public class AdSlotId {
}
