/*
 * Declares the hook OptionalServicesBaseFragment calls to inject an OptionalServicesFragment.
 */
package app.loyalty;

public interface FragmentInjector {
   void inject(OptionalServicesFragment fragment);
}
