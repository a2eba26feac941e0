/*
 * Holds three Items over the keys login, phone and store. Each Item reads the fragment's current
 * bundle on every call rather than caching, so what put stores lasts as long as the arguments do.
 */
package login;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

/**
 * The login screen's arguments. Each item reads and writes one key of the fragment's argument
 * bundle, which the fragment manager keeps across recreation.
 */
public final class LoginArgs {
    public final Item login;
    public final Item phone;
    private final Item store;

    LoginArgs(Fragment fragment) {
        login = new Item(fragment, "login");
        phone = new Item(fragment, "phone");
        store = new Item(fragment, "store");
    }

    public Item store() {
        return store;
    }

    public static final class Item {
        private final Fragment fragment;
        private final String key;

        Item(Fragment fragment, String key) {
            this.fragment = fragment;
            this.key = key;
        }

        private Bundle arguments() {
            // A missing bundle is replaced by an empty one, so even isSet can attach arguments to
            // the fragment.
            if (fragment.getArguments() == null) {
                fragment.setArguments(new Bundle());
            }
            return fragment.getArguments();
        }

        public boolean isSet() {
            // True for a key stored with null too: after put(null), isSet is true while get
            // returns null.
            return arguments().containsKey(key);
        }

        public String get() {
            return arguments().getString(key);
        }

        public void put(String value) {
            arguments().putString(key, value);
        }
    }
}
