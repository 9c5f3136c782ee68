/*
 * Callback that receives the GerateVerwaltungEntry the user selected.
 */
package ch.veldenor.debrunner.views.geraeteverwaltung;

import ch.veldenor.debrunner.model.geraeteverwaltung.GerateVerwaltungEntry;

public interface IOnGVItemClicked {
    void onItemClicked(GerateVerwaltungEntry selectedObj);
}
