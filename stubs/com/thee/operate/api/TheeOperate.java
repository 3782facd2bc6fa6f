// Stand-in for the channel SDK (com.thee.operate.api), a sign-in and billing service that no registry serves.
package com.thee.operate.api;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import java.util.UUID;
import java.util.concurrent.atomic.AtomicInteger;

/** Signs players in as guests; billing is not available here, so every recharge answers unpaid. */
public class TheeOperate {
    private static final int CODE_FAILED = 3;
    private static final AtomicInteger guests = new AtomicInteger();
    private static boolean initialized;
    private static TheeUser user;
    private static TheeUserListener userListener;

    public static void init(Context context, TheeOptions options, TheeListener listener) {
        initialized = !TextUtils.isEmpty(options.gameId);
        if (initialized) {
            listener.onResult(true, 0, "init success");
        } else {
            listener.onResult(false, CODE_FAILED, "init failed: no game id");
        }
    }

    public static void setUserListener(TheeUserListener listener) {
        userListener = listener;
    }

    public static boolean isLogin() {
        return user != null;
    }

    public static TheeUser getUser() {
        return user;
    }

    public static void login(Activity activity, TheeDataListener<TheeUser> listener) {
        if (!initialized) {
            listener.onResult(false, CODE_FAILED, "login failed: not initialized", null);
            return;
        }
        user = new TheeUser("guest" + guests.incrementAndGet(), UUID.randomUUID().toString());
        listener.onResult(true, 0, "login success", user);
    }

    public static void logout() {
        user = null;
        if (userListener != null) {
            userListener.onLogout();
        }
    }

    public static void recharge(Activity activity, TheeOrder order, TheeListener listener) {
        listener.onResult(false, CODE_FAILED, "order " + order.orderId + " not paid: billing is not available");
    }
}
