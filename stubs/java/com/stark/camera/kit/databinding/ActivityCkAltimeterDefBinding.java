// Stand-in for the maker's camera kit binding of its altimeter screen (com.stark.camera.kit.databinding.ActivityCkAltimeterDefBinding).
package com.stark.camera.kit.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ActivityCkAltimeterDefBinding extends ViewDataBinding {

    public final ImageView ivStep;

    public ActivityCkAltimeterDefBinding(DataBindingComponent component, View root, ImageView ivStep) {
        // No observable fields.
        super(component, root, 0);
        this.ivStep = ivStep;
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
