/*
 * Wraps one label string, set at construction and never changed.
 */
package com.lanvefen.fengshuicompass.model;

public class LabelModel {

    private String label;

    public LabelModel(String label) {
        this.label = label;
    }

    public String getLabel() {
        return label;
    }
}
