/*
 * Realm-persisted record of one analysis, holding an id, an orientation string, an image URL, a
 * name and a house flag, read and written only through plain accessors.
 */
package com.lanvefen.fengshuicompass.bean;

import io.realm.RealmObject;

public class FSAnalysis extends RealmObject {
    private String id;
    private String orientation;
    private String image_url;
    private String name;
    private boolean isHouse;

    public String getId() {
        return id;
    }

    /**
     * getImage and setImage map onto the image_url field, so the accessor names differ from the
     * stored field name Realm uses.
     */
    public String getImage() {
        return image_url;
    }

    public String getName() {
        return name;
    }

    public String getOrientation() {
        return orientation;
    }

    public boolean isHouse() {
        return isHouse;
    }

    public void setHouse(boolean house) {
        isHouse = house;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setImage(String image) {
        this.image_url = image;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOrientation(String orientation) {
        this.orientation = orientation;
    }
}
