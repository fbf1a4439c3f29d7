/*
 * Holds one picture's state through a compression run: its current path, its input byte size and
 * pixel size, the requested output pixels and quality, the output byte size, and the lowercase
 * extension. The activity sets the input values at construction. setImage sets the output size and
 * quality. compress() replaces the path with the output file and sets fileSizeOut.
 */
package com.privania.enlargepic.ui.compress;

public class CompressEntity {
    private boolean chose;
    private String path;
    /**
     * Byte size of the original file, measured when the activity reads the list.
     */
    private long fileSizeIn;
    private long fileSizeOut;

    /**
     * setImage multiplies these input values rather than the outputs, so each new factor starts
     * from the rotation-corrected source size.
     */
    private int widthIn;
    private int heightIn;
    private int widthOut;
    private int heightOut;

    /**
     * A fraction that compress() multiplies by 100 and truncates to an int, so 0.9 becomes 90.
     */
    private double quality;
    /**
     * 图片格式
     */
    private String format;

    public boolean isChose() {
        return chose;
    }

    public void setChose(boolean chose) {
        this.chose = chose;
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

    public double getQuality() {
        return quality;
    }

    public void setQuality(double quality) {
        this.quality = quality;
    }

    public String getFormat() {
        return format;
    }

    public void setFormat(String format) {
        this.format = format;
    }

    /**
     * The output sizes, quality and fileSizeOut stay at zero until setImage and compress() fill
     * them.
     */
    public CompressEntity(String path, long fileSizeIn, int widthIn, int heightIn,String format) {
        this.path = path;
        this.fileSizeIn = fileSizeIn;
        this.widthIn = widthIn;
        this.heightIn = heightIn;
        this.format=format;
    }
}
