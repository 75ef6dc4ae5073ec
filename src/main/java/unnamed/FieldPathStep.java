/*
 * Holds a mutable record of a type label, a message and an integer code, all set by the
 * constructor.
 */
package unnamed;

public class FieldPathStep {
    // 定义一个整型变量code，用于存储状态码
    public int code;
    // 定义一个字符串变量message，用于存储消息内容
    public String message;
    // 定义一个字符串变量type，用于存储类型标识
    public String type;

    // 定义一个构造函数，用于初始化StatusInfo对象
    public FieldPathStep(String type, String message, int code) {
        // 将传入的code赋值给当前对象的code字段
        this.code = code;
        this.message = message;
        this.type = type;
    }

    // 定义一个方法toString，用于将StatusInfo对象转换为字符串形式
    @Override
    public String toString() {
        // The text joins the message and type, each after a decoded prefix; code is left out.
        return StringDecoder.decode("", "") + this.message + "'"
                + StringDecoder.decode("", "") + this.type + "'}";
    }

}
