/*
 * Per-image record for the resize screen. The constructor sets the source path, the file size, the
 * width and height after rotation, and the lowercase format. SizeActivity.setImage fills widthOut
 * and heightOut, and size() fills fileSizeOut and replaces the path. The Out fields read 0 until
 * they are set.
 */
package com.privania.enlargepic.ui.size;

public class SizeEntity {


    /**
     * Holds the source path at first and the output path once size() succeeds for this image.
     */
    private String path;
    private long fileSizeIn;
    private long fileSizeOut;
    /**
     * widthIn and heightIn are already swapped for 90 and 270 degree images, so they match the
     * image as displayed.
     */
    private int widthIn;
    private int heightIn;
    private int widthOut;
    private int heightOut;
    private String format;

    public SizeEntity(String path, long fileSize, int width, int height, String format) {
        this.path = path;
        this.fileSizeIn = fileSize;
        this.widthIn = width;
        this.heightIn = height;
        this.format = format;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public long getFileSizeIn() {
        return fileSizeIn;
    }

    public void setFileSizeIn(long fileSizeIn) {
        this.fileSizeIn = fileSizeIn;
    }

    public long getFileSizeOut() {
        return fileSizeOut;
    }

    public void setFileSizeOut(long fileSizeOut) {
        this.fileSizeOut = fileSizeOut;
    }

    public int getWidthIn() {
        return widthIn;
    }

    public void setWidthIn(int widthIn) {
        this.widthIn = widthIn;
    }

    public int getHeightIn() {
        return heightIn;
    }

    public void setHeightIn(int heightIn) {
        this.heightIn = heightIn;
    }

    public int getWidthOut() {
        return widthOut;
    }

    public void setWidthOut(int widthOut) {
        this.widthOut = widthOut;
    }

    public int getHeightOut() {
        return heightOut;
    }

    public void setHeightOut(int heightOut) {
        this.heightOut = heightOut;
    }

    public String getFormat() {
        return format;
    }

    public void setFormat(String format) {
        this.format = format;
    }
}
