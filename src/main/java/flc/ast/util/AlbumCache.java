package flc.ast.util;

import java.util.ArrayList;

/**
 * Shared list holder; this class never sets instance.
 */
public final class AlbumCache {
    public static AlbumCache instance;
    public final ArrayList items = new ArrayList<>();
}
