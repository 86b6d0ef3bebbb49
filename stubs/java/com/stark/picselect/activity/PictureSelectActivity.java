// Stand-in for the maker's picture picker screen; its list and preview screens are not part of
// this app, so it keeps what it was asked to show.
package com.stark.picselect.activity;

import androidx.appcompat.app.AppCompatActivity;

public class PictureSelectActivity extends AppCompatActivity {
    // how often the picked items' numbers were redrawn, and the last preview asked for
    public int mRefreshCount;
    public int mPreviewType;
    public int mPreviewPosition = -1;

    public void refreshAllPosition() {
        mRefreshCount++;
    }

    public void goPreview(int type, int position) {
        mPreviewType = type;
        mPreviewPosition = position;
    }
}
