/*
 * Implemented by the app; PrivacyManager calls initThirdSdk with type 0 at start only when consent
 * is already stored.
 */
package com.wm.common.privacy;

/**
 * Starts the app's third-party SDKs once the privacy policy is agreed.
 */
public interface SdkInitListener {
    void initThirdSdk(int type);

    boolean isInitAnalysisSdk();
}
