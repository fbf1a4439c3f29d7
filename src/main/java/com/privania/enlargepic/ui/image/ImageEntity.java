package com.privania.enlargepic.ui.image;

import java.io.Serializable;

/**
 * One picture of the history (a row of ImageInfo) as the history screens show it, with its
 * selection state in manage mode. Serializable: it travels to ImageDetailActivity as extra "data".
 */
public class ImageEntity implements Serializable {

    private Long id;
    private Long time;
    private String path;
    private int type;
    private boolean chose;

    public ImageEntity(Long id, Long time, String path, int type) {
        this.id = id;
        this.time = time;
        this.path = path;
        this.type = type;
    }

    public Long getId() {
        return id;
    }

    public String getPath() {
        return path;
    }

    public int getType() {
        return type;
    }

    public boolean isChose() {
        return chose;
    }

    public void setChose(boolean chose) {
        this.chose = chose;
    }
}
