// Stands in for the GDT SDK's hybrid ad interface (com.qq.e.comm.pi.HADI).
package com.qq.e.comm.pi;

public interface HADI {
    void loadUrl(String url);
}
