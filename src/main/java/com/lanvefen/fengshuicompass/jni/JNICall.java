/*
 * Marker for methods, kept at runtime so reflection can see it; AntiBreakDebug.kill carries it.
 */
package com.lanvefen.fengshuicompass.jni;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target(ElementType.METHOD)
@Retention(RetentionPolicy.RUNTIME)
public @interface JNICall {
}
