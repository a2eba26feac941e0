package app.ui.fragments;

/**
 * Single-method hook through which ApplicationsFragment receives its dependencies.
 */
public interface ApplicationsInjector {
    /**
     * Интерфейс для внедрения зависимостей в фрагмент "Заявки"
     * @param applicationsFragment класс {@code ApplicationsFragment}
     * @return {@code void}
     */
    void inject(ApplicationsFragment applicationsFragment);
}
