/*
 * Boots the real application class together with the launcher screen, so any failure in either
 * one's startup shows as this single test failing.
 */
package com.lanvefen.fengshuicompass.mysunlp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * Starts the app as its host does: MyApplication, then the launcher FastActivity. On this
 * unsigned build MyApplication's piracy check ends the process first, as on a device. Not part of
 * the suite (surefire's default includes skip the name); run it with -Dtest=AppStart.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = MyApplication.class)
public class AppStart {
    @Test
    public void start() {
        // setupActivity runs create, start and resume, so everything FastActivity does on launch
        // runs here too.
        Robolectric.setupActivity(FastActivity.class);
    }
}
