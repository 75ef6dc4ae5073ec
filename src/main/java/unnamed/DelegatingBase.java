/*
 * Abstract DelegateTarget with a public delegate field that subclasses can forward to.
 */
package unnamed;

/**
 * Description: 该类只用来做代理类的基类
 */
public abstract class DelegatingBase  implements DelegateTarget{
    public DelegateTarget delegate;
}
