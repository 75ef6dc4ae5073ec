package unnamed;

/**
 * 双精度二进制运算符接口。
 * <p>
 * 函数式接口，用于表示两个double类型的数值之间的运算。
 */
public interface DoubleBinaryOp {

    double apply(double a, double b);

}
