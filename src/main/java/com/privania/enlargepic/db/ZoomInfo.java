/*
 * Plain data holder whose setters accept any value without checks.
 */
package com.privania.enlargepic.db;

/**
 * One enlarge task of the enlarge service (table ZOOM_INFO). State: 0 in progress, 1 success,
 * 2 error.
 */
public class ZoomInfo {

    /**
     * Boxed Long, so it can be null for a record not yet stored.
     */
    private Long id;
    /**
     * Also boxed; unboxing a null getTime() into a long throws NullPointerException.
     */
    private Long time;
    private String tid;
    private String path;
    private String url;
    private String zoomInPath;
    private int width;
    private int height;
    private String format;
    private String min;
    private String style;
    private int x2;
    private int noise;
    private String appKey;
    /**
     * The no-arg constructor leaves this at 0, which means in progress.
     */
    private int state;

    /**
     * Arguments follow field order. Several neighbours share a type: the Strings tid to
     * zoomInPath, the ints width and height, the Strings format to style, and the ints x2 and
     * noise. A swapped pair among them compiles without complaint.
     */
    public ZoomInfo(Long id, Long time, String tid, String path, String url, String zoomInPath,
                    int width, int height, String format, String min, String style, int x2,
                    int noise, String appKey, int state) {
        this.id = id;
        this.time = time;
        this.tid = tid;
        this.path = path;
        this.url = url;
        this.zoomInPath = zoomInPath;
        this.width = width;
        this.height = height;
        this.format = format;
        this.min = min;
        this.style = style;
        this.x2 = x2;
        this.noise = noise;
        this.appKey = appKey;
        this.state = state;
    }

    /**
     * Leaves every object field null and every int 0.
     */
    public ZoomInfo() {
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Long getTime() {
        // May return null.
        return time;
    }

    public void setTime(Long time) {
        this.time = time;
    }

    public String getTid() {
        return tid;
    }

    public void setTid(String tid) {
        this.tid = tid;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getZoomInPath() {
        return zoomInPath;
    }

    public void setZoomInPath(String zoomInPath) {
        this.zoomInPath = zoomInPath;
    }

    public int getWidth() {
        return width;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public int getHeight() {
        return height;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public String getFormat() {
        return format;
    }

    public void setFormat(String format) {
        this.format = format;
    }

    public String getMin() {
        return min;
    }

    public void setMin(String min) {
        this.min = min;
    }

    public String getStyle() {
        return style;
    }

    public void setStyle(String style) {
        this.style = style;
    }

    public int getX2() {
        return x2;
    }

    public void setX2(int x2) {
        this.x2 = x2;
    }

    public int getNoise() {
        return noise;
    }

    public void setNoise(int noise) {
        this.noise = noise;
    }

    public String getAppKey() {
        return appKey;
    }

    public void setAppKey(String appKey) {
        this.appKey = appKey;
    }

    public int getState() {
        return state;
    }

    /**
     * No range check: values outside 0 to 2 are stored as given.
     */
    public void setState(int state) {
        this.state = state;
    }
}
