package com.privania.enlargepic.ui.zoom;

/**
 * One picture of an offline request ("tuji"): its uploaded URL, file size text and pixel size.
 * The server lists it back with "pic" and the result in "tu".
 */
public class ZoomOfflineImgEntity {

    private String pic;
    private String size;
    private int width;
    private int height;

    public ZoomOfflineImgEntity(String pic, String size, int width, int height) {
        this.pic = pic;
        this.size = size;
        this.width = width;
        this.height = height;
    }
}
