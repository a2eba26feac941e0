/*
 * Declares the hook InjectableBaseFragment calls to inject a LoyaltyDescriptionFragment.
 */
package app.loyalty;

public interface LoyaltyFragmentInjector {
   void inject(LoyaltyDescriptionFragment fragment);
}
