package app.ui.support;

/**
 * Single-method callback that receives a SupportSearchFragment through onSearch.
 */
public interface SupportSearchCallback {
    void onSearch(SupportSearchFragment fragment);
}
