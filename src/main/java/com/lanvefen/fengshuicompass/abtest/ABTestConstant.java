/*
 * Header key under which HeaderInfoUtils reports the group stored as test_1.
 */
package com.lanvefen.fengshuicompass.abtest;

public interface ABTestConstant {

    String AB_LOCAL_TEST_1 = "ab_local_test_one";

}
