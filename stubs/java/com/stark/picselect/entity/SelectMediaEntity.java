// Stand-in for the maker's picture picker entry: one media file of the device.
package com.stark.picselect.entity;

public class SelectMediaEntity {
    private final String mPath;

    public SelectMediaEntity(String path) {
        mPath = path;
    }

    public String getPath() {
        return mPath;
    }
}
