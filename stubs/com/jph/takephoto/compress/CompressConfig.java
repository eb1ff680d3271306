// Stand-in for TakePhoto (com.jph.takephoto.compress.CompressConfig), which no registry serves: the largest
// file size (bytes) and longest side (pixels) a compressed image may have.
package com.jph.takephoto.compress;

public class CompressConfig {

    private int maxSize = 100 * 1024;
    private int maxPixel = 1200;

    public static CompressConfig ofDefaultConfig() {
        return new CompressConfig();
    }

    public int getMaxSize() { return maxSize; }

    public CompressConfig setMaxSize(int maxSize) { this.maxSize = maxSize; return this; }

    public int getMaxPixel() { return maxPixel; }

    public CompressConfig setMaxPixel(int maxPixel) { this.maxPixel = maxPixel; return this; }

    public static class Builder {
        private final CompressConfig config = new CompressConfig();

        public Builder setMaxSize(int maxSize) { config.maxSize = maxSize; return this; }

        public Builder setMaxPixel(int maxPixel) { config.maxPixel = maxPixel; return this; }

        public CompressConfig create() { return config; }
    }
}
