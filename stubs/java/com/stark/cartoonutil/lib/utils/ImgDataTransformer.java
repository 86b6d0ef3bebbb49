// Stand-in for the maker's cartoon util pixel conversion (com.stark.cartoonutil.lib.utils.ImgDataTransformer).
package com.stark.cartoonutil.lib.utils;

public class ImgDataTransformer {

    // Red, green and blue floats from 0 to 255 become opaque ARGB pixels.
    public static int[] tensorToPixels(float[] values) {
        int[] pixels = new int[values.length / 3];
        for (int p = 0; p < pixels.length; p++) {
            pixels[p] = 0xFF000000 | channel(values[3 * p]) << 16 | channel(values[3 * p + 1]) << 8
                    | channel(values[3 * p + 2]);
        }
        return pixels;
    }

    private static int channel(float value) {
        return Math.max(0, Math.min(255, Math.round(value)));
    }
}
