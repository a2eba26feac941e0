/*
 * Defines two item kinds that map to the integers 0 and 1, so stored numeric codes can be turned
 * back into constants.
 */
package com.pelremex.liberty.app.model.entities.services;

public enum OptionalServiceItemType {
    SERVICE(0),
    HEADER(1);

    private final int value;

    OptionalServiceItemType(int value) {
        this.value = value;
    }

    /**
     * Checks the two constants in declaration order and returns the one whose value matches, or
     * null for any other code, such as 2 or -1.
     */
    public static OptionalServiceItemType fromInt(int i) {
        OptionalServiceItemType[] values = values();
        for (int index = 0; index < 2; index++) {
            OptionalServiceItemType optionalServiceItemType = values[index];
            if (optionalServiceItemType.value == i) {
                return optionalServiceItemType;
            }
        }
        return null;
    }

    public int getValue() {
        return this.value;
    }
}
