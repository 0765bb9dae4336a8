/*
 * Holds one int, fixed at construction and read through getValue.
 */
package com.lanvefen.fengshuicompass.model;

public class IndexHolder {

    private int value;

    public IndexHolder(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
