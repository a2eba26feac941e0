/*
 * Holds a single public static prefix string that is not final, so any code can reassign it.
 */
package app.config;

public abstract class KeyConstants {

    public static String prefix = "U7.a";
}
