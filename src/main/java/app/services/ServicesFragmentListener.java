/*
 * Single-method callback that hands a ServicesFragment to its implementer.
 */
package app.services;

public interface ServicesFragmentListener {
	void onFragmentAttached(ServicesFragment fragment);
}
