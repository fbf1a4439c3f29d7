package com.privania.enlargepic.ui.tool;

/**
 * One tile of the tools grid: its picture, the picker request code that opens the tool, and how
 * many pictures the tool takes.
 */
public class ToolEntity {

    private final String title;
    private final int img;
    private final int type;
    private final int num;

    public ToolEntity(String title, int img, int type, int num) {
        this.title = title;
        this.img = img;
        this.type = type;
        this.num = num;
    }

    public int getImg() {
        return img;
    }

    public int getType() {
        return type;
    }

    public int getNum() {
        return num;
    }
}
