package unnamed;

/**
 * 内容容器中的一条内容；它本身就是容器里找对应展示视图的键。
 */
public class ContentModel extends ContentKey {
}
