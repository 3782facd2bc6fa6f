/*
 * Replays one game session through the adapters and prints each notifier line, instead of
 * asserting anything. Calls follow the host's order: application init, the activity's start
 * callbacks, SDK init, two logins, a paid order and one with no order, the extension and
 * exit-dialog queries, logout, then the activity's stop callbacks. Output goes to stdout, together
 * with android.util.Log output, so a run shows every result the game would receive, in order.
 */
package com.quicksdk.apiadapter.game3387;

import android.app.Activity;

import com.quicksdk.entity.GameRoleInfo;
import com.quicksdk.entity.OrderInfo;
import com.quicksdk.entity.UserInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

/**
 * Does the host framework's part for a game: sets the notifiers, which print each result, and calls
 * the adapters in the order the host does. Run with: mvn -B test -Dtest=HostExample
 */
@RunWith(RobolectricTestRunner.class)
public class HostExample {

    @Test
    public void run() {
        // Sends android.util.Log output, such as the error log calls made through ExCollector, to
        // the console alongside the notifier lines.
        ShadowLog.stream = System.out;
        // Set before any adapter call, so that no result arrives while a notifier is unset.
        Notifiers.register();
        Activity activity = Robolectric.buildActivity(Activity.class).get();

        ActivityAdapter.getInstance().onApplicationInit(activity.getApplication());
        ActivityAdapter.getInstance().onCreate(activity);
        ActivityAdapter.getInstance().onStart(activity);
        ActivityAdapter.getInstance().onResume(activity);
        System.out.println("getResId app_name: " + ActivityAdapter.getResId("app_name", "string"));

        // Must come before login; without it, login fails and getUserInfo gives null, so the line
        // that prints the uid would throw a NullPointerException.
        SdkAdapter.getInstance().init(activity);
        System.out.println("channel SDK " + SdkAdapter.getInstance().getChannelSdkVersion()
                + ", sub-version " + SdkAdapter.getInstance().getSdkSubVersion());

        UserAdapter.getInstance().login(activity);
        UserInfo user = UserAdapter.getInstance().getUserInfo(activity);
        System.out.println("getUserInfo uid=" + user.getUID());
        // A second login while signed in; AdaptersTest expects it to report the same user again.
        UserAdapter.getInstance().login(activity);

        OrderInfo order = new OrderInfo();
        order.setCpOrderID("cp-1001");
        order.setGoodsName("60 gems");
        order.setAmount(6);
        order.setExtrasParams("extras");
        GameRoleInfo role = new GameRoleInfo();
        role.setServerID("1");
        role.setServerName("server 1");
        role.setGameRoleID("role-1");
        role.setGameRoleName("hero");
        role.setGameRoleLevel("10");
        PayAdapter.getInstance().pay(activity, "order-1001", "extras", order, role);
        // A null order prints the missing-order failure.
        PayAdapter.getInstance().pay(activity, "order-1002", "extras", null, role);

        System.out.println("isFunctionSupported(105): " + ExtendAdapter.getInstance().isFunctionSupported(105));
        System.out.println("callFunction(105): \"" + ExtendAdapter.getInstance().callFunction(activity, 105) + "\"");
        System.out.println("isShowExitDialog: " + SdkAdapter.getInstance().isShowExitDialog());

        UserAdapter.getInstance().logout(activity);
        // Prints null once logout has cleared the user.
        System.out.println("getUserInfo after logout: " + UserAdapter.getInstance().getUserInfo(activity));
        ActivityAdapter.getInstance().onPause(activity);
        ActivityAdapter.getInstance().onStop(activity);
        ActivityAdapter.getInstance().onDestroy(activity);
    }
}
