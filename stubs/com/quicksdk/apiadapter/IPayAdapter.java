// Stand-in for the host game framework (com.quicksdk), which no registry serves.
package com.quicksdk.apiadapter;

import android.app.Activity;

import com.quicksdk.entity.GameRoleInfo;
import com.quicksdk.entity.OrderInfo;

public interface IPayAdapter {
    String getPayParams();

    void pay(Activity activity, String orderID, String extrasParams, OrderInfo orderInfo, GameRoleInfo roleInfo);

    void charge(Activity context, OrderInfo orderInfo, GameRoleInfo roleInfo);
}
