// Stands in for GroMore's GDT adapter configuration (com.bytedance.msdk.adapter.gdt.GdtAdapterConfiguration):
// it keeps the SDK start result and times the adapter reports.
package com.bytedance.msdk.adapter.gdt;

public class GdtAdapterConfiguration {
    public int initResult = -1;
    public long initStart;
    public long initEnd;

    public void notifyInitTime(int result, long start, long end) {
        initResult = result;
        initStart = start;
        initEnd = end;
    }
}
