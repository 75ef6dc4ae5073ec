// Stand-in for the Tencent GDT ad SDK ad data (not served): the bid price of a loaded ad.
package com.qq.e.comm.pi;

public interface AdData {
    int getECPM();

    String getECPMLevel();
}
