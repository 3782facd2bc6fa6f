/*
 * Runs login and logout through the channel SDK and hands the resulting account to QuickSDK. login
 * either reuses the channel SDK's current user or starts its login flow; on success,
 * loginSuccessed builds a UserInfo from the account and token and passes it to Connect together
 * with the login notifier. The stored UserInfo is what getUserInfo returns until logoutSuccessed
 * clears it, which happens when SdkAdapter's user listener reports a channel logout. The
 * switch-account methods do the same work with the switch-account notifier.
 */
package com.quicksdk.apiadapter.game3387;

import android.app.Activity;
import android.util.Log;

import com.quicksdk.QuickSDK;
import com.quicksdk.apiadapter.IUserAdapter;
import com.quicksdk.entity.GameRoleInfo;
import com.quicksdk.entity.UserExtraInfo;
import com.quicksdk.entity.UserInfo;
import com.quicksdk.ex.ExCollector;
import com.quicksdk.ex.ExNode;
import com.quicksdk.net.Connect;
import com.thee.operate.api.TheeDataListener;
import com.thee.operate.api.TheeOperate;
import com.thee.operate.api.TheeUser;

public class UserAdapter implements IUserAdapter {
	public boolean isLogin;

	private UserInfo userInfo = null;
	private String tag = ActivityAdapter.TAG;

	@Override
	public void login(final Activity activity) {
		Log.d(tag, "login");
		
		try {
		    // If the channel SDK already has a logged-in user, that user's account and token are
		    // reused and TheeOperate.login is not called.
		    if (!TheeOperate.isLogin()) {
		        TheeOperate.login(activity, new TheeDataListener<TheeUser>(){
                    @Override
                    public void onResult(boolean success, int code, String msg, TheeUser user) {
                        if (success) {
                            // The account becomes the UID and the username is passed as "", so the
                            // stored UserInfo has an empty user name on both login paths.
                            loginSuccessed(activity, user.getAccount(), "", user.getToken());
                        } else {
                            // 3: 登录失败, 1: 用户取消
                            if (code == 3) {
                                // Codes 3 and 1 are the only ones that reach the login notifier;
                                // any other failure code produces no callback.
                                loginFailed(msg);
                            } else if (code == 1) {
                                loginCanceled();
                            }
                        }
                    }
		        });
            } else {
                final TheeUser user = TheeOperate.getUser();
                loginSuccessed(activity, user.getAccount(), "", user.getToken());
            }
        } catch (Exception e) {
            // Any exception from the channel SDK calls, such as getUser or the login request, is
            // reported under the LOGIN node and becomes a login failure.
            ExCollector.reportError(e, ExNode.LOGIN);
            loginFailed(e);
        }
	}

	@Override
	public UserInfo getUserInfo(Activity activity) {
		return userInfo;
	}

	@Override
	public void logout(Activity activity) {
		Log.d(tag, "logout");
        try {
            // This only asks the channel SDK to log out; the game hears of success later, when the
            // channel's logout event reaches logoutSuccessed through the listener set in
            // SdkAdapter.init.
            TheeOperate.logout();
        } catch (Exception e) {
            ExCollector.reportError(e, ExNode.LOGOUT);
            logoutFailed(e);
        }
	}

	@Override
	public void submitGameRoleInfo(Activity activity, UserExtraInfo extraInfo) {
	}

	public void loginSuccessed(final Activity activity,final String uid,final String username,final String token) {
		Log.d(tag, "login successed");

		// A new UserInfo replaces any earlier one before Connect is called, so getUserInfo
		// reflects this login whatever Connect reports afterwards.
		userInfo = new UserInfo();
		userInfo.setUID(uid);
		userInfo.setUserName(username);
		userInfo.setToken(token);

		/**
		 * 将渠道sdk返回的相关参数提交给QuickSDK服务端；
		 * 请勿省略！QuickSDK服务器，没有该用户登陆成功的相关信息， 将无法让该用户登陆到QuickSDK服务器。
		**/
		Connect.getInstance().login(activity,userInfo, QuickSDK.getInstance().getLoginNotifier());

	}

	public void loginFailed(Throwable ex) {
		Log.e(tag, "login failed");
		SdkAdapter.printThrowableInfo(ex);

		if (QuickSDK.getInstance().getLoginNotifier() != null) {
		    QuickSDK.getInstance().getLoginNotifier().onFailed(ex.getMessage(),"");
		}
	}
	
	public void loginFailed(String msg) {
		Log.e(tag, "login failed content："+msg);

		if (QuickSDK.getInstance().getLoginNotifier() != null) {
			QuickSDK.getInstance().getLoginNotifier().onFailed(msg != null ? msg : "","");
		}
	}

	public void loginCanceled() {
		Log.d(tag, "login canceled");

		if (QuickSDK.getInstance().getLoginNotifier() != null) {
		    QuickSDK.getInstance().getLoginNotifier().onCancel();
		}
	}
	
	public void switchAccountSuccessed(final Activity activity,final String uid,final String username,final String token) {
		Log.d(tag, "switchAccount successed");

		userInfo = new UserInfo();
		userInfo.setUID(uid);
		userInfo.setUserName(username);
		userInfo.setToken(token);

		/**将渠道sdk返回的相关参数提交给QuickSDK服务端；**/
		Connect.getInstance().login(activity,userInfo, QuickSDK.getInstance().getSwitchAccountNotifier());
	}

	public void switchAccountFailed(String msg) {
		Log.e(tag, "switchAccount failed content："+msg);

		if (QuickSDK.getInstance().getSwitchAccountNotifier() != null) {
		    QuickSDK.getInstance().getSwitchAccountNotifier().onFailed(msg != null ? msg : "","");
		}
	}

	public void switchAccountCanceled() {
		Log.d(tag, "switchAccount canceled");

		if (QuickSDK.getInstance().getSwitchAccountNotifier() != null) {
		    QuickSDK.getInstance().getSwitchAccountNotifier().onCancel();
		}
	}

	public void logoutSuccessed() {
		Log.d(tag, "logout successed");

		// Clearing userInfo makes getUserInfo return null until the next successful login.
		userInfo = null;

		if (QuickSDK.getInstance().getLogoutNotifier() != null) {
		    QuickSDK.getInstance().getLogoutNotifier().onSuccess();
		}

	}

	public void logoutFailed(Throwable ex) {
		Log.e(tag, "logout failed");
		SdkAdapter.printThrowableInfo(ex);

		if (QuickSDK.getInstance().getLogoutNotifier() != null) {
		    QuickSDK.getInstance().getLogoutNotifier().onFailed(ex.getMessage(),"");
		}
	}
	
	public void logoutFailed(String msg) {
		Log.e(tag, "logout failed content："+msg);

		if (QuickSDK.getInstance().getLogoutNotifier() != null) {
			QuickSDK.getInstance().getLogoutNotifier().onFailed(msg != null ? msg : "","");
		}
	}

	@Override
	public void setGameRoleInfo(Activity activity, GameRoleInfo roleInfo,
			boolean isCreate) {
		// Role information is only logged and is not forwarded to the channel SDK.
		Log.d(tag, "setGameRoleInfo");
	}

	public static UserAdapter getInstance() {
		return AdapterHolder.adapter;
	}

	private static class AdapterHolder {
		private static UserAdapter adapter = new UserAdapter();
	}

}
