/*
 * Keeps a shared list of selected album entries with no duplicates and reports the new count to
 * DataChangeListener observers after changes. Single add and remove calls notify only when asked.
 * The bulk calls change entries one at a time without notifying, then send one notification for
 * the whole batch, so observers see one count per batch instead of one per entry.
 */
package flc.ast.util;

import flc.ast.bean.PhoneAlbumBean;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class AlbumSelector {
    /**
     * Static slot for a shared selector; no code here assigns it.
     */
    public static AlbumSelector instance;

    public final ArrayList items = new ArrayList<>();
    /**
     * This class never assigns listeners, so it must be set before any call that notifies.
     */
    public ArrayList listeners;

    public final void addItem(PhoneAlbumBean.ClassBean classBean, boolean needNotify) {
        // Duplicates are detected with contains, so an entry that is already selected is neither
        // added again nor reported.
        if (!items.contains(classBean)) {
            items.add(classBean);
            if (needNotify) {
                // Tell every observer the new selection count
                Iterator observers = listeners.iterator();
                while (observers.hasNext()) {
                    Object observer = observers.next();
                    ((DataChangeListener) observer).onCountChanged(items.size());
                }
            }
        }
    }

    /**
     * Adding three new entries gives one callback with the final size instead of three callbacks.
     * An empty list sends no callback.
     */
    public final void addItems(List list) {
        Iterator it = list.iterator();
        boolean notEmpty = false;
        while (it.hasNext()) {
            addItem((PhoneAlbumBean.ClassBean) it.next(), false);
            notEmpty = true;
        }
        // The flag only records that the list had elements, so a batch whose entries were all
        // already selected still notifies, with an unchanged count.
        if (notEmpty) {
            Iterator observers = listeners.iterator();
            while (observers.hasNext()) {
                Object observer = observers.next();
                ((DataChangeListener) observer).onCountChanged(items.size());
            }
        }
    }

    public final void removeItem(PhoneAlbumBean.ClassBean classBean, boolean needNotify) {
        // Removing an entry that is not present changes nothing, but with needNotify it still
        // reports the count.
        items.remove(classBean);
        if (needNotify) {
            Iterator observers = listeners.iterator();
            while (observers.hasNext()) {
                Object observer = observers.next();
                ((DataChangeListener) observer).onCountChanged(items.size());
            }
        }
    }

    public final void removeItems(List list) {
        Iterator it = list.iterator();
        boolean notEmpty = false;
        while (it.hasNext()) {
            removeItem((PhoneAlbumBean.ClassBean) it.next(), false);
            notEmpty = true;
        }
        // As in addItems, any non-empty list triggers one notification, whether or not its entries
        // were selected.
        if (notEmpty) {
            Iterator observers = listeners.iterator();
            while (observers.hasNext()) {
                Object observer = observers.next();
                ((DataChangeListener) observer).onCountChanged(items.size());
            }
        }
    }
}
