// Stand-in for the mediation SDK's base ad bridge: it holds the mediation ad that events go to.
package com.bytedance.msdk.adapter.gdt.base.proto;

public class MediationBaseAdBridge {
    public Bridge mGMAd;
}
