// Stand-in for the GDT adapter's full screen video bridge.
package gdtadapter;

import com.bytedance.msdk.adapter.gdt.base.proto.MediationBaseAdBridge;

public class GdtFullVideoBridge extends MediationBaseAdBridge {
}
