// Stand-in for the maker's picture picker entry: one media file of the device.
package com.stark.picselect.entity;

import android.net.Uri;

public class SelectMediaEntity {
    private final String mPath;
    private final Uri mUri;
    private final String mMimeType;
    private final long mSize;
    // when the file was added, in milliseconds
    private final long mDate;

    public SelectMediaEntity(String path, Uri uri, String mimeType, long size, long date) {
        mPath = path;
        mUri = uri;
        mMimeType = mimeType;
        mSize = size;
        mDate = date;
    }

    public String getPath() {
        return mPath;
    }

    public Uri getUri() {
        return mUri;
    }

    public String getMimeType() {
        return mMimeType;
    }

    public long getSize() {
        return mSize;
    }

    public long getDate() {
        return mDate;
    }
}
