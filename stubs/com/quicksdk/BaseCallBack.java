// Stand-in for the host game framework (com.quicksdk), which no registry serves.
package com.quicksdk;

/** The callback type that IExtendAdapter.callFunctionWithParamsCallBack takes. */
public interface BaseCallBack {
}
