package ch.veldenor.debrunner.views.locations.main;

/**
 * interface for onClick callback in location main view.
 */
public interface IOnLocationsItemClicked {
    /**
     * position is the index in the bound location list at the time the row was bound.
     */
    void onLocationItemClicked(int position);
}
