package unnamed;

/**
 * 提供上报所需的一项标识值的服务（由 ServiceLocator 找到实现）。
 */
public interface InfoService {
    String getValue();
}
