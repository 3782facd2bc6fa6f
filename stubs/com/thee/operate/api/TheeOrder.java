// Stand-in for the channel SDK (com.thee.operate.api), a sign-in and billing service that no registry serves.
package com.thee.operate.api;

/** An order for billing; the role details go to the channel's billing, which the stand-in has none of. */
public class TheeOrder {
    final String orderId;

    public TheeOrder(float amount, String orderId, String goodsName) {
        this.orderId = orderId;
    }

    public TheeOrder serverId(String serverId) {
        return this;
    }

    public TheeOrder serverName(String serverName) {
        return this;
    }

    public TheeOrder roleId(String roleId) {
        return this;
    }

    public TheeOrder roleName(String roleName) {
        return this;
    }

    public TheeOrder roleLevel(String roleLevel) {
        return this;
    }
}
