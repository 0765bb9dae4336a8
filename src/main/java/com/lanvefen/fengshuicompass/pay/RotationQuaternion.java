/*
 * setRotationMatrix overwrites w, x, y and z from the matrix's upper-left 3x3 block; until then
 * the fields hold the identity rotation (w = 1). The branch is chosen by the largest of the trace
 * and the diagonal terms, which keeps the divisor s well away from zero.
 */
package com.lanvefen.fengshuicompass.pay;

/**
 * The device rotation as a unit quaternion (w, x, y, z), taken from a rotation matrix.
 */
public class RotationQuaternion {
    public float w = 1, x, y, z;

    /**
     * Accepts a 3x3 or 4x4 row-major rotation matrix, as SensorManager.getRotationMatrix fills it.
     */
    public void setRotationMatrix(float[] m) {
        // Length 16 means row stride 4, any other length stride 3; e.g. m10 is m[4] for a 4x4
        // matrix and m[3] for a 3x3.
        int n = m.length == 16 ? 4 : 3;
        float m00 = m[0], m01 = m[1], m02 = m[2];
        float m10 = m[n], m11 = m[n + 1], m12 = m[n + 2];
        float m20 = m[2 * n], m21 = m[2 * n + 1], m22 = m[2 * n + 2];
        float trace = m00 + m11 + m22;
        // With trace t > 0, s = 2·sqrt(t + 1) = 4w; for the identity t = 3 and s = 4, giving w = 1
        // and x = y = z = 0.
        if (trace > 0) {
            float s = (float) Math.sqrt(trace + 1) * 2;
            w = s / 4;
            x = (m21 - m12) / s;
            y = (m02 - m20) / s;
            z = (m10 - m01) / s;
        } else if (m00 > m11 && m00 > m22) {
            float s = (float) Math.sqrt(1 + m00 - m11 - m22) * 2;
            w = (m21 - m12) / s;
            x = s / 4;
            y = (m01 + m10) / s;
            z = (m02 + m20) / s;
        } else if (m11 > m22) {
            float s = (float) Math.sqrt(1 + m11 - m00 - m22) * 2;
            w = (m02 - m20) / s;
            x = (m01 + m10) / s;
            y = s / 4;
            z = (m12 + m21) / s;
        } else {
            float s = (float) Math.sqrt(1 + m22 - m00 - m11) * 2;
            w = (m10 - m01) / s;
            x = (m02 + m20) / s;
            y = (m12 + m21) / s;
            z = s / 4;
        }
    }
}
