/*
 * Routes Android application and activity lifecycle events from the QuickSDK host to this channel,
 * keeps the application Context in a static field, and builds the log tag that the other adapters
 * copy. onApplicationInit has to run first because it stores the Context that getResId reads and
 * sets TAG from the configured channel name. onDestroy clears the Context again. The other
 * lifecycle hooks only log, do nothing, or return null.
 */
package com.quicksdk.apiadapter.game3387;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.util.Log;

import com.quicksdk.apiadapter.IActivityAdapter;
import com.quicksdk.utility.AppConfig;

public class ActivityAdapter implements IActivityAdapter {

    /**
     * TAG is "" until onApplicationInit runs, and the other adapters copy it when they are
     * constructed, so an instance created earlier keeps the empty tag.
     */
    public static String TAG = "";
    private static Context mContext;

    // 根据资源名字获取资源Id
    public static int getResId(String resName, String type) {
        // This works only between onApplicationInit and onDestroy, since mContext is set in the
        // first and cleared in the second; getIdentifier returns 0 when nothing matches, and
        // getResId("icon", "drawable") looks up a drawable named icon in the app's own package.
        return mContext.getResources().getIdentifier(resName, type, mContext.getPackageName());
    }

    @Override
    public void onApplicationInit(Context context) {
        ActivityAdapter.mContext = context;
        // A configured channel name of "abc" gives the tag "channel.abc".
        TAG = "channel." + AppConfig.getInstance().getConfigValue("quicksdk_channel_name");
        Log.i(TAG, "onApplicationInit");
    }

    @Override
    public void onCreate(Activity activity) {
        Log.i(TAG, "onCreate");
    }

    @Override
    public void onStart(Activity activity) {
        Log.i(TAG, "onStart");
    }

    @Override
    public void onResume(Activity activity) {
        Log.i(TAG, "onResume");
    }

    @Override
    public void onPause(Activity activity) {
        Log.i(TAG, "onPause");
    }

    @Override
    public void onStop(Activity activity) {
        Log.i(TAG, "onStop");
    }

    @Override
    public void onRestart(Activity activity) {
        Log.i(TAG, "onRestart");
    }

    @Override
    public void onDestroy(Activity activity) {
        Log.i(TAG, "onDestroy");
        // After this, getResId has no Context until onApplicationInit runs again.
        mContext = null;
    }

    @Override
    public void onNewIntent(Intent intent) {
        Log.i(TAG, "onNewIntent");
    }

    @Override
    public void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {
        Log.i(TAG, "onActivityResult");
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
    }

    @Override
    public void startActivityForResult(Intent intent, int requestCode) {
    }

    @Override
    public void startActivity(Intent intent) {
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
    }

    public static ActivityAdapter getInstance() {
        return AdapterHolder.adapter;
    }

    /**
     * The holder class is not loaded until getInstance first touches it, and class initialization
     * creates the single instance exactly once.
     */
    private static class AdapterHolder {
        public static ActivityAdapter adapter = new ActivityAdapter();
    }

    @Override
    public ClassLoader getClassLoader() {
        return null;
    }

    @Override
    public Resources getResources() {
        return null;
    }

}
