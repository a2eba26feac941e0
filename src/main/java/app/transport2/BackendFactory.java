/*
 * Supplies an f_2 on each get() call by drawing an a_2 from the provider and passing it to
 * TransportBackendModule.provideBackend. The result goes through o3.d_2.d and is cast to f_2.
 */
package app.transport2;

import javax.inject.Provider;

import o3.b_2;

import t3.f_2;

import w3.a_2;

public final class BackendFactory implements b_2 {
  private final Provider<a_2> provider;

  public BackendFactory(Provider<a_2> provider) {
    this.provider = provider;
  }

  public static f_2 createInstance(a_2 applicationContext) {
    return (f_2) o3.d_2.d(TransportBackendModule.provideBackend(applicationContext));
  }

  public static BackendFactory create(Provider<a_2> provider) {
    return new BackendFactory(provider);
  }

  @Override
  public f_2 get() {
    return createInstance(provider.get());
  }
}
