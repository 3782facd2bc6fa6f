// Stand-in for the host game framework (com.quicksdk), which no registry serves.
package com.quicksdk.notifier;

/** The same results as a login; the server check takes either notifier. */
public interface SwitchAccountNotifier extends LoginNotifier {
}
