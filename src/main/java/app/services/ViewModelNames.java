/*
 * Keeps one public, mutable static className string, initialized to the same literal as
 * ViewModelKeys.viewModelClassName.
 */
package app.services;

public abstract class ViewModelNames {
    public static String className = "m7.H";
}
