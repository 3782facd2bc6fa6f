// Stand-in for the host game framework (com.quicksdk), which no registry serves.
package com.quicksdk.apiadapter;

import android.app.Activity;

import com.quicksdk.BaseCallBack;

public interface IExtendAdapter {
    boolean isFunctionSupported(int functionId);

    void callFunctionWithParams(Activity activity, int functionId, Object... params);

    void callFunctionWithParamsCallBack(Activity activity, int functionId, BaseCallBack callback, Object... params);

    String callFunction(Activity activity, int functionId);
}
