// Stand-in for the maker's camera kit binding of its camera screen (com.stark.camera.kit.databinding.ActivityCkCameraBinding).
package com.stark.camera.kit.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.otaliastudios.cameraview.CameraView;

public class ActivityCkCameraBinding extends ViewDataBinding {

    public final CameraView cameraView;

    public ActivityCkCameraBinding(DataBindingComponent component, View root, CameraView cameraView) {
        // No observable fields.
        super(component, root, 0);
        this.cameraView = cameraView;
    }

    @Override
    protected void executeBindings() {
    }

    /**
     * Does nothing in this stub; a generated binding marks its bindings dirty here and asks for a
     * rebind.
     */
    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
