/*
 * Sets up the app's third-party services when initThirdSdk is called through SdkInitListener.
 * Shared preferences and the JNI context are initialised first. Then network access is switched
 * on, and a native check runs and passes a certificate string to Msa. Last, the default Realm
 * database is configured and phone login is initialised and pre-fetched.
 */
package com.lanvefen.fengshuicompass.mysunlp;

import android.content.Context;

import com.huawei.agconnect.common.network.AccessNetworkManager;
import com.huawei.agconnect.datastore.core.SharedPrefUtil;
import com.lanvefen.fengshuicompass.jni.AntiBreakDebug;
import com.lanvefen.fengshuicompass.jni.JniContext;
import com.wm.common.privacy.SdkInitListener;
import com.wm.msa.Msa;
import com.wm.netpoweranalysis.NetpowerAnalysisCore;
import com.wm.phoneLogin.PhoneLoginManager;

import io.realm.Realm;
import io.realm.RealmConfiguration;

public class SdkInitializer implements SdkInitListener {
    private final Context context;

    public SdkInitializer(Context context) {
        this.context = context;
    }

    private void initRealm() {
        Realm.init(this.context);
        RealmConfiguration.Builder builder = new RealmConfiguration.Builder();
        builder.name("fs_data.realm");
        // A schema change wipes the stored data instead of requiring a migration, so the contents
        // of fs_data.realm can be lost after an update.
        builder.deleteRealmIfMigrationNeeded();
        Realm.setDefaultConfiguration(builder.build());
    }

    @Override
    public void initThirdSdk(int type) {
        SharedPrefUtil.init(this.context);
        JniContext.init(MyApplication.getInstance());
        AccessNetworkManager.getInstance().setAccessNetwork(true);
        NetpowerAnalysisCore.getInstance();
        try {
            // The native check and Msa run only when getLoadError returns null. Any exception
            // there is printed and setup continues with Realm and login.
            if (AntiBreakDebug.getLoadError() == null) {
                AntiBreakDebug.check_fork();
                String msaCerPem = AntiBreakDebug.getMsaCerPem();
                Msa.init(this.context, msaCerPem);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        initRealm();
        PhoneLoginManager.getInstance().init(MyApplication.getInstance(), "launcher_round");
        PhoneLoginManager.getInstance().preLogin(this.context, null);
    }

    @Override
    public boolean isInitAnalysisSdk() {
        return true;
    }
}
