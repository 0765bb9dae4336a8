/*
 * Wraps one name string, set at construction and never changed.
 */
package com.lanvefen.fengshuicompass.model;

public class NameModel {

    private String name;

    public NameModel(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
