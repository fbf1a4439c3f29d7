package com.privania.enlargepic.ui.water;

/**
 * One font of the server's font list: zid identifies it, dizhi is the font file's address, pic a
 * preview picture. chose is kept locally for the list's selection.
 */
public class FontEntity {

    private int zid;
    private String dizhi;
    private String pic;
    private boolean chose;

    public int getZid() {
        return zid;
    }

    public String getDizhi() {
        return dizhi;
    }

    public String getPic() {
        return pic;
    }

    public boolean isChose() {
        return chose;
    }

    public void setChose(boolean chose) {
        this.chose = chose;
    }
}
