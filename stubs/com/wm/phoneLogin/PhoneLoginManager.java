package com.wm.phoneLogin;

import android.app.Application;
import android.content.Context;

/**
 * Stand-in for the maker's one-key phone login SDK: no sign-in service, takes the calls and keeps
 * nothing.
 */
public class PhoneLoginManager {

    private static final PhoneLoginManager INSTANCE = new PhoneLoginManager();

    public static PhoneLoginManager getInstance() {
        return INSTANCE;
    }

    public void init(Application application, String logoName) {
    }

    /** listener: the code passes null. */
    public void preLogin(Context context, Object listener) {
    }
}
