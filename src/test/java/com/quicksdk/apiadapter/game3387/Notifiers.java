/*
 * One class serves as every notifier the game registers: init, login (through
 * SwitchAccountNotifier, which extends LoginNotifier), switch account, logout, pay and exit. Each
 * instance carries the notifier name, and the overloads separate the result shapes: onSuccess()
 * for init, logout and exit; onSuccess(UserInfo) for login and switch; and the three-string
 * onSuccess and onFailed for pay. Every callback goes through add, which prints the line and
 * appends it to the single static results list that all instances share.
 */
package com.quicksdk.apiadapter.game3387;

import com.quicksdk.QuickSDK;
import com.quicksdk.entity.UserInfo;
import com.quicksdk.notifier.ExitNotifier;
import com.quicksdk.notifier.InitNotifier;
import com.quicksdk.notifier.LogoutNotifier;
import com.quicksdk.notifier.PayNotifier;
import com.quicksdk.notifier.SwitchAccountNotifier;

import java.util.ArrayList;
import java.util.List;

/**
 * The game's notifiers: each prints what it receives and keeps it, in order, in results as
 * "notifier result details".
 */
public class Notifiers implements InitNotifier, LogoutNotifier, ExitNotifier, SwitchAccountNotifier, PayNotifier {
    /**
     * Shared by all six registered instances and kept across tests until register clears it. It is
     * a plain ArrayList, so results from several threads at once are not guarded.
     */
    public static final List<String> results = new ArrayList<>();
    /**
     * The prefix that tells which notifier produced a line.
     */
    private final String name;

    private Notifiers(String name) {
        this.name = name;
    }

    /** Sets one notifier of each kind on QuickSDK, as the game does, and clears the results. */
    public static void register() {
        results.clear();
        QuickSDK.getInstance().setInitNotifier(new Notifiers("init"));
        // The login setter takes a LoginNotifier, which this class is through
        // SwitchAccountNotifier.
        QuickSDK.getInstance().setLoginNotifier(new Notifiers("login"));
        QuickSDK.getInstance().setSwitchAccountNotifier(new Notifiers("switchAccount"));
        QuickSDK.getInstance().setLogoutNotifier(new Notifiers("logout"));
        QuickSDK.getInstance().setPayNotifier(new Notifiers("pay"));
        QuickSDK.getInstance().setExitNotifier(new Notifiers("exit"));
    }

    public static String last() {
        // Throws IndexOutOfBoundsException when no result has been recorded yet, since the index
        // becomes -1.
        return results.get(results.size() - 1);
    }

    private void add(String result) {
        // For example, name "pay" and result "onFailed cpOrderID=cp-1 message=x" give "pay
        // onFailed cpOrderID=cp-1 message=x".
        String line = name + " " + result;
        System.out.println(line);
        results.add(line);
    }

    @Override
    public void onSuccess() {
        add("onSuccess");
    }

    @Override
    public void onFailed(String message, String trace) {
        // The trace is dropped, so recorded lines never show it.
        add("onFailed message=" + message);
    }

    @Override
    public void onSuccess(UserInfo userInfo) {
        // A null field prints as "null" and an empty one as nothing, for example "uid=guest9
        // userName= token=token9".
        add("onSuccess uid=" + userInfo.getUID() + " userName=" + userInfo.getUserName() + " token=" + userInfo.getToken());
    }

    @Override
    public void onCancel() {
        add("onCancel");
    }

    @Override
    public void onSuccess(String sdkOrderID, String cpOrderID, String extrasParams) {
        add("onSuccess sdkOrderID=" + sdkOrderID + " cpOrderID=" + cpOrderID + " extrasParams=" + extrasParams);
    }

    @Override
    public void onFailed(String cpOrderID, String message, String trace) {
        // The trace is dropped here as well.
        add("onFailed cpOrderID=" + cpOrderID + " message=" + message);
    }
}
