/*
 * Holds one shared set of app and library settings. The app fills it at start through chained
 * setters that each return the same instance; init() has to come after the remote config URL and
 * app flag are set, since it passes their values on. Prices exist twice, as overridable defaults
 * and as live prices written by their own setters. Lists and maps are handed out as they are, so
 * callers change the shared state directly.
 */
package com.wm.common;

import android.app.Application;

import com.wm.common.bean.AdBean;
import com.wm.common.bean.VersionBean;
import com.wm.common.util.RemoteConfigUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The maker's library settings: set once by the application's builder chain, then read by the
 * library and the app. Prices start at 0 and are filled by init() from the stored remote config,
 * falling back to the defaults.
 */
public class CommonConfig {
    /**
     * Created when the class loads, so getInstance never returns null and needs no locking.
     */
    private static final CommonConfig instance = new CommonConfig();

    /**
     * An Application lives as long as the process, so keeping it here holds no screen in memory.
     */
    private Application context;
    private boolean debug;
    private String appName;
    private String flavor;
    /**
     * Passed to the config fetch by init(); null until set.
     */
    private String remoteConfigAppFlag;
    /** The maker's config server is not known: a reserved .invalid host until it is set. */
    private String remoteConfigUrl = "https://config.invalid/remoteConfig";
    private boolean directDownload;
    private String apiKey;
    private String wxAppId;
    private String wxSecret;
    private String aliAppId;
    private String aliPid;
    private String toutiaoConfigJson;
    private String toutiaoSplashDefaultAdId;
    private String baiduAnalysisAppKey;
    private String talkingDataAppId;
    private String datarangersAppId;
    private String umengAnalysisAppKey;
    private String signMd5;
    private String signSHA1;
    private boolean cn = true;
    private boolean useIPv6;

    /** Permission name to purpose, in the order added; the privacy dialog lists them. */
    private final Map<String, String> permissions = new LinkedHashMap<>();
    /**
     * Style 1 unless the app sets another.
     */
    private int policyDialogStyle = 1;
    private int agreePrivacyCountdown;
    private boolean hideAgreeCheckBox;

    /**
     * Ad slots in the order added; clearAdBeans followed by addAdBean calls replaces the set, and
     * getAdBeans returns this same list.
     */
    private final List<AdBean> adBeans = new ArrayList<>();
    private VersionBean versionBean;
    private int refreshFrequency;
    private boolean netpowerAdIsJumpSearch;
    private String netpowerAdSearchKeyword;
    /**
     * One share link per flavor: adding a link for the same flavor replaces the earlier one, and a
     * flavor with no link gets null from getSharedAppLink.
     */
    private final Map<String, String> sharedAppLinks = new HashMap<>();

    // Defaults the app does not set keep these values.
    private double defaultOneMonthPrice = 1.99;
    private double defaultThreeMonthsPrice = 4.99;
    private double defaultSixMonthsPrice = 9.99;
    private double defaultOneYearPrice = 16.99;
    private double defaultTwoYearsPrice = 29.99;
    private double defaultPermanentPrice = 39.99;
    private double defaultOneDayPrice = 0.99;
    private double defaultThreeDaysPrice = 1.49;
    private double defaultSevenDaysPrice = 1.99;

    /**
     * Nothing here falls back to the defaults: each getter returns what its setter stored last, or
     * 0.0. Prices are doubles, so a value such as 1.99 is held as the nearest binary value and
     * should be formatted for display.
     */
    private double oneMonthPrice;
    private double threeMonthsPrice;
    private double sixMonthsPrice;
    private double oneYearPrice;
    private double twoYearsPrice;
    private double permanentPrice;
    private double oneDayPrice;
    private double threeDaysPrice;
    private double sevenDaysPrice;

    /**
     * Private, so the instance made above is the only one.
     */
    private CommonConfig() {
    }

    /**
     * Every caller gets this same object, so a value set anywhere is seen everywhere.
     */
    public static CommonConfig getInstance() {
        return instance;
    }

    /**
     * Applies the remote config last stored on this device (prices still unset then take their
     * defaults), then fetches a new one for the app flag, which is stored and applied when it
     * arrives.
     */
    public void init() {
        // Stored values take effect at once without waiting for the network; the fetch gets the
        // URL and flag as they are at this moment, so setter calls made later do not reach it.
        RemoteConfigUtil.applyStoredConfig();
        RemoteConfigUtil.fetchConfig(remoteConfigUrl, remoteConfigAppFlag);
    }

    public CommonConfig setContext(Application context) {
        this.context = context;
        // Returning this lets the app chain the whole setup, e.g.
        // getInstance().setContext(app).setDebug(true).setAppName(name).
        return this;
    }

    public Application getContext() {
        return context;
    }

    public CommonConfig setDebug(boolean debug) {
        this.debug = debug;
        return this;
    }

    public boolean isDebug() {
        return debug;
    }

    public CommonConfig setAppName(String appName) {
        this.appName = appName;
        return this;
    }

    public String getAppName() {
        return appName;
    }

    public CommonConfig setFlavor(String flavor) {
        this.flavor = flavor;
        return this;
    }

    public String getFlavor() {
        return flavor;
    }

    public CommonConfig setRemoteConfigAppFlag(String remoteConfigAppFlag) {
        this.remoteConfigAppFlag = remoteConfigAppFlag;
        return this;
    }

    /**
     * Takes effect only if called before init(), which reads the field once.
     */
    public CommonConfig setRemoteConfigUrl(String remoteConfigUrl) {
        this.remoteConfigUrl = remoteConfigUrl;
        return this;
    }

    public CommonConfig setDirectDownload(boolean directDownload) {
        this.directDownload = directDownload;
        return this;
    }

    public CommonConfig setApiKey(String apiKey) {
        this.apiKey = apiKey;
        return this;
    }

    public CommonConfig setWxAppId(String wxAppId) {
        this.wxAppId = wxAppId;
        return this;
    }

    public String getWxAppId() {
        return wxAppId;
    }

    public CommonConfig setWxSecret(String wxSecret) {
        this.wxSecret = wxSecret;
        return this;
    }

    public String getWxSecret() {
        return wxSecret;
    }

    public CommonConfig setAliAppId(String aliAppId) {
        this.aliAppId = aliAppId;
        return this;
    }

    public CommonConfig setAliPid(String aliPid) {
        this.aliPid = aliPid;
        return this;
    }

    public CommonConfig setToutiaoConfigJson(String toutiaoConfigJson) {
        this.toutiaoConfigJson = toutiaoConfigJson;
        return this;
    }

    public CommonConfig setToutiaoSplashDefaultAdId(String toutiaoSplashDefaultAdId) {
        this.toutiaoSplashDefaultAdId = toutiaoSplashDefaultAdId;
        return this;
    }

    public CommonConfig setBaiduAnalysisAppKey(String baiduAnalysisAppKey) {
        this.baiduAnalysisAppKey = baiduAnalysisAppKey;
        return this;
    }

    public CommonConfig setTalkingDataAppId(String talkingDataAppId) {
        this.talkingDataAppId = talkingDataAppId;
        return this;
    }

    public CommonConfig setDatarangersAppId(String datarangersAppId) {
        this.datarangersAppId = datarangersAppId;
        return this;
    }

    public CommonConfig setUmengAnalysisAppKey(String umengAnalysisAppKey) {
        this.umengAnalysisAppKey = umengAnalysisAppKey;
        return this;
    }

    public CommonConfig setSignMd5(String signMd5) {
        this.signMd5 = signMd5;
        return this;
    }

    public String getSignMd5() {
        return signMd5;
    }

    public String getSignSHA1() {
        return signSHA1;
    }

    public boolean isCN() {
        return cn;
    }

    public boolean isUseIPv6() {
        return useIPv6;
    }

    public CommonConfig addPermission(String name, String purpose) {
        // Keyed by permission name: adding a name again replaces its purpose but keeps its first
        // place, so adding A, B and then A again lists A, with the new purpose, before B.
        permissions.put(name, purpose);
        return this;
    }

    public Map<String, String> getPermissions() {
        // The live map, not a copy, so changes a caller makes are seen by every later reader.
        return permissions;
    }

    public CommonConfig setPolicyDialogStyle(int policyDialogStyle) {
        this.policyDialogStyle = policyDialogStyle;
        return this;
    }

    public int getPolicyDialogStyle() {
        return policyDialogStyle;
    }

    public CommonConfig setAgreePrivacyCountdown(int agreePrivacyCountdown) {
        this.agreePrivacyCountdown = agreePrivacyCountdown;
        return this;
    }

    public int getAgreePrivacyCountdown() {
        return agreePrivacyCountdown;
    }

    public CommonConfig setHideAgreeCheckBox(boolean hideAgreeCheckBox) {
        this.hideAgreeCheckBox = hideAgreeCheckBox;
        return this;
    }

    public boolean isHideAgreeCheckBox() {
        return hideAgreeCheckBox;
    }

    public void clearAdBeans() {
        adBeans.clear();
    }

    public void addAdBean(AdBean adBean) {
        adBeans.add(adBean);
    }

    public List<AdBean> getAdBeans() {
        return adBeans;
    }

    public void setVersionBean(VersionBean versionBean) {
        // null until the first call here.
        this.versionBean = versionBean;
    }

    public VersionBean getVersionBean() {
        return versionBean;
    }

    public void setRefreshFrequency(int refreshFrequency) {
        // Stored as given with no range check; 0 until set.
        this.refreshFrequency = refreshFrequency;
    }

    public int getRefreshFrequency() {
        return refreshFrequency;
    }

    public void setNetpowerAdIsJumpSearch(boolean netpowerAdIsJumpSearch) {
        this.netpowerAdIsJumpSearch = netpowerAdIsJumpSearch;
    }

    public void setNetpowerAdSearchKeyword(String netpowerAdSearchKeyword) {
        this.netpowerAdSearchKeyword = netpowerAdSearchKeyword;
    }

    public void addSharedAppLink(String flavor, String link) {
        sharedAppLinks.put(flavor, link);
    }

    public String getSharedAppLink(String flavor) {
        return sharedAppLinks.get(flavor);
    }

    public CommonConfig setDefaultOneMonthPrice(double price) {
        // Changes only the default; the matching live price is a separate field and stays as it
        // was.
        defaultOneMonthPrice = price;
        return this;
    }

    public CommonConfig setDefaultThreeMonthsPrice(double price) {
        defaultThreeMonthsPrice = price;
        return this;
    }

    public CommonConfig setDefaultOneYearPrice(double price) {
        defaultOneYearPrice = price;
        return this;
    }

    public CommonConfig setDefaultPermanentPrice(double price) {
        defaultPermanentPrice = price;
        return this;
    }

    /**
     * 1.99 unless setDefaultOneMonthPrice changed it.
     */
    public double getDefaultOneMonthPrice() {
        return defaultOneMonthPrice;
    }

    public double getDefaultThreeMonthsPrice() {
        return defaultThreeMonthsPrice;
    }

    public double getDefaultSixMonthsPrice() {
        return defaultSixMonthsPrice;
    }

    public double getDefaultOneYearPrice() {
        return defaultOneYearPrice;
    }

    public double getDefaultTwoYearsPrice() {
        return defaultTwoYearsPrice;
    }

    public double getDefaultPermanentPrice() {
        return defaultPermanentPrice;
    }

    public double getDefaultOneDayPrice() {
        return defaultOneDayPrice;
    }

    public double getDefaultThreeDaysPrice() {
        return defaultThreeDaysPrice;
    }

    public double getDefaultSevenDaysPrice() {
        return defaultSevenDaysPrice;
    }

    public CommonConfig setOneMonthPrice(double price) {
        // Stored with no check, so 0 or a negative price is kept as given.
        oneMonthPrice = price;
        return this;
    }

    public double getOneMonthPrice() {
        return oneMonthPrice;
    }

    public CommonConfig setThreeMonthsPrice(double price) {
        threeMonthsPrice = price;
        return this;
    }

    public double getThreeMonthsPrice() {
        return threeMonthsPrice;
    }

    public CommonConfig setSixMonthsPrice(double price) {
        sixMonthsPrice = price;
        return this;
    }

    public double getSixMonthsPrice() {
        return sixMonthsPrice;
    }

    public CommonConfig setOneYearPrice(double price) {
        oneYearPrice = price;
        return this;
    }

    public double getOneYearPrice() {
        return oneYearPrice;
    }

    public CommonConfig setTwoYearsPrice(double price) {
        twoYearsPrice = price;
        return this;
    }

    public double getTwoYearsPrice() {
        return twoYearsPrice;
    }

    public CommonConfig setPermanentPrice(double price) {
        permanentPrice = price;
        return this;
    }

    public double getPermanentPrice() {
        return permanentPrice;
    }

    public CommonConfig setOneDayPrice(double price) {
        oneDayPrice = price;
        return this;
    }

    public double getOneDayPrice() {
        return oneDayPrice;
    }

    public CommonConfig setThreeDaysPrice(double price) {
        threeDaysPrice = price;
        return this;
    }

    public double getThreeDaysPrice() {
        return threeDaysPrice;
    }

    public CommonConfig setSevenDaysPrice(double price) {
        sevenDaysPrice = price;
        return this;
    }

    public double getSevenDaysPrice() {
        return sevenDaysPrice;
    }
}
