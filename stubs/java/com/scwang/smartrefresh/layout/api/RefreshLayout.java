// Stand-in for the refresh layout library's RefreshLayout interface (com.scwang.smartrefresh v1), which no registry serves.
package com.scwang.smartrefresh.layout.api;

public interface RefreshLayout {
}
