package app.ui.fragments;

/**
 * Single-method hook through which LoginFragment receives its dependencies.
 */
public interface LoginInjector {
    /**
     * Интерфейс для внедрения класса {@code LoginFragment} в зависимости
     * @param loginFragment класс {@code LoginFragment}
     * @return {@code void}
     */
    void inject(LoginFragment loginFragment);
}
