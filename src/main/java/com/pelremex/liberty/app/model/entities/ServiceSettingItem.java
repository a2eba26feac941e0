/*
 * Pairs a setting name with one of the SettingType actions, both fixed at construction. toString
 * renders them in a form such as ServiceSettingItem{name='Pause', type=PAUSE}.
 */
package com.pelremex.liberty.app.model.entities;

public class ServiceSettingItem {

    private final String name;
    private final SettingType type;

    public ServiceSettingItem(String name, SettingType type) {
        this.name = name;
        this.type = type;
    }

    public String getName() {
        return name;
    }

    public SettingType getType() {
        return type;
    }

    @Override
    public String toString() {
        String sb = "ServiceSettingItem{" + "name='" + name +
                '\'' +
                ", type=" +
                type +
                '}';
        return sb;
    }

    /**
     * The kinds of action a setting item can represent.
     */
    public enum SettingType {
        PAUSE, RESUME, STOP, REPLACE, DUPLICATED, INSTRUCTION, UPGRADE
    }
}
