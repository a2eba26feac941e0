/*
 * Holds one public, mutable static int resource ID value.
 */
package app.support;

public abstract class DialogResources {
    public static int resourceId = 2131886236;
}
