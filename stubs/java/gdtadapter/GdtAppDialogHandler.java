// Stand-in for the GDT adapter's download dialog handler: it holds the mediation init config.
package gdtadapter;

import com.bytedance.msdk.adapter.gdt.base.config.MediationInitConfig;

public class GdtAppDialogHandler {
    public MediationInitConfig initConfig;
}
