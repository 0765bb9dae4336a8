/*
 * Plain data for the newest version the remote config knows: each setter stores its value and each
 * getter returns it, with no checks.
 */
package com.wm.common.bean;

import java.util.List;

/**
 * The newest app version the remote config knows, and whether to announce or force it.
 */
public class VersionBean {
    /**
     * 0 until set; both flags start false.
     */
    private int versionCode;
    private boolean noticeUpdate;
    private boolean forceUpdate;
    /**
     * null until setUpdateLogs runs; the list is kept as passed, so changing it later changes what
     * getUpdateLogs returns.
     */
    private List<String> updateLogs;

    public int getVersionCode() {
        return versionCode;
    }

    public void setVersionCode(int versionCode) {
        this.versionCode = versionCode;
    }

    public boolean isNoticeUpdate() {
        return noticeUpdate;
    }

    public void setNoticeUpdate(boolean noticeUpdate) {
        this.noticeUpdate = noticeUpdate;
    }

    public boolean isForceUpdate() {
        return forceUpdate;
    }

    public void setForceUpdate(boolean forceUpdate) {
        this.forceUpdate = forceUpdate;
    }

    public List<String> getUpdateLogs() {
        return updateLogs;
    }

    public void setUpdateLogs(List<String> updateLogs) {
        this.updateLogs = updateLogs;
    }
}
