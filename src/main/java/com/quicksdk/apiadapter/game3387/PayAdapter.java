/*
 * Turns a QuickSDK payment request into a recharge order for the channel SDK and passes the
 * outcome to QuickSDK's pay notifier. pay stores the QuickSDK order id and the OrderInfo in
 * fields, builds a TheeOrder from the amount, order id, goods name and role details, and hands
 * over a listener that calls paySuccessed or payFailed. Those callbacks read the stored fields, so
 * they report on the most recent pay call. charge and getPayParams do nothing.
 */
package com.quicksdk.apiadapter.game3387;

import android.app.Activity;
import android.util.Log;

import com.quicksdk.QuickSDK;
import com.quicksdk.apiadapter.IPayAdapter;
import com.quicksdk.entity.GameRoleInfo;
import com.quicksdk.entity.OrderInfo;
import com.quicksdk.ex.ExCollector;
import com.quicksdk.ex.ExNode;
import com.thee.operate.api.TheeListener;
import com.thee.operate.api.TheeOperate;
import com.thee.operate.api.TheeOrder;

public class PayAdapter implements IPayAdapter {
    private String tag = ActivityAdapter.TAG;
    // 存储QuickSDK服务器返回的订单号信息
    private String orderID;
    // 存储游戏传入的订单对象
    private OrderInfo orderInfo;

    @Override
    public String getPayParams() {
        return null;
    }

    @Override
    public void pay(Activity activity, String orderID, String extrasParams,
            OrderInfo orderInfo, GameRoleInfo roleInfo) {
        Log.d(tag, "pay");

        // Without an OrderInfo there is no cp order id to report, so the failure goes through the
        // String overload, which accepts a null orderInfo.
        if (orderInfo == null) {
            Log.e(tag, "pay orderInfo is null error, return");
            payFailed("没有订单信息");
            return;
        }
        this.orderID = orderID;
        this.orderInfo = orderInfo;

        try {
            // The amount is narrowed to float for the channel SDK, and roleInfo is dereferenced
            // here, so a null role throws inside the try and ends in the catch below.
            TheeOrder order = new TheeOrder((float)orderInfo.getAmount(), orderID, orderInfo.getGoodsName())
                                .serverId(roleInfo.getServerID())
                                .serverName(roleInfo.getServerName())
                                .roleId(roleInfo.getGameRoleID())
                                .roleName(roleInfo.getGameRoleName())
                                .roleLevel(roleInfo.getGameRoleLevel());
            TheeOperate.recharge(activity, order, new TheeListener() {
                @Override
                public void onResult(boolean success, int code, String msg) {
                    if (success) {
                        paySuccessed();
                    } else {
                        // The message from the channel SDK is forwarded as the failure reason.
                        payFailed(msg);
                    }
                }
            });
        } catch (Exception e) {
            // Any exception thrown while building the order or starting the recharge is reported
            // under the PAY node and reaches the game as a pay failure that carries the exception
            // message.
            ExCollector.reportError(e, ExNode.PAY);
            payFailed(e);
        }
    }

    @Override
    public void charge(Activity context, OrderInfo orderInfo, GameRoleInfo roleInfo) {

    }

    public void paySuccessed() {
        Log.d(tag, "pay success");
        if (QuickSDK.getInstance().getPayNotifier() != null) {
            // On success the notifier gets the QuickSDK order id, plus the game's own cp order id
            // and extras taken from the stored OrderInfo.
            QuickSDK.getInstance().getPayNotifier()
                    .onSuccess(orderID, orderInfo.getCpOrderID(), orderInfo.getExtrasParams());
        }
    }

    public void payFailed(Throwable ex) {
        Log.e(tag, "pay failed");
        SdkAdapter.printThrowableInfo(ex);
        if (QuickSDK.getInstance().getPayNotifier() != null) {
            QuickSDK.getInstance().getPayNotifier()
                    .onFailed(orderInfo.getCpOrderID(), ex.getMessage(), "");
        }
    }

    public void payFailed(String msg) {
        Log.e(tag, "pay failed: " + msg);
        if (QuickSDK.getInstance().getPayNotifier() != null) {
            QuickSDK.getInstance().getPayNotifier()
                    .onFailed(orderInfo != null ? orderInfo.getCpOrderID() : "", msg != null ? msg : "", "");
        }
    }

    private static class AdapterHolder {
        private static PayAdapter adapter = new PayAdapter();
    }

    public static PayAdapter getInstance() {
        return AdapterHolder.adapter;
    }
}
