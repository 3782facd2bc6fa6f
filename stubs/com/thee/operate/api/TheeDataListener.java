// Stand-in for the channel SDK (com.thee.operate.api), a sign-in and billing service that no registry serves.
package com.thee.operate.api;

public interface TheeDataListener<T> {
    void onResult(boolean success, int code, String msg, T data);
}
