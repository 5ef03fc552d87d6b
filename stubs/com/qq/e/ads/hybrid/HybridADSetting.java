// Stands in for the GDT SDK's hybrid ad settings (com.qq.e.ads.hybrid.HybridADSetting).
package com.qq.e.ads.hybrid;

public class HybridADSetting {
}
