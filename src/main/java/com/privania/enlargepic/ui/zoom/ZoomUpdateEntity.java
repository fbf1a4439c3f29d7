package com.privania.enlargepic.ui.zoom;

/**
 * The enlarge service's answer to a new task: no status when it is accepted (else the reason),
 * the task id and the estimated minutes.
 */
public class ZoomUpdateEntity {

    private String status;
    private String tid;
    private String minute;

    public String getStatus() {
        return status;
    }

    public String getTid() {
        return tid;
    }

    public String getMinute() {
        return minute;
    }
}
