package cache;

import app.core.AppContainer;
import app.repository.ServiceRepository;

/**
 * App-wide holder of the session's data: the repository the main screen attaches on start, and
 * the subscriber's state, both dropped on logout.
 */
public final class AppCache {
    private static final AppCache INSTANCE = new AppCache();

    private ServiceRepository repository;

    public static AppCache getInstance() {
        return INSTANCE;
    }

    public void attachRepository(ServiceRepository repository) {
        this.repository = repository;
    }

    public static void clear() {
        INSTANCE.repository = null;
        AppContainer.reset();
    }
}
