package unnamed;

/**
 * One of the ten-year luck pillars that follow a birth time: the {@code index}-th pillar of its {@link HourPillarCalculator}.
 */
public class HourPillar {

    public final HourPillarCalculator calculator;
    public final int index;

    public HourPillar(HourPillarCalculator calculator, int index) {
        this.calculator = calculator;
        this.index = index;
    }
}
