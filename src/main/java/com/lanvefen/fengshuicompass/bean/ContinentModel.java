/*
 * Keeps an index, a display name and a code fixed at construction; only the name can be read from
 * outside, through getContinentName.
 */
package com.lanvefen.fengshuicompass.bean;

/**
 * One entry of the room selector: its index, the room name shown and a code ("1".."8").
 */
public class ContinentModel {
    private int index;
    private String continentName;
    private String code;

    public ContinentModel(int index, String continentName, String code) {
        this.index = index;
        this.continentName = continentName;
        this.code = code;
    }

    public String getContinentName() {
        return continentName;
    }
}
