/*
 * Its constructor accepts an int but keeps nothing; instances carry no data.
 */
package com.lanvefen.fengshuicompass.model;

public class IntMarker {

    public IntMarker(int value) {
    }
}
