/*
 * Orders either album entries by their date text or camera flash modes. The sortType fixed at
 * construction chooses which, so an instance must only be given objects of the matching type.
 */
package flc.ast.util;

import com.otaliastudios.cameraview.controls.Flash;

import flc.ast.bean.PhoneAlbumBean;

import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.Comparator;
import java.util.Date;

public final class SortComparator implements Comparator {
    public final int sortType;

    public SortComparator(int sortType) {
        this.sortType = sortType;
    }

    // 0: albums by date, newest first; otherwise flash modes in declaration order
    @Override
    public final int compare(Object o1, Object o2) {
        switch (this.sortType) {
            case 0:
                    PhoneAlbumBean photo1 = (PhoneAlbumBean) o1;
                    PhoneAlbumBean photo2 = (PhoneAlbumBean) o2;
                    // Parsing starts at position 0 and reads year/month/day only, so any text
                    // after the date is ignored and two entries from the same day compare as
                    // equal.
                    Date date1 = new SimpleDateFormat("yyyy/MM/dd").parse(photo1.getTime(), new ParsePosition(0));
                    Date date2 = new SimpleDateFormat("yyyy/MM/dd").parse(photo2.getTime(), new ParsePosition(0));
                    return date2.compareTo(date1);
            default:
                Flash mode1 = (Flash) o1;
                Flash mode2 = (Flash) o2;
                // The ordinal difference follows the compareTo sign convention, and enum ordinals
                // are small, so the subtraction cannot overflow.
                return (mode1.ordinal() - mode2.ordinal());
        }
    }
}
