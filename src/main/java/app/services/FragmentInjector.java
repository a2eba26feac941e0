/*
 * Component contract that BaseHiltFragment casts its component to for injecting
 * BaseServiceDetailFragment.
 */
package app.services;

public interface FragmentInjector {

    void inject(BaseServiceDetailFragment baseServiceDetailFragment);

}
