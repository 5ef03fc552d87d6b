// Stands in for the GDT SDK's hybrid ad callback (com.qq.e.ads.hybrid.HybridADListener).
package com.qq.e.ads.hybrid;

import com.qq.e.comm.util.AdError;

public interface HybridADListener {
    void onError(AdError error);
}
