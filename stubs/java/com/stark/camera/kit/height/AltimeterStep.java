// Stand-in for the maker's camera kit altimeter steps (com.stark.camera.kit.height.AltimeterStep).
package com.stark.camera.kit.height;

public enum AltimeterStep {
    GROUND, BOTTOM, MIDDLE, TOP
}
