/*
 * Callback that receives the Tracker the user selected from a list.
 */
package ch.veldenor.debrunner.views.geraeteverwaltung;

import ch.veldenor.debrunner.model.geraeteverwaltung.Tracker;

public interface IOnGVTrackerItemClicked {
    void onItemClicked(Tracker tracker);
}
