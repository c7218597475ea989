/*
 * Immutable holder, filled once through its constructor, of an image string, an image resource id,
 * a display text and a name; each getter returns what was passed in.
 */
package com.dtk.lib_base.entity;

public class PersonalTkConfigBean {
    private String img;
    private int imgResourceId;
    private String text;
    private String name;

    public PersonalTkConfigBean(String img, int imgResourceId, String text, String name) {
        this.img = img;
        this.imgResourceId = imgResourceId;
        this.text = text;
        this.name = name;
    }

    public String getImg() {
        return img;
    }

    public int getImgResourceId() {
        return imgResourceId;
    }

    public String getText() {
        return text;
    }

    public String getName() {
        return name;
    }
}
