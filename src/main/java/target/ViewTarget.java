/*
 * A Target that can also hand back its View.
 */
package target;

import android.view.View;

public interface ViewTarget extends Target {
    View getView();
}
