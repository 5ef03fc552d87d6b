// Stands in for the GDT SDK's data bound to an ad view (com.qq.e.comm.pi.AdData).
package com.qq.e.comm.pi;

public interface AdData {
    int getAdPatternType();

    String getTitle();

    String getDesc();

    int getECPM();

    String getECPMLevel();
}
