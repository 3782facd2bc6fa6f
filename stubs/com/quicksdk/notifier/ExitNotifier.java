// Stand-in for the host game framework (com.quicksdk), which no registry serves.
package com.quicksdk.notifier;

public interface ExitNotifier {
    void onSuccess();

    void onFailed(String message, String trace);
}
