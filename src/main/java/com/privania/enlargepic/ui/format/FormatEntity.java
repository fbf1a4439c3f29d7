/*
 * Mutable record for one picture on the conversion screen. FormatActivity fills the input side
 * (path, byte size, displayed width and height, source extension) in the constructor. It later
 * sets formatOut from the picker, and after conversion it overwrites path with the output file and
 * sets fileSizeOut. The two grid adapters read it: one shows input dimensions and size, the other
 * output size.
 */
package com.privania.enlargepic.ui.format;

public class FormatEntity {
    /**
     * Starts as the source file and is replaced by the converted file's path once format()
     * processes this entry.
     */
    private String path;
    private long fileSizeIn;
    private long fileSizeOut;
    /**
     * Already swapped for rotation by the caller, so these describe the picture as displayed.
     */
    private int widthIn;
    private int heightIn;
    private int widthOut;
    private int heightOut;
    private double quality;// 图片质量
    /**
     * Source extension, lowercased, taken from the text after the last dot of the path.
     */
    private String format;
    /**
     * Target extension as FormatPop reports it: "jpg", "png" or "webp".
     */
    private String formatOut;
    private boolean chose;

    public FormatEntity(String path, long fileSizeIn, int widthIn, int heightIn, String format) {
        this.path = path;
        this.fileSizeIn = fileSizeIn;
        this.widthIn = widthIn;
        this.heightIn = heightIn;
        this.format = format;
    }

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

    public String getFormatOut() {
        return formatOut;
    }

    public void setFormatOut(String formatOut) {
        this.formatOut = formatOut;
    }
}
