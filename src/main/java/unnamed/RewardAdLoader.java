package unnamed;

public class RewardAdLoader {
}
