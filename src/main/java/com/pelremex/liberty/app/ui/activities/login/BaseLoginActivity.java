package com.pelremex.liberty.app.ui.activities.login;

import androidx.appcompat.app.AppCompatActivity;

/** Base of the login help screens, which need no session and no injected members. */
public abstract class BaseLoginActivity extends AppCompatActivity {
}
