// Stand-in for the host game framework (com.quicksdk), which no registry serves.
package com.quicksdk.net;

import android.app.Activity;
import android.text.TextUtils;

import com.quicksdk.entity.UserInfo;
import com.quicksdk.notifier.LoginNotifier;

/** Stands in for the host's server check of a channel sign-in. */
public class Connect {
    private static final Connect instance = new Connect();

    public static Connect getInstance() {
        return instance;
    }

    /** Passes a UserInfo with a non-empty UID and token; a null notifier is skipped. */
    public void login(Activity activity, UserInfo userInfo, LoginNotifier notifier) {
        if (notifier == null) {
            return;
        }
        if (TextUtils.isEmpty(userInfo.getUID()) || TextUtils.isEmpty(userInfo.getToken())) {
            notifier.onFailed("login check failed: empty uid or token", "");
        } else {
            notifier.onSuccess(userInfo);
        }
    }
}
