// Stand-in for the host game framework (com.quicksdk), which no registry serves.
package com.quicksdk.entity;

/** The role data that submitGameRoleInfo takes; the adapter reads none of it. */
public class UserExtraInfo {
}
