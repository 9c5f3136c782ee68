/*
 * Loads the user's My Articles groups, each holding subgroups that hold products, and offers
 * single product lookups. When the device is online the groups come from the REST endpoint and are
 * then flattened into the local database; offline, or when the request fails, they are rebuilt
 * from that database through chained QueryTask callbacks for groups, subgroups and products. Each
 * loader clears and fills the caller's observable list and returns it at once, so entries arrive
 * later and bound views update as they are added. The single product lookups read a product from
 * the database and add commission data from its subgroup.
 */
package ch.veldenor.debrunner.business.myarticles;

import android.content.Context;

import androidx.databinding.BaseObservable;
import androidx.databinding.ObservableArrayList;

import ch.veldenor.debrunner.business.basket.ISuccessCallback;
import ch.veldenor.debrunner.business.database.DatabaseAccessBackend;
import ch.veldenor.debrunner.business.database.QueryTask;
import ch.veldenor.debrunner.business.rest.RestAPIProducts;
import ch.veldenor.debrunner.commons.DebrunnerRestClient;
import ch.veldenor.debrunner.commons.Utils;
import ch.veldenor.debrunner.model.myarticles.MyArticleProduct;
import ch.veldenor.debrunner.model.myarticles.MyArticlesGroup;
import ch.veldenor.debrunner.model.myarticles.MyArticlesResult;
import ch.veldenor.debrunner.model.myarticles.SubGroups;
import ch.veldenor.debrunner.model.product.DbMasterProduct;
import ch.veldenor.debrunner.model.product.DbProduct;
import ch.veldenor.debrunner.model.product.online.Property;
import ch.veldenor.debrunner.model.product.online.Technical;
import ch.veldenor.debrunner.model.rest.RestResult;
import ch.veldenor.debrunner.views.myarticles.IOnMyArticleProductCallback;
import ch.veldenor.debrunner.views.myarticles.ISuccessMyArticleCallback;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * My Articles
 */
public class MyArticlesBackend extends BaseObservable {
    private static MyArticlesBackend ourInstance;
    private MyArticlesRestAPI myArticlesRestAPI;
    private RestAPIProducts restAPIProducts;
    private ObservableArrayList<MyArticlesResult> _myArticlesResultsItems;

    // Business Backends
    private DatabaseAccessBackend databaseAccessBackend;

    public MyArticlesBackend(Context context) {

        // The My Articles API is created with the token variant of the client, the products API
        // without it.
        myArticlesRestAPI = DebrunnerRestClient.getInstance().createWithToken(MyArticlesRestAPI.class);
        restAPIProducts = DebrunnerRestClient.getInstance().create(RestAPIProducts.class);
        databaseAccessBackend = DatabaseAccessBackend.getInstance(context);
    }

    /**
     * The first call's context is kept; later arguments are ignored.
     */
    public static MyArticlesBackend getInstance(Context context) {
        if (ourInstance == null) {
            ourInstance = new MyArticlesBackend(context);
        }
        return ourInstance;
    }

    /**
     * Returns the caller's list at once; the callback later gets that list on success or null on
     * failure, even though the failure path may still fill the list from the database afterwards.
     */
    public ObservableArrayList<MyArticlesResult> getMyArticlesData(final ObservableArrayList<MyArticlesResult> myArticlesResultsItems, final ISuccessMyArticleCallback callback) {
        _myArticlesResultsItems = myArticlesResultsItems;
        _myArticlesResultsItems = getMyArticles(myArticlesResultsItems, new ISuccessCallback() {
            @Override
            public void onSuccess(boolean success) {
                if (success) {
                    callback.onSuccess(_myArticlesResultsItems);
                } else {
                    callback.onSuccess(null);
                }
            }
        });

        return _myArticlesResultsItems;
    }

    /**
     * Loads My Articles, from the server when online, otherwise from the local database
     */
    public ObservableArrayList<MyArticlesResult> getMyArticles(ObservableArrayList<MyArticlesResult> myArticlesResultsItems, final ISuccessCallback callback) {

        // When offline, success is reported once the local groups have been added to the list.
        // Subgroups and products fill in later.
        if (!Utils.getInstance().isDeviceOnline()) {

            return getMyAriclesFromLocalDB(myArticlesResultsItems, callback);
        } else {

            // Online, false is reported for an empty answer or a failed request; after a failure
            // the list is refilled from the database asynchronously.
            return getMyArticlesFromServer(myArticlesResultsItems, new ISuccessCallback() {
                @Override
                public void onSuccess(boolean success) {
                    callback.onSuccess(success);
                }
            });
        }


    }

    /**
     * Queries matching products in the database and hands the first one, with commission data from
     * its subgroup, to the callback, or null when none matches.
     */
    public void getAllMyArticlesByArtnrOrCustomerDimNr(String artNr, final IOnMyArticleProductCallback callback) {

        databaseAccessBackend.getAllMyArticlesByArtNrOrCustomerDimNr(artNr, new QueryTask.Callback<List<MyArticleProduct>>() {
            @Override
            public void onResult(final List<MyArticleProduct> result) {

                getMyArticleSubGroup(result, callback);

            }

        });

    }

    /**
     * Same flow as the art number lookup, keyed by the My Articles ID.
     */
    public void getMyArticleProductByMyArticleID(int myArticleID, final IOnMyArticleProductCallback callback) {

        databaseAccessBackend.getMyArticleProductByMyArticleID(myArticleID, new QueryTask.Callback<List<MyArticleProduct>>() {
            @Override
            public void onResult(final List<MyArticleProduct> result) {

                getMyArticleSubGroup(result, callback);

            }

        });


    }

    /**
     * Uses only the first product: its articleGroupId, set to the subgroup id when the data was
     * stored, selects the subgroup. Commission code and description are copied only when that
     * subgroup's commission flag is set; an empty product or subgroup result gives null.
     */
    private void getMyArticleSubGroup(final List<MyArticleProduct> resultMyArticlesProducts, final IOnMyArticleProductCallback callback) {

        if (resultMyArticlesProducts != null && resultMyArticlesProducts.size() > 0) {

            int articleGroupId = resultMyArticlesProducts.get(0).getArticleGroupId();

            databaseAccessBackend.getMyArticlesSubGroupByID(articleGroupId, new QueryTask.Callback<List<SubGroups>>() {
                @Override
                public void onResult(final List<SubGroups> subGroups) {

                    if (subGroups != null && subGroups.size() > 0) {

                        MyArticleProduct myArticleProduct = resultMyArticlesProducts.get(0);

                        if (subGroups.get(0).getCommission()) {
                            myArticleProduct.setCommissionsID(subGroups.get(0).getCode());
                            myArticleProduct.setCommission(subGroups.get(0).getDescription());
                        }

                        callback.onMyArticleProduct(myArticleProduct);
                    } else {

                        callback.onMyArticleProduct(null);
                    }

                }

            });


        } else {
            callback.onMyArticleProduct(null);
        }


    }

    private ObservableArrayList<MyArticlesResult> getMyArticlesFromServer(final ObservableArrayList<MyArticlesResult> myArticlesResultsItems, final ISuccessCallback callback) {

        Call<RestResult<MyArticlesResult>> myArticlesresultCall = myArticlesRestAPI.getMyArticles();

        myArticlesresultCall.enqueue(new Callback<RestResult<MyArticlesResult>>() {
            @Override
            public void onResponse(Call<RestResult<MyArticlesResult>> call, Response<RestResult<MyArticlesResult>> response) {
                // The list is emptied before the body is checked, so an empty or missing answer
                // leaves it empty and reports false.
                if (myArticlesResultsItems != null) {
                    myArticlesResultsItems.clear();
                }

                if (response.body() != null && response.body().getData() != null && response.body().getData().size() != 0) {

                    myArticlesResultsItems.addAll(response.body().getData());
                    // Stored locally so the offline path can rebuild the same data later.
                    insertMyAriclesToLocalDB(myArticlesResultsItems);
                    callback.onSuccess(true);
                } else {
                    callback.onSuccess(false);
                }


            }

            @Override
            public void onFailure(Call<RestResult<MyArticlesResult>> call, Throwable t) {
                // The request failed: fill the list from the database without a callback, then
                // report failure.
                getMyAriclesFromLocalDB(myArticlesResultsItems);
                callback.onSuccess(false);
            }

        });

        return myArticlesResultsItems;
    }

    /**
     * Flattens groups, subgroups and products into three lists and writes the links the database
     * reads back: each subgroup gets its group's id as groupID, each product its subgroup's id as
     * articleGroupId. For example, a group with id 5 holding subgroup 12 with two products stores
     * subgroup 12 with groupID 5 and both products with articleGroupId 12.
     */
    public void insertMyAriclesToLocalDB(final ObservableArrayList<MyArticlesResult> myArticlesResultsItems) {

        ArrayList<MyArticlesGroup> addList = new ArrayList<>();
        ArrayList<SubGroups> subGroupList = new ArrayList<>();
        ArrayList<MyArticleProduct> productList = new ArrayList<>();

        for (int i = 0; i < myArticlesResultsItems.size(); i++) {

            addList.add(myArticlesResultsItems.get(i).getMyArticlesGroup());


            for (int k = 0; k < myArticlesResultsItems.get(i).getMyArticlesGroup().getSubGroups().size(); k++) {

                if (myArticlesResultsItems.get(i).getMyArticlesGroup().getSubGroups().size() != 0) {

                    myArticlesResultsItems.get(i).getMyArticlesGroup().getSubGroups().get(k).setGroupID(myArticlesResultsItems.get(i).getMyArticlesGroup().getId());

                    subGroupList.add(myArticlesResultsItems.get(i).getMyArticlesGroup().getSubGroups().get(k));

                    for (int m = 0; m < myArticlesResultsItems.get(i).getMyArticlesGroup().getSubGroups().get(k).getProducts().size(); m++) {

                        //if Products not empty
                        if (myArticlesResultsItems.get(i).getMyArticlesGroup().getSubGroups().get(k).getProducts().size() != 0) {

                            int subgroupID = myArticlesResultsItems.get(i).getMyArticlesGroup().getSubGroups().get(k).getId();

                            myArticlesResultsItems.get(i).getMyArticlesGroup().getSubGroups().get(k).getProducts().get(m).setArticleGroupId(subgroupID);

                            productList.add(myArticlesResultsItems.get(i).getMyArticlesGroup().getSubGroups().get(k).getProducts().get(m));
                        }

                    }

                }

            }

        }

        try {

            // Database errors are printed and swallowed; the in-memory list keeps the server data
            // either way.
            databaseAccessBackend.deleteAndInsertMyArticles(addList, subGroupList, productList);
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

    public ObservableArrayList<MyArticlesResult> getMyAriclesFromLocalDB(final ObservableArrayList<MyArticlesResult> myArticlesResultsItems) {
        return getMyAriclesFromLocalDB(myArticlesResultsItems, null);
    }

    /**
     * Clears the list synchronously and returns it empty; groups are appended when the query
     * answers. Success is reported once the groups are added, also when the query returns null.
     */
    private ObservableArrayList<MyArticlesResult> getMyAriclesFromLocalDB(final ObservableArrayList<MyArticlesResult> myArticlesResultsItems, final ISuccessCallback callback) {

        myArticlesResultsItems.clear();

        databaseAccessBackend.getAllMyArticlesGroups(new QueryTask.Callback<List<MyArticlesGroup>>() {
            @Override
            public void onResult(final List<MyArticlesGroup> result) {

                if (result != null) {

                    for (int i = 0; i < result.size(); i++) {
                        MyArticlesResult artil = new MyArticlesResult();
                        artil.setMyArticlesGroup(result.get(i));
                        myArticlesResultsItems.add(artil);


                        // Index i equals this group's position in the list because the list was
                        // cleared before the query, so the subgroup callback can find the group by
                        // index.
                        getMyAriclesSubGroupsFromLocalDB(i, result.get(i).getId(), myArticlesResultsItems);

                    }
                }
                if (callback != null) {
                    callback.onSuccess(true);
                }
            }
        });

        return myArticlesResultsItems;
    }

    /**
     * Same loading as getMyAriclesFromLocalDB, without a callback.
     */
    public ObservableArrayList<MyArticlesResult> getMyAriclesFromLocalDBByArtNr(ObservableArrayList<MyArticlesResult> myArticlesResultsItems, String artNr) {

        myArticlesResultsItems.clear();

        databaseAccessBackend.getAllMyArticlesGroups(new QueryTask.Callback<List<MyArticlesGroup>>() {
            @Override
            public void onResult(final List<MyArticlesGroup> result) {

                if (result != null) {

                    for (int i = 0; i < result.size(); i++) {
                        MyArticlesResult artil = new MyArticlesResult();
                        artil.setMyArticlesGroup(result.get(i));
                        myArticlesResultsItems.add(artil);

                        getMyAriclesSubGroupsFromLocalDB(i, result.get(i).getId(), myArticlesResultsItems);
                    }

                }
            }
        });

        return myArticlesResultsItems;
    }

    /**
     * Keeps only subgroups whose groupID matches the group at index i, replaces that group's
     * subgroups with them, then loads each subgroup's products. An empty result leaves the group's
     * subgroups unchanged.
     */
    public ObservableArrayList<MyArticlesResult> getMyAriclesSubGroupsFromLocalDB(final int i, int id, final ObservableArrayList<MyArticlesResult> myArticlesResultsItems) {
        databaseAccessBackend.getAllMyArticlesSubGroups(id, new QueryTask.Callback<List<SubGroups>>() {
            @Override
            public void onResult(final List<SubGroups> result) {

                ObservableArrayList<SubGroups> matchingSubGroups = new ObservableArrayList<SubGroups>();

                if (result.size() != 0) {

                    for (int k = 0; k < result.size(); k++) {

                        if (myArticlesResultsItems.get(i).getMyArticlesGroup().getId() == result.get(k).getGroupID()) {

                            matchingSubGroups.add(result.get(k));
                        }

                    }

                    myArticlesResultsItems.get(i).getMyArticlesGroup().setSubGroups(matchingSubGroups);

                    for (int k = 0; k < myArticlesResultsItems.get(i).getMyArticlesGroup().getSubGroups().size(); k++) {
                        getMyAriclesProductsFromLocalDB(myArticlesResultsItems.get(i).getMyArticlesGroup().getSubGroups().get(k));

                    }
                }
            }
        });

        return myArticlesResultsItems;
    }

    /**
     * Products replace the subgroup's list only when at least one is found.
     */
    public void getMyAriclesProductsFromLocalDB(final SubGroups subGroups) {

        databaseAccessBackend.getAllMyArticlesProductsByGroupID(subGroups.getId(), new QueryTask.Callback<List<MyArticleProduct>>() {
            @Override
            public void onResult(final List<MyArticleProduct> result) {

                if (result != null && result.size() > 0) {

                    subGroups.setProducts(result);
                }
            }
        });

    }


    /**
     * Returns artikel at once; its fields are filled when the master product query answers, and
     * notifyChange then tells bound views. The first product in the master's list with the same
     * article number supplies price, name and short description; the image URL is built for 200 by
     * 200.
     */
    public MyArticleProduct getProductInfoFromMasterProductByProductID(final int artnr, final MyArticleProduct artikel) {

        databaseAccessBackend.getDBMasterProductByZARTNR(String.valueOf(artnr), new QueryTask.Callback<DbMasterProduct>() {
            @Override
            public void onResult(final DbMasterProduct result) {
                if (result != null) {

                    if (result.getImagePath() != null) {
                        artikel.setImageUrl(Utils.getInstance().getImageUrl(200, 200, result.getImagePath()));
                    }


                    for (int i = 0; i < result.getDbProductList().size(); i++) {

                        DbProduct currentProduct = result.getDbProductList().get(i);

                        if (currentProduct.getArtNr() == artnr) {

                            artikel.setPrice(String.valueOf(result.getDbProductList().get(i).getPrice()));
                            artikel.setProductname(result.getDbProductList().get(i).getDescription());

                            artikel.setDescriptionShort(result.getDbProductList().get(i).getDescriptionShort());

                            break;
                        }


                    }

                    // Properties and technical data are set to new empty lists, while attributes
                    // come from the master product.
                    final ObservableArrayList<Property> properties = new ObservableArrayList<>();
                    artikel.setProductAttributes(result.getProductAttributes());
                    final ObservableArrayList<Technical> technicals = new ObservableArrayList<>();

                    artikel.setProperties(properties);
                    artikel.setTechnical(technicals);

                    artikel.notifyChange();

                }

            }

        });

        return artikel;
    }
}
