// Stands in for the GDT SDK's ad size (com.qq.e.ads.nativ.ADSize); FULL_WIDTH and AUTO_HEIGHT fit the container.
package com.qq.e.ads.nativ;

public final class ADSize {
    public static final int FULL_WIDTH = -1;
    public static final int AUTO_HEIGHT = -2;

    public final int width;
    public final int height;

    public ADSize(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
