// Stand-in for TakePhoto (com.jph.takephoto.model.CropOptions), which no registry serves: the aspect ratio
// or output size of a crop.
package com.jph.takephoto.model;

public class CropOptions {

    public int aspectX, aspectY, outputX, outputY;

    public static class Builder {
        private final CropOptions options = new CropOptions();

        public Builder setAspectX(int aspectX) { options.aspectX = aspectX; return this; }

        public Builder setAspectY(int aspectY) { options.aspectY = aspectY; return this; }

        public Builder setOutputX(int outputX) { options.outputX = outputX; return this; }

        public Builder setOutputY(int outputY) { options.outputY = outputY; return this; }

        /**
         * Ignored here; TakePhoto would use its own cropper.
         */
        public Builder setWithOwnCrop(boolean withOwnCrop) { return this; }

        public CropOptions create() { return options; }
    }
}
