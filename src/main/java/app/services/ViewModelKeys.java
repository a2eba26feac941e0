/*
 * Holds a single public, mutable static class-name string with a fixed initial value.
 */
package app.services;

public abstract class ViewModelKeys {
    public static String viewModelClassName = "m7.H";
}
