/*
 * Holds one queued analytics event as read from the queue table. The id and json are fixed, and
 * only the retry count can be changed after the object is built.
 */
package com.wm.netpoweranalysis.sqlite;

/**
 * One queued analytics event: its row id, the event json and how often it was tried.
 */
public class TrackData {
    private final int _id;
    private final String trackData;
    /**
     * Changing this value here does not touch the database; that needs
     * WmTrackSqliteManager.update.
     */
    private int retryCount;

    public TrackData(int _id, String trackData, int retryCount) {
        this._id = _id;
        this.trackData = trackData;
        this.retryCount = retryCount;
    }

    public int get_id() {
        return _id;
    }

    public String getTrackData() {
        return trackData;
    }

    public int getRetryCount() {
        return retryCount;
    }

    public void setRetryCount(int retryCount) {
        this.retryCount = retryCount;
    }
}
