// Stand-in for XUpdate's version record (com.xuexiang.xupdate).
package com.xuexiang.xupdate.entity;

public class UpdateEntity {
    private boolean mHasUpdate, mIsForce;
    private String mVersionName, mDownloadUrl, mUpdateContent;

    public boolean isHasUpdate() { return mHasUpdate; }
    public UpdateEntity setHasUpdate(boolean hasUpdate) { mHasUpdate = hasUpdate; return this; }
    public boolean isForce() { return mIsForce; }
    public UpdateEntity setForce(boolean force) { mIsForce = force; return this; }
    public String getVersionName() { return mVersionName; }
    public UpdateEntity setVersionName(String versionName) { mVersionName = versionName; return this; }
    public String getDownloadUrl() { return mDownloadUrl; }
    public UpdateEntity setDownloadUrl(String downloadUrl) { mDownloadUrl = downloadUrl; return this; }
    public String getUpdateContent() { return mUpdateContent; }
    public UpdateEntity setUpdateContent(String updateContent) { mUpdateContent = updateContent; return this; }
}
