// Stand-in for the GDT ad SDK's express ad view; ads stay off, so it shows nothing.
package com.qq.e.ads.nativ;

public class NativeExpressADView {
}
