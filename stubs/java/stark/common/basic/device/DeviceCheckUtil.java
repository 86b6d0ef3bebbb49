// Stand-in for the maker's device check (stark.common.basic.device.DeviceCheckUtil), an ad gate; ads stay off.
package stark.common.basic.device;

public class DeviceCheckUtil {

    public static boolean isRealUserDevice() {
        return false;
    }
}
