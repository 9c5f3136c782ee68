/*
 * Supplies commission autocomplete data for the selected basket and maps a typed commission name
 * to an ID. getCommissionAutocomplete fetches the selected basket, queries its commissions and
 * caches the raw ID and name arrays in the shared singleton. The other public methods read only
 * that cache, so they return "" or begin numbering at one until a query result has arrived. New
 * IDs take the form "%AKID", a nine-digit zero-padded number, then "%".
 */
package ch.veldenor.debrunner.commons;

import android.content.Context;

import ch.veldenor.debrunner.business.database.DatabaseAccessBackend;
import ch.veldenor.debrunner.business.database.QueryTask;
import ch.veldenor.debrunner.business.user.UserBackend;
import ch.veldenor.debrunner.model.basket.Basket;
import ch.veldenor.debrunner.model.product.commission.CommissionAutocomplete;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;

public class CommissionsHandler {

    private Context context;
    private DatabaseAccessBackend databaseAccessBackend;
    private Basket lastSelectedBasket;
    /**
     * Name array, paired by index with autocompleteids. Both are replaced together on each
     * successful query and are null before the first one.
     */
    private String[] autocompletewords;
    private String[] autocompleteids;

    private static CommissionsHandler instance;

    /**
     * Lazily creates the single shared instance. The context from the first call is kept and later
     * contexts are ignored.
     */
    public static CommissionsHandler getInstance(Context context) {
        if (instance == null) {
            instance = new CommissionsHandler(context);
        }

        return instance;
    }

    private CommissionsHandler(Context context) {
        this.context = context;
        this.databaseAccessBackend = DatabaseAccessBackend.getInstance(context);
    }

    /**
     * Resolves the selected basket first, then loads its commissions. When no basket is selected,
     * the callback is never called.
     */
    public void getCommissionAutocomplete(final OnResultCallback<ArrayList<String[]>> callback) {
        UserBackend userBackend = UserBackend.getInstance(context);

        userBackend.getSelectedBasket(new OnResultCallback<Basket>() {
            @Override
            public void onResult(Basket basket) {

                lastSelectedBasket = basket;
                if (lastSelectedBasket != null) {

                    DatabaseAccessBackend databaseAccessBackend = DatabaseAccessBackend.getInstance(context);

                    databaseAccessBackend.getCommissionsFromBasketAndMyArticleSubGroups(
                            lastSelectedBasket.getId(), new QueryTask.Callback<List<String[]>>() {
                                @Override
                                public void onResult(List<String[]> result) {
                                    // The query must return at least two arrays, IDs at index 0
                                    // and names at index 1. Otherwise the callback gets an empty
                                    // list and the cache keeps its earlier values.
                                    ArrayList<String[]> arrayList = new ArrayList<>();
                                    //so kommen die Commisionen separat zurueck
                                    if (result != null && result.size() >= 2) {
                                        autocompletewords = result.get(1);  // Hilfetexte im AutoCompleteTView
                                        autocompleteids = result.get(0);    // entsprechende IDs zu AutoCompleteTextView-Element
                                        // Duplikate entfernen
                                        HashSet hs = new HashSet();
                                        // Only the returned copies are deduplicated, in HashSet
                                        // iteration order. The cached arrays keep their
                                        // duplicates, so their indexes stay paired.
                                        hs.addAll(Arrays.asList(autocompleteids));
                                        arrayList.add((String[]) hs.toArray(new String[0]));

                                        hs = new HashSet();
                                        hs.addAll(Arrays.asList(autocompletewords));
                                        arrayList.add((String[]) hs.toArray(new String[0]));
                                        callback.onResult(arrayList);
                                    }
                                    else {
                                        callback.onResult(arrayList);
                                    }
                                }
                            }
                    );
                }
            }
        });
    }

    /**
     * Linear search over the cached names, ignoring case and surrounding whitespace. The ID at the
     * same index is returned and the first match wins. For example, " Halle B " matches a cached
     * "halle b" at index 3 and returns autocompleteids[3]. Returns "" when there is no match or no
     * cache yet.
     */
    public String getCommissionsIDByCommissionsname(String commissionsname) {
        CommissionAutocomplete commissionAutocomplete = new CommissionAutocomplete();
        commissionAutocomplete.setSavedcommission(commissionsname);
        // CommiissionName durchsuchen, an welcher Stelle befindet sich dieser innerhalb
        // der Wortliste um das dazugehoerende Commissionsname Objekt zu erhalten.
        if (commissionsname != null && autocompletewords != null && commissionsname !="") {
            for (int i= 0; i < autocompletewords.length; i++) {
                if (commissionsname.toLowerCase().trim().equals(autocompletewords[i].toLowerCase().trim())) {
                    return autocompleteids[i];
                }
            }
        }

        return "";
    }

    private String hightestcommissionID;

    /**
     * Collects the cached IDs that contain "%AKID" and sorts them in reverse string order.
     * Zero-padded numbers of equal width sort numerically, so "%AKID000000041%" comes before
     * "%AKID000000009%". Returns "" when there are no such IDs.
     */
    public String getHighestCommissionID() {

        List list = new ArrayList<String>();

        if (autocompleteids != null) {
            for (int i=0; i < autocompleteids.length; i++) {
                if (autocompleteids[i] != null && autocompleteids[i].contains("%AKID")) {
                    list.add(autocompleteids[i]);
                }
            }

            Collections.sort(list,Collections.reverseOrder());

            for (int i = 0; i < list.size(); i++) {
                if (((String)list.get(i)).contains("%AKID")) {
                    return (String)list.get(i);
                }
            }
        }
        return "";
    }

    private String newCommissionsID;

    /**
     * A known name yields its cached ID; an unknown name gets the highest ID plus one. Example:
     * "%AKID000000041%" splits to "000000041", parses to 41, increments to 42, and the
     * "#000000000" pattern pads it back to "%AKID000000042%".
     */
    public String checkAndSetNewCommissionsID(String savedcommission) {

        newCommissionsID = getCommissionsIDByCommissionsname(savedcommission);

        if (newCommissionsID == "") {
            // Unknown name: the new ID is the highest existing AKID number plus one
            hightestcommissionID = getHighestCommissionID();
            if (hightestcommissionID == "" && !hightestcommissionID.contains("%AKID"))  {
                newCommissionsID = "%AKID000000001%";
            }
            else    {
                int numbertmpID = Integer.parseInt(hightestcommissionID.split("%AKID")[1].split("%")[0]);
                numbertmpID +=1;
                // mit 0 auffüllen
                DecimalFormat formatter = new DecimalFormat("#000000000");
                newCommissionsID = "%AKID" + formatter.format(numbertmpID) + "%";

            }
        }

        return newCommissionsID;
    }

}
