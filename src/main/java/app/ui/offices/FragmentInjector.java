/*
 * Member-injection entry point the generated component implements for OfficesMapFragment.
 */
package app.ui.offices;

public interface FragmentInjector {
    void inject(OfficesMapFragment officesMapFragment);
}
