// Stand-in for the maker's image editor screen: it saves the edited picture and closes.
package com.stark.imgedit;

import android.graphics.Bitmap;

import androidx.appcompat.app.AppCompatActivity;

import com.blankj.utilcode.util.ImageUtils;

public class ImgEditActivity extends AppCompatActivity {
    // the edited picture and the file it is saved to
    public Bitmap mBitmap;
    public String mSavePath;

    public void save() {
        ImageUtils.save(mBitmap, mSavePath, Bitmap.CompressFormat.PNG);
        finish();
    }
}
