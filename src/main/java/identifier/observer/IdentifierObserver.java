/*
 * Passes content changes on to IdentifierClient. When a client is attached, onChange calls the
 * static notifyChange with this observer's code; otherwise it logs an error and does nothing.
 */
package identifier.observer;

import android.database.ContentObserver;
import android.os.Handler;
import android.util.Log;

public final class IdentifierObserver extends ContentObserver
{
    public int code;
    public IdentifierClient client;
    
    public IdentifierObserver(final Handler handler) {
        super(handler);
    }
    
    public void onChange(final boolean selfChange) {
        if (client != null) {
            IdentifierClient.notifyChange(code);
            return;
        }
        Log.e("VMS_SDK_Observer", "mIdentifierIdClient is null");
    }
}
