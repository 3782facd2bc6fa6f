/*
 * Answers QuickSDK's extension-function queries for this channel: function id 105 is the only one
 * reported as supported, the parameterized calls do nothing, and callFunction logs the id and
 * returns an empty string.
 */
package com.quicksdk.apiadapter.game3387;

import android.app.Activity;
import android.util.Log;

import com.quicksdk.BaseCallBack;
import com.quicksdk.apiadapter.IExtendAdapter;

/**
 * 
 *sdk扩展接口适配器
 * 
 */
public class ExtendAdapter implements IExtendAdapter {

    /**
     * The tag is copied from ActivityAdapter.TAG when the instance is created, not read again on
     * each log call.
     */
    private String tag = ActivityAdapter.TAG;

    public static ExtendAdapter getInstance() {
        return AdapterHolder.adapter;
    }

    private static class AdapterHolder {
        private static ExtendAdapter adapter = new ExtendAdapter();
    }

    @Override
    public boolean isFunctionSupported(int functionId) {
        return functionId == 105;
    }

    @Override
    public void callFunctionWithParams(Activity activity, int functionId,Object... params) {
    }
    
    @Override
    public void callFunctionWithParamsCallBack(Activity activity, int functionId,BaseCallBack callback, Object... params) {
        
    }

    @Override
    public String callFunction(Activity activity, int functionId) {
        Log.d(tag, "callFunction:" + functionId);

        return "";
    }
}
