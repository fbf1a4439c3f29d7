package com.privania.enlargepic.ui.water;

/**
 * One entry of the watermark colour list. Type 0 is the entry that opens the colour picker and
 * shows img; any other type is a preset colour shown as a swatch of color.
 */
public class ColorEntity {

    private int type;
    private int color;
    private int img;

    public ColorEntity(int type, int color, int img) {
        this.type = type;
        this.color = color;
        this.img = img;
    }

    public int getType() {
        return type;
    }

    public int getColor() {
        return color;
    }

    public int getImg() {
        return img;
    }
}
