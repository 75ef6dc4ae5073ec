/*
 * Declares three int result codes as interface constants, which are implicitly public static
 * final.
 */
package unnamed;

public interface ResultCodes {
    int RESULT_CODE_A = 10129;
    int RESULT_CODE_B = 10102;
    int RESULT_CODE_C = 10103;
}
