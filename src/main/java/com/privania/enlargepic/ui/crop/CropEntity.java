/*
 * Holds one crop preset: width and height form the aspect ratio, with width 0 standing for a free
 * crop in CropActivity, plus drawable ids for the normal and selected icons.
 */
package com.privania.enlargepic.ui.crop;

public class CropEntity {

    private int width;
    private int height;
    private int img;
    private int imgSelect;
    /**
     * Starts false; CropActivity sets it and CropAdapter reads it to choose the icon.
     */
    private boolean isSelect;


    public CropEntity(int width, int height, int img, int imgSelect) {
        this.width = width;
        this.height = height;
        this.img = img;
        this.imgSelect = imgSelect;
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

    public int getImg() {
        return img;
    }

    public void setImg(int img) {
        this.img = img;
    }

    public int getImgSelect() {
        return imgSelect;
    }

    public void setImgSelect(int imgSelect) {
        this.imgSelect = imgSelect;
    }


    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }
}
