// Stand-in for the host game framework (com.quicksdk), which no registry serves.
package com.quicksdk.apiadapter;

import android.app.Activity;

public interface ISdkAdapter {
    String getChannelSdkVersion();

    String getSdkSubVersion();

    void init(Activity activity);

    void exit(Activity activity);

    void checkUpdate(Activity activity);

    boolean isShowExitDialog();
}
