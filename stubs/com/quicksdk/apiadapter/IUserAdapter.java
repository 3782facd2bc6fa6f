// Stand-in for the host game framework (com.quicksdk), which no registry serves.
package com.quicksdk.apiadapter;

import android.app.Activity;

import com.quicksdk.entity.GameRoleInfo;
import com.quicksdk.entity.UserExtraInfo;
import com.quicksdk.entity.UserInfo;

public interface IUserAdapter {
    void login(Activity activity);

    UserInfo getUserInfo(Activity activity);

    void logout(Activity activity);

    void submitGameRoleInfo(Activity activity, UserExtraInfo extraInfo);

    void setGameRoleInfo(Activity activity, GameRoleInfo roleInfo, boolean isCreate);
}
