/*
 * Plain data holder whose setters make no checks.
 */
package com.privania.enlargepic.db;

/**
 * One processed picture kept in the history (table IMAGE_INFO). Type: 0 compress, 1 enlarge,
 * 2 crop, 3 resize, 4 format, 6 watermark.
 */
public class ImageInfo {

    /**
     * Boxed, so it can be null for a record not yet stored.
     */
    private Long id;
    private Long time;
    private String path;
    /**
     * The no-arg constructor leaves this at 0, which by the listed codes means compress.
     */
    private int type;

    public ImageInfo(Long id, Long time, String path, int type) {
        this.id = id;
        this.time = time;
        this.path = path;
        this.type = type;
    }

    /**
     * Leaves id, time and path null.
     */
    public ImageInfo() {
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Long getTime() {
        return time;
    }

    public void setTime(Long time) {
        this.time = time;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
