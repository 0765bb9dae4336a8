/*
 * Stand-in for ImageSelector's entry point (com.donkingliang:ImageSelector, class ImageSelector,
 * here under the obfuscated name the app calls: b.b.a() = builder(), b_2 = the builder).
 */
package com.donkingliang.imageselector.b;

import android.app.Activity;
import android.content.Intent;

import com.donkingliang.imageselector.ImageSelectorActivity;

public class b {

    /**
     * Starts a builder; by default several images may be picked.
     */
    public static b_2 a() {
        return new b_2();
    }

    /**
     * Picker options; a(Activity, int) opens the picker.
     */
    public static class b_2 {
        private boolean single;

        /**
         * true: one image only.
         */
        public b_2 b(boolean single) {
            this.single = single;
            return this;
        }

        /**
         * true: images may be viewed large before one is chosen. The platform picker offers that
         * itself, so there is nothing to set.
         */
        public b_2 a(boolean preview) {
            return this;
        }

        /**
         * Lets the user pick, then returns the picked images' file paths to activity's
         * onActivityResult(requestCode, RESULT_OK, data) as the "select_result" ArrayList<String>
         * extra. A cancelled pick returns RESULT_CANCELED without data.
         */
        public void a(Activity activity, int requestCode) {
            Intent intent = new Intent(activity, ImageSelectorActivity.class);
            intent.putExtra(ImageSelectorActivity.EXTRA_SINGLE, single);
            activity.startActivityForResult(intent, requestCode);
        }
    }
}
