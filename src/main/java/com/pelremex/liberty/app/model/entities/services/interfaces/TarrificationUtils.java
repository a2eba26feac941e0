package com.pelremex.liberty.app.model.entities.services.interfaces;

public abstract class TarrificationUtils {

    // Reads the companion so it is initialized together with this class
    static {
        Tarrification.Companion companion = Tarrification.Companion;
    }

    /**
     * Static entry point for Java callers; it delegates to the companion's case-insensitive TURNON
     * check.
     */
    public static boolean isTurnOn(Tarrification tarrification) {
        return Tarrification.Companion.isTurnOn(tarrification);
    }
}
