/*
 * Callback that passes the tapped home menu entry from adapters and view models to their owner.
 */
package ch.veldenor.debrunner.views.homemenu;

import ch.veldenor.debrunner.model.homemenu.HomeMenuEntry;

public interface IOnHomeMenuItemClicked {

    void onItemClicked(HomeMenuEntry item);
}
