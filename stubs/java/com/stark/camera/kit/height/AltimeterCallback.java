// Stand-in for the maker's camera kit altimeter listener (com.stark.camera.kit.height.AltimeterCallback).
package com.stark.camera.kit.height;

public interface AltimeterCallback {

    void onStepChanged(AltimeterStep step);
}
