package com.quicksdk.apiadapter.game3387;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.quicksdk.entity.GameRoleInfo;
import com.quicksdk.entity.OrderInfo;
import com.quicksdk.entity.UserInfo;
import com.thee.operate.api.TheeOperate;
import com.thee.operate.api.TheeOptions;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.security.Permission;
import java.util.Arrays;

/** Each job through the adapters as the host calls them; the notifiers report what the game sees. */
@RunWith(RobolectricTestRunner.class)
public class AdaptersTest {
    /**
     * A new Activity for each test; it is built but not moved through create, so none of its own
     * lifecycle runs.
     */
    private Activity activity;

    @Before
    public void startGame() {
        activity = Robolectric.buildActivity(Activity.class).get();
        // Runs before anything else touches the adapters, as HostExample does too.
        ActivityAdapter.getInstance().onApplicationInit(activity.getApplication());
        // The channel starts uninitialized and signed out, whatever an earlier test left.
        TheeOperate.init(activity, new TheeOptions.Builder(activity).build(), (success, code, msg) -> { });
        TheeOperate.logout();
        // Registering after the logout means that any line a previously set user listener reports
        // during that logout lands before the list is cleared, not in this test's results.
        Notifiers.register();
    }

    private void initAndLogin() {
        SdkAdapter.getInstance().init(activity);
        UserAdapter.getInstance().login(activity);
    }

    @Test
    public void startUpSetsTagFromSettingsAndFindsResources() {
        // TAG is expected to come from the settings file, and the app name from a resource looked
        // up by name and type.
        assertEquals("channel.game3387", ActivityAdapter.TAG);
        assertEquals("Game 3387", activity.getString(ActivityAdapter.getResId("app_name", "string")));
    }

    @Test
    public void initReportsSuccess() {
        SdkAdapter.getInstance().init(activity);
        // Comparing with a one-element list also checks that init reported nothing else.
        assertEquals(Arrays.asList("init onSuccess"), Notifiers.results);
        assertTrue(SdkAdapter.getInstance().isInitSucc());
    }

    @Test
    public void loginReportsChannelAccountAndReusesIt() {
        initAndLogin();
        UserInfo user = UserAdapter.getInstance().getUserInfo(activity);
        // Concatenation prints a null field as "null", so "userName= token=" requires an empty
        // user name; uid and token must be the channel user's account and token.
        assertEquals("login onSuccess uid=" + TheeOperate.getUser().getAccount() + " userName= token="
                + TheeOperate.getUser().getToken(), Notifiers.last());
        assertFalse(user.getToken().isEmpty());

        // A second channel login would mint the next guest account with a new random token.
        // Matching results[1], the first login's line (results[0] is init), therefore requires
        // that the user already signed in is reported again.
        UserAdapter.getInstance().login(activity);
        assertEquals(Notifiers.results.get(1), Notifiers.last());
        assertEquals(user.getUID(), UserAdapter.getInstance().getUserInfo(activity).getUID());
    }

    @Test
    public void loginFailures() {
        // No init in this test, so the channel's "not initialized" message is expected to reach
        // the game unchanged.
        UserAdapter.getInstance().login(activity);
        assertEquals("login onFailed message=login failed: not initialized", Notifiers.last());

        UserAdapter.getInstance().loginCanceled();
        assertEquals("login onCancel", Notifiers.last());

        // An empty token must be turned into a failure; only the prefix is checked, not the
        // wording.
        UserAdapter.getInstance().loginSuccessed(activity, "guest", "", "");
        assertTrue(Notifiers.last().startsWith("login onFailed"));
    }

    @Test
    public void switchAccountReportsToItsNotifier() {
        UserAdapter.getInstance().switchAccountSuccessed(activity, "guest9", "", "token9");
        UserAdapter.getInstance().switchAccountFailed("denied");
        UserAdapter.getInstance().switchAccountCanceled();
        // Exactly these three lines: switch results go to the switch-account notifier and not the
        // login one, and no init or login line appears.
        assertEquals(Arrays.asList("switchAccount onSuccess uid=guest9 userName= token=token9",
                "switchAccount onFailed message=denied", "switchAccount onCancel"), Notifiers.results);
        // The failure and cancel that followed the success leave the user from the successful
        // switch in place.
        assertEquals("guest9", UserAdapter.getInstance().getUserInfo(activity).getUID());
    }

    @Test
    public void logoutClearsUserThroughChannelListener() {
        initAndLogin();
        UserAdapter.getInstance().logout(activity);
        assertEquals("logout onSuccess", Notifiers.last());
        // After logout, getUserInfo gives null, and the channel also reports no signed-in user.
        assertNull(UserAdapter.getInstance().getUserInfo(activity));
        assertFalse(TheeOperate.isLogin());
    }

    /**
     * Builds an order whose extras are derived from its id; for "cp-1" that is "extras-cp-1", with
     * amount 6.
     */
    private static OrderInfo order(String cpOrderID) {
        OrderInfo order = new OrderInfo();
        order.setCpOrderID(cpOrderID);
        order.setGoodsName("gems");
        order.setAmount(6);
        order.setExtrasParams("extras-" + cpOrderID);
        return order;
    }

    @Test
    public void payReportsUnpaidAndPaid() {
        GameRoleInfo role = new GameRoleInfo();
        role.setServerID("1");
        role.setGameRoleLevel("10");
        PayAdapter.getInstance().pay(activity, "sdk-1", "extras-cp-1", order("cp-1"), role);
        assertEquals("pay onFailed cpOrderID=cp-1 message=order sdk-1 not paid: billing is not available",
                Notifiers.last());

        // Success is reported with the ids of the pay call above; for cp-1 both the extras
        // argument and the order's extras are "extras-cp-1", so this does not tell which one is
        // used.
        PayAdapter.getInstance().paySuccessed();
        assertEquals("pay onSuccess sdkOrderID=sdk-1 cpOrderID=cp-1 extrasParams=extras-cp-1", Notifiers.last());
    }

    @Test
    public void payFailures() {
        PayAdapter.getInstance().pay(activity, "sdk-2", "", order("cp-2"), null);
        // A null role has to fail before billing is reached, so the billing message must not
        // appear.
        assertTrue(Notifiers.last().startsWith("pay onFailed cpOrderID=cp-2 message="));
        assertFalse(Notifiers.last().contains("billing"));

        PayAdapter.getInstance().pay(activity, "sdk-3", "", null, null);
        // A null order fails with the fixed missing-order message; only the ending is checked,
        // since there is no cpOrderID to report.
        assertTrue(Notifiers.last().endsWith(" message=没有订单信息"));
    }

    @Test
    public void exitShowsChannelDialogThenReportsAndFinishesBeforeEndingProcess() {
        assertTrue(SdkAdapter.getInstance().isShowExitDialog());
        // The process must not end inside the test: refusing System.exit makes it throw instead.
        System.setSecurityManager(new SecurityManager() {
            @Override
            public void checkPermission(Permission permission) { }

            @Override
            public void checkExit(int status) {
                throw new SecurityException("exit " + status);
            }
        });
        try {
            SdkAdapter.getInstance().exit(activity);
        } finally {
            System.setSecurityManager(null);
        }
        // The exit result must be the first line, and the activity must be finishing, both before
        // the process would end.
        assertEquals("exit onSuccess", Notifiers.results.get(0));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void extensionSupportsOnly105() {
        // 105 is expected to be supported and 106 not; callFunction(105) returns an empty string.
        assertTrue(ExtendAdapter.getInstance().isFunctionSupported(105));
        assertFalse(ExtendAdapter.getInstance().isFunctionSupported(106));
        assertEquals("", ExtendAdapter.getInstance().callFunction(activity, 105));
    }

    @Test
    public void versions() {
        // Both version strings are fixed values.
        assertEquals("1.9.0", SdkAdapter.getInstance().getChannelSdkVersion());
        assertEquals("10", SdkAdapter.getInstance().getSdkSubVersion());
    }
}
