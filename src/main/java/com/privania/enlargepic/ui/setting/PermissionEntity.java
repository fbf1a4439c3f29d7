package com.privania.enlargepic.ui.setting;

/**
 * One line of the permission explanation: the permission's name and what the app uses it for.
 */
public class PermissionEntity {

    private final String name;
    private final String purpose;

    public PermissionEntity(String name, String purpose) {
        this.name = name;
        this.purpose = purpose;
    }

    public String getName() {
        return name;
    }

    public String getPurpose() {
        return purpose;
    }
}
