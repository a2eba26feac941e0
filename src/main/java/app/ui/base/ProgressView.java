/*
 * Declares showProgress for views that can display progress.
 */
package app.ui.base;

public interface ProgressView {
    void showProgress();
}
