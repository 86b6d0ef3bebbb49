// Stand-in for the maker's camera kit picture size filter (com.stark.camera.kit.base.CameraSizeFilter).
package com.stark.camera.kit.base;

import com.otaliastudios.cameraview.size.Size;
import com.otaliastudios.cameraview.size.SizeSelectors;

import flc.ast.activity.CartoonCameraActivity;

public class CameraSizeFilter implements SizeSelectors.Filter {

    private final int mWidth;

    // The cartoon camera (kind 1) is the only kind, so the kind is not kept.
    public CameraSizeFilter(int width, int kind) {
        mWidth = width;
    }

    @Override
    public boolean accepts(Size size) {
        return CartoonCameraActivity.matchesWidth(mWidth, size);
    }
}
