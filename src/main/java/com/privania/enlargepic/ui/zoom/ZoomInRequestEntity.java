package com.privania.enlargepic.ui.zoom;

/**
 * The "conf" of one enlarge task, sent as JSON: the field names are the enlarge service's keys.
 */
public class ZoomInRequestEntity {

    private String style;
    private int noise;
    private int x2;
    private String input;

    public ZoomInRequestEntity(String style, int noise, int x2, String input) {
        this.style = style;
        this.noise = noise;
        this.x2 = x2;
        this.input = input;
    }
}
