package com.huawei.agconnect.common.network;

/**
 * Stand-in for Huawei AGConnect's network switch (not served): takes the call and keeps nothing.
 */
public class AccessNetworkManager {

    private static final AccessNetworkManager INSTANCE = new AccessNetworkManager();

    public static AccessNetworkManager getInstance() {
        return INSTANCE;
    }

    /**
     * Ignores access, unlike AGConnect, where this switch allows or blocks its SDKs' network use.
     */
    public void setAccessNetwork(boolean access) {
    }
}
