/*
 * Starts the channel SDK and reports init and exit results to QuickSDK's notifiers. init reads
 * gameId and screenOrientation from the app config, builds TheeOptions, and starts the channel SDK
 * with a listener that calls initSuccessed or initFailed. It also registers a user listener that
 * forwards the channel SDK's logout events to UserAdapter. initSuccessed sets the flag that
 * isInitSucc exposes. exit notifies success, finishes the activity and ends the process.
 * printThrowableInfo is shared by the other adapters to log stack traces.
 */
package com.quicksdk.apiadapter.game3387;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.util.Log;

import com.quicksdk.QuickSDK;
import com.quicksdk.apiadapter.ISdkAdapter;
import com.quicksdk.ex.ExCollector;
import com.quicksdk.ex.ExNode;
import com.quicksdk.utility.AppConfig;
import com.thee.operate.api.TheeListener;
import com.thee.operate.api.TheeOperate;
import com.thee.operate.api.TheeOptions;
import com.thee.operate.api.TheeUser;
import com.thee.operate.api.TheeUserListener;

import java.io.PrintWriter;
import java.io.StringWriter;

public class SdkAdapter implements ISdkAdapter {
	private static final String QuickSdkVerStr = "1.9";
	private static final String quickSdkMainStr = "0";
	/**
	 * tag is static and is copied from ActivityAdapter.TAG when this class is initialized, so it
	 * stays "" if that happens before onApplicationInit.
	 */
	private static String tag = ActivityAdapter.TAG;
	// 标记渠道是否有退出框, true--有渠道退出框;  false--没有渠道退出框,显示quicksdk退出框
	private boolean channelHasExitDialog = true;
	private boolean isInitSucc = false;
	private TheeUser newUser;

	@Override
	public String getChannelSdkVersion() {
		// "1.9" + "." + "0" yields "1.9.0".
		return QuickSdkVerStr + "." + quickSdkMainStr;
	}
	
	@Override
    public String getSdkSubVersion() {
        return "10";
    }

	@Override
	public void init(Activity activity) {
		Log.d(tag, "init");
		
		try {
		    String gameId = AppConfig.getInstance().getConfigValue("gameId");
		    String orientationStr = AppConfig.getInstance().getConfigValue("screenOrientation");
		    // Only the config value "1" selects landscape; any other value, such as "0" or "2",
		    // selects portrait.
		    int orientation =  orientationStr.equals("1")? ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE : ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;

		    TheeOptions options = new TheeOptions.Builder(activity)
	                                    .setGameId(gameId)
		                                .setOrientation(orientation)
		                                .compatNotch(true)
		                                .build();
            TheeOperate.init(activity, options, new TheeListener(){
                @Override
                public void onResult(boolean success, int code, String msg) {
                    if (success) {
                        initSuccessed();
                    } else {
                        initFailed(msg);
                    }
                }
            });
            // Registered right after init is requested, so a logout raised by the channel SDK
            // reaches the game through UserAdapter.logoutSuccessed, which also clears the stored
            // user.
            TheeOperate.setUserListener(new TheeUserListener(){
                @Override
                public void onLogout() {
                    UserAdapter.getInstance().logoutSuccessed();
                }
            });
        } catch (Exception e) {
            // Exceptions from reading the config, building the options or calling the channel SDK
            // are reported under the INIT node and become an init failure.
            ExCollector.reportError(e, ExNode.INIT);
            initFailed(e);
        }
	}
	
	@Override
    public void exit(Activity activity) {
        Log.d(tag, "exit");

        try {
            // The game hears of success and the activity finishes before System.exit ends the
            // process without returning normally.
            exitSuccessed();
            activity.finish();
            System.exit(0);
        } catch (Exception e) {
            ExCollector.reportError(e, ExNode.EXIT);
            exitFailed(e);
        }
    }
	
	@Override
    public void checkUpdate(Activity activity) {
	    
    }


	@Override
	public boolean isShowExitDialog() {
		// channelHasExitDialog is never reassigned in this class, so this returns true.
		return channelHasExitDialog;
	}


	public boolean isInitSucc() {
		return isInitSucc;
	}

	public void initSuccessed(){
		// Only this method sets the flag, and only to true, so a failed init leaves isInitSucc
		// false.
		isInitSucc = true;
		Log.d(tag, "init successed");

		if (QuickSDK.getInstance().getInitNotifier() != null) {
		    QuickSDK.getInstance().getInitNotifier().onSuccess();
		}
	}
	public void initFailed(Throwable ex){
		Log.e(tag, "init failed");
		printThrowableInfo(ex);

		if (QuickSDK.getInstance().getInitNotifier() != null) {
		    // ex.getMessage() is passed on as it is, even when null, while the String overload
		    // below replaces a null message with "".
		    QuickSDK.getInstance().getInitNotifier().onFailed(ex.getMessage(),"");
		}
	}

	public void initFailed(String msg) {
		Log.e(tag, "init failed:" + msg);

		if (QuickSDK.getInstance().getInitNotifier() != null) {
			QuickSDK.getInstance().getInitNotifier().onFailed(msg != null ? msg : "","");
		}
	}

	public void exitSuccessed(){
		Log.d(tag, "exit successed");

		if (QuickSDK.getInstance().getExitNotifier() != null) {
		    QuickSDK.getInstance().getExitNotifier().onSuccess();
		}
	}
	
	public void exitFailed(Throwable ex){
		Log.e(tag, "exit failed");
		printThrowableInfo(ex);

		if (QuickSDK.getInstance().getExitNotifier() != null) {
		    QuickSDK.getInstance().getExitNotifier().onFailed(ex.getMessage(),"");
		}
	}
	
	public void exitFailed(String msg) {
		Log.e(tag, "exit failed :" + msg);

		if (QuickSDK.getInstance().getExitNotifier() != null) {
			QuickSDK.getInstance().getExitNotifier().onFailed(msg != null ? msg : "","");
		}
	}

	/**
	 * Prints the full stack trace into a StringWriter and logs it as one entry between begin and
	 * end markers. The Throwable failure paths of SdkAdapter, PayAdapter and UserAdapter all use
	 * it.
	 */
	public static void printThrowableInfo(Throwable ex) {
		Log.e(tag, "====printThrowableInfo begin====");

		StringWriter writer = new StringWriter();
		ex.printStackTrace(new PrintWriter(writer));
		Log.e(tag, writer.toString());

		Log.e(tag, "====printThrowableInfo end====");
	}

	public static SdkAdapter getInstance() {
		return AdapterHolder.adapter;
	}

	private static class AdapterHolder {
		private static SdkAdapter adapter = new SdkAdapter();
	}


}
