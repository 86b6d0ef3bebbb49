// Stand-in for the mediation SDK's event bridge: the receiver of an event given as keyed values.
package com.bytedance.msdk.adapter.gdt.base.proto;

import android.util.SparseArray;

public interface Bridge {
    void apply(SparseArray<Object> values);
}
