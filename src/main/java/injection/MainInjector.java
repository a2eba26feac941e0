/*
 * Lets its implementer fill a MainActivity's injected fields.
 */
package injection;

import com.pelremex.liberty.app.ui.activities.MainActivity;

public interface MainInjector {
    void inject(MainActivity activity);
}
