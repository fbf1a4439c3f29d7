package com.privania.enlargepic.ui.image;

import java.util.List;

/**
 * One day of the history: the date text and the pictures of that day (the list itself, not a
 * copy, so removing from getData() changes the section).
 */
public class ImageTimeEntity {

    private String time;
    private int type;
    private List<ImageEntity> data;

    public ImageTimeEntity(String time, int type, List<ImageEntity> data) {
        this.time = time;
        this.type = type;
        this.data = data;
    }

    public String getTime() {
        return time;
    }

    public List<ImageEntity> getData() {
        return data;
    }
}
