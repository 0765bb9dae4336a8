package com.wm.weixin;

import com.tencent.mm.opensdk.modelbase.BaseResp;

/**
 * Stand-in for the maker's WeChat pay listener hub. No listener is registered here, so a pay
 * response goes nowhere but WxManager.
 */
public class WxPayManager {

    private static final WxPayManager INSTANCE = new WxPayManager();

    public static WxPayManager getInstance() {
        return INSTANCE;
    }

    public void payCallback(BaseResp resp) {
    }
}
