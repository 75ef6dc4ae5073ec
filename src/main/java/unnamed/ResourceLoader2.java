package unnamed;

/**
 * 资源加载接口
 *
 */
public interface ResourceLoader2 extends BaseResourceFactory {

}
