package com.pelremex.liberty.app.model.entities.services.interfaces;

import kotlin.text.StringsKt;

public interface Tarrification {
    String getTarifficationType();

    String getTarifficationPeriod();

    Companion COMPANION = Companion.$$INSTANCE;
    final class Companion {
        static final Companion $$INSTANCE = new Companion();

        private Companion() {
        }

        /**
         * Matches "TURNON" ignoring case; a null type gives false, but a null item throws.
         */
        public final boolean isTurnOn(Tarrification item) {
            return StringsKt.equals("TURNON", item.getTarifficationType(), true);
        }
    }
}
