/*
 * Stand-in for ImageSelector's entry point (com.donkingliang:ImageSelector, class ImageSelector,
 * not served here): builder() and the options the app sets.
 */
package com.donkingliang.imageselector.utils;

import android.app.Activity;
import android.content.Intent;

import com.donkingliang.imageselector.ImageSelectorActivity;

public class ImageSelector {

    /**
     * Starts a builder; by default several images may be picked.
     */
    public static ImageSelectorBuilder builder() {
        return new ImageSelectorBuilder();
    }

    /**
     * Picker options; start(Activity, int) opens the picker.
     */
    public static class ImageSelectorBuilder {
        private boolean single;

        /**
         * true: one image only.
         */
        public ImageSelectorBuilder setSingle(boolean single) {
            this.single = single;
            return this;
        }

        /**
         * true: images may be viewed large before one is chosen. The platform picker offers that
         * itself, so there is nothing to set.
         */
        public ImageSelectorBuilder setViewImage(boolean preview) {
            return this;
        }

        /**
         * Lets the user pick, then returns the picked images' file paths to activity's
         * onActivityResult(requestCode, RESULT_OK, data) as the "select_result" ArrayList<String>
         * extra. A cancelled pick returns RESULT_CANCELED without data.
         */
        public void start(Activity activity, int requestCode) {
            Intent intent = new Intent(activity, ImageSelectorActivity.class);
            intent.putExtra(ImageSelectorActivity.EXTRA_SINGLE, single);
            activity.startActivityForResult(intent, requestCode);
        }
    }
}
