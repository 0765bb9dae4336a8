/*
 * init stores the application in a static field; it must run before the native library reads it.
 */
package com.lanvefen.fengshuicompass.jni;

import android.app.Application;

/**
 * Holds the application for the native library, which reads it from here.
 */
public class JniContext {
    private static Application application;

    public static void init(Application app) {
        application = app;
    }
}
