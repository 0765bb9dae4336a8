/*
 * Plain data holder for one remote ad slot: setters fill twelve fields, only type and platform can
 * be read back, and toString prints all of them on one line.
 */
package com.wm.common.bean;

/**
 * One ad slot from the remote config: where it comes from and how often it may be requested,
 * shown and clicked.
 */
public class AdBean {
    /**
     * Unset fields keep Java defaults, strings null and numbers 0; toString then shows type='null'
     * and first=0.
     */
    private String type;
    private String platform;
    private String appId;
    private String adId;
    private int first;
    private int second;
    private int requestNum;
    /**
     * The three frequencies are doubles and keep fractional values, while the three counts are
     * whole numbers.
     */
    private double requestFrequency;
    private int showNum;
    private double showFrequency;
    private int clickNum;
    private double clickFrequency;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getPlatform() {
        return platform;
    }

    public void setPlatform(String platform) {
        this.platform = platform;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public void setAdId(String adId) {
        this.adId = adId;
    }

    public void setFirst(int first) {
        this.first = first;
    }

    public void setSecond(int second) {
        this.second = second;
    }

    public void setRequestNum(int requestNum) {
        this.requestNum = requestNum;
    }

    public void setRequestFrequency(double requestFrequency) {
        this.requestFrequency = requestFrequency;
    }

    public void setShowNum(int showNum) {
        this.showNum = showNum;
    }

    public void setShowFrequency(double showFrequency) {
        this.showFrequency = showFrequency;
    }

    public void setClickNum(int clickNum) {
        this.clickNum = clickNum;
    }

    public void setClickFrequency(double clickFrequency) {
        this.clickFrequency = clickFrequency;
    }

    @Override
    public String toString() {
        // Strings are printed in quotes and numbers without, so a missing string reads 'null' and
        // cannot be taken for a number.
        return "AdBean{type='" + type + "', platform='" + platform + "', appId='" + appId
                + "', adId='" + adId + "', first=" + first + ", second=" + second
                + ", requestNum=" + requestNum + ", requestFrequency=" + requestFrequency
                + ", showNum=" + showNum + ", showFrequency=" + showFrequency
                + ", clickNum=" + clickNum + ", clickFrequency=" + clickFrequency + "}";
    }
}
