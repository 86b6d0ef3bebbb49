package flc.ast.util;

import java.util.ArrayList;

/**
 * Shared list holder; this class never sets sInstance.
 */
public final class AlbumCache {
    public static AlbumCache sInstance;
    public final ArrayList items = new ArrayList<>();
}
