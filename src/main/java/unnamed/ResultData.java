package unnamed;

/**
 * The data of a result.
 */
public class ResultData {
}
