package unnamed;

public class AdSlotParams {
}
