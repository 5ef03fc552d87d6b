// Stands in for the GDT plugin's ad factory (com.qq.e.comm.pi.POFactory).
package com.qq.e.comm.pi;

import com.qq.e.ads.hybrid.HybridADListener;
import com.qq.e.ads.hybrid.HybridADSetting;

public interface POFactory {
    HADI getHybridAD(HybridADSetting setting, HybridADListener listener);
}
