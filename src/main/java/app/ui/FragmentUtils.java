/*
 * Compares classes by fully qualified name: one helper returns a fragment's runtime class name,
 * the other matches a class against a name ignoring case.
 */
package app.ui;

import androidx.fragment.app.Fragment;

public abstract class FragmentUtils {

    public static String getFragmentClassName(Fragment fr) {
        return fr.getClass().getName();
    }

    public static boolean isClassNamed(String name, Class clazz) {
        return clazz.getName().equalsIgnoreCase(name);
    }
}
