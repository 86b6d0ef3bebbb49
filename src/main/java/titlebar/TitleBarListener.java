package titlebar;

import android.view.View;

/**
 * Receives the clicks on a title bar's left button, right button and title.
 */
public interface TitleBarListener {
    void onLeftClick(View v);

    void onRightClick(View v);

    void onTitleClick(View v);
}
