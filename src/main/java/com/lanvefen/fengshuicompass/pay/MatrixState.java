/*
 * Sixteen floats, zero until filled; callers read and write the array directly.
 */
package com.lanvefen.fengshuicompass.pay;

/**
 * Holds the device rotation matrix (4x4, row-major) that the orientation sensor fills.
 */
public class MatrixState {
    public float[] matrix = new float[16];
}
