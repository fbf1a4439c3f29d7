package com.privania.enlargepic.ui.zoom;

/**
 * One chosen picture on the enlarge screen: what was read from the file, the URL it was uploaded
 * to, and the options chosen in ZoomPop (shared by every picture).
 */
public class ZoomEntity {

    private String path;
    private long fileSizeIn;
    private int width;
    private int height;
    private String format;
    private String url;
    private String style;
    private int noise;
    private int x;
    private int time;

    public ZoomEntity(String path, long fileSizeIn, int width, int height, String format) {
        this.path = path;
        this.fileSizeIn = fileSizeIn;
        this.width = width;
        this.height = height;
        this.format = format;
    }

    public String getPath() {
        return path;
    }

    public long getFileSizeIn() {
        return fileSizeIn;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    public String getFormat() {
        return format;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getStyle() {
        return style;
    }

    public void setStyle(String style) {
        this.style = style;
    }

    public int getNoise() {
        return noise;
    }

    public void setNoise(int noise) {
        this.noise = noise;
    }

    /** Scale: 1 = 2x, 2 = 4x, 3 = 8x, 4 = 16x. */
    public int getX() {
        return x;
    }

    public void setX(int x) {
        this.x = x;
    }

    /** 0 normal, 1 rush (offline only). */
    public int getTime() {
        return time;
    }

    public void setTime(int time) {
        this.time = time;
    }
}
