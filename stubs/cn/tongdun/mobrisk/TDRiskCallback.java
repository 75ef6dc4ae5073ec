// Stand-in for the Tongdun risk SDK callback (not served).
package cn.tongdun.mobrisk;

public interface TDRiskCallback {
    void onEvent(String blackBox);
}
