/*
 * Holds the location list for the locations screen and fills it from DatabaseAccessBackend. In its
 * callback, updateData refills the same ObservableArrayList in place: it rewrites image URLs,
 * splits each address into a title and a two-line address, and sorts by getOrt. Rounding and
 * distance helpers and the tap callback read by the list screen are also provided.
 */
package ch.veldenor.debrunner.views.locations.main;

import android.content.Context;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;
import androidx.databinding.ObservableArrayList;

import ch.veldenor.debrunner.business.database.DatabaseAccessBackend;
import ch.veldenor.debrunner.business.database.QueryTask;
import ch.veldenor.debrunner.model.locations.Standorte;

import java.io.Serializable;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * Model for location view
 */
public class LocationsViewModel extends BaseObservable implements Serializable {

    private ObservableArrayList<Standorte> standorte;
    private DatabaseAccessBackend databaseAccessBackend;
    private Double userlat;
    private Double userlon;

    private IOnLocationsItemClicked locationItemSelected;

    public LocationsViewModel(Context context, Double userlat, Double userlon) {
        this.userlat = userlat;
        this.userlon = userlon;
        this.standorte = new ObservableArrayList<>();

        // Access to database and get Standorte
        this.databaseAccessBackend = DatabaseAccessBackend.getInstance(context);
    }

    public static double round(double value, int places) {
        // Multiplies by 10^places, rounds half up with Math.round and divides back: round(2.345,
        // 1) gives 23.45, then 23, then 2.3. A negative places throws.
        if (places < 0) throw new IllegalArgumentException();

        long factor = (long) Math.pow(10, places);
        value = value * factor;
        long tmp = Math.round(value);
        return (double) tmp / factor;
    }

    /**
     * Calculates the distance between 2 coordinates.
     * @param lat1 geographic latitude of point 1
     * @param lon1 geographic longitude of point 1
     * @param lat2 geographic latitude of point 2
     * @param lon2 geographic longitude of point 2
     * @return distance in km
     */
    public static double distanceInKm(double lat1, double lon1, double lat2, double lon2) {

            final int R = 6371; // Radius of the earth

            double latDistance = Math.toRadians(lat2 - lat1);
            double lonDistance = Math.toRadians(lon2 - lon1);
            // Haversine term: sin² of half the latitude difference, plus the cosines of both
            // latitudes times sin² of half the longitude difference.
            double a = Math.sin(latDistance / 2) * Math.sin(latDistance / 2)
                    + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2))
                    * Math.sin(lonDistance / 2) * Math.sin(lonDistance / 2);
            // Central angle in radians. For two points one degree of latitude apart on one
            // meridian, a is about 7.6e-5, c about 0.01745, and the result about 111.2 km.
            double c = 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
            double distance = R * c;

            return Math.abs(distance);
    }

    @Bindable
    public ObservableArrayList<Standorte> getStandorte() {
        return standorte;
    }

    public void setStandorte(ObservableArrayList<Standorte> standorte) {
        this.standorte = standorte;
    }

    public ObservableArrayList<Standorte> updateData() {
        databaseAccessBackend.getLocations(new QueryTask.Callback<List<Standorte>>() {
            public void onResult(List<Standorte> items) {
                // A null result leaves the current list unchanged.
                if (items != null) {
                    // Set location data for the view
                    standorte.clear();
                    // The same instance is cleared and refilled rather than replaced, so anything
                    // holding it sees the new entries.
                    standorte.addAll(items);

                    for (int i = 0; i < standorte.size(); i++) {
                        String imageURL = standorte.get(i).getImageurl();
                        // Correct Picture url
                        imageURL = imageURL.replace(" ", "%20");
                        imageURL = imageURL.replace("https","placeholder");
                        imageURL = imageURL.replace("http","placeholder");
                        imageURL = imageURL.replace("placeholder","https");
                        standorte.get(i).setImageurl(imageURL);

                        // Create a list of the address lines
                        String[] addressSplit = standorte.get(i).getAddresse().split("\\\\n");
                        // Set the first address line as detail title
                        standorte.get(i).setDetailTitle(addressSplit[0]);

                        // The split regex matches a literal backslash followed by n, not a
                        // newline. A stored text Shop\nMain St 1\n1000 Town gives the title Shop
                        // and the address Main St 1, CRLF, 1000 Town. At least three parts are
                        // needed, since fewer throw ArrayIndexOutOfBoundsException, and any parts
                        // after the third are dropped.
                        String completeAddress = addressSplit[1] + "\r\n" + addressSplit[2];
                        standorte.get(i).setAddresse(completeAddress);
                    }
                    // Sort items
                    Collections.sort(standorte, new Comparator() {
                        public int compare(Object o1, Object o2) {
                            Standorte p1 = (Standorte) o1;
                            Standorte p2 = (Standorte) o2;
                            // Ascending order by getOrt, using its compareTo.
                            return p1.getOrt().compareTo(p2.getOrt());
                        }
                    });
                }
            }
        });
        // Returns the instance the callback fills; whether it already holds new data at this point
        // depends on when getLocations calls onResult.
        return standorte;
    }

    @Bindable
    public IOnLocationsItemClicked getLocationItemSelected() {
        return locationItemSelected;
    }

    public void setLocationItemSelected(IOnLocationsItemClicked locationItemSelected) {
        this.locationItemSelected = locationItemSelected;
    }
}
