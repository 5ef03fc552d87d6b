// Stands in for the GDT SDK's video option (com.qq.e.ads.cfg.VideoOption).
package com.qq.e.ads.cfg;

public class VideoOption {
    public static class Builder {
        public VideoOption build() { return new VideoOption(); }
    }
}
