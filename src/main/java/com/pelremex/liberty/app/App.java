package com.pelremex.liberty.app;

import android.app.Application;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

/**
 * The application. Written by hand in the shape of Hilt's generated Hilt_App base (this build runs
 * no annotation processing): it owns the singleton component that every injecting base class
 * reaches through getApplication().
 */
public class App extends Application implements GeneratedComponentManager<Object> {
    private final ApplicationComponentManager componentManager =
            new ApplicationComponentManager(() -> new AppComponent(this));

    @Override
    public final Object generatedComponent() {
        return componentManager.generatedComponent();
    }
}
