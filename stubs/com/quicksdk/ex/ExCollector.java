// Stand-in for the host game framework (com.quicksdk), which no registry serves.
package com.quicksdk.ex;

import android.util.Log;

public class ExCollector {
    public static void reportError(Throwable ex, ExNode node) {
        Log.e("ExCollector", "error at " + node, ex);
    }
}
