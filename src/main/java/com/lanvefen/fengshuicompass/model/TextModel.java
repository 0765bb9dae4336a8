/*
 * Wraps one text string, set at construction and never changed.
 */
package com.lanvefen.fengshuicompass.model;

public class TextModel {

    private String text;

    public TextModel(String text) {
        this.text = text;
    }

    public String getText() {
        return text;
    }
}
