/*
 * Ties each case constant to a fixed string, which getValue returns unchanged.
 */
package com.pelremex.liberty.app.model.entities;

public enum CaseCode {
    EQUIPMENT("11122"), DISABLING_SERVICES("DisablingServices");

    private final String value;

    CaseCode(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}
