// Stand-in for the Shuzilm device id SDK callback (not served).
package cn.shuzilm.core;

public interface Listener {
    void handler(String id);
}
