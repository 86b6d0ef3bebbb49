// Stand-in for the mediation SDK's init config: it holds the callback for init events.
package com.bytedance.msdk.adapter.gdt.base.config;

import com.bytedance.msdk.adapter.gdt.base.proto.Bridge;

public class MediationInitConfig {
    public Bridge initCallback;
}
