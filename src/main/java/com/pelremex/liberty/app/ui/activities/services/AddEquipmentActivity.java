/*
 * Declares an activity extending BaseActivity, with only an empty companion holder and no members
 * of its own.
 */
package com.pelremex.liberty.app.ui.activities.services;

import app.ui.base.BaseActivity;

public final class AddEquipmentActivity extends BaseActivity {

    public static final int $stable = 8;

    public static final Companion Companion = new Companion();

    public static final class Companion {
        private Companion() {
        }
    }
}
