/*
 * Keeps the signed-in user's login data, profile data and multiuser list in memory as observable
 * fields and in default shared preferences as Gson JSON strings. Getters fill the fields lazily
 * from preferences. updateUserData and getUserData with a callback refresh the profile from the
 * REST API whenever a non-empty password is known. For a multiuser account, a second request loads
 * and stores the multiuser list. Outcomes are reported through LoadUserDataCallback with small
 * integer error ids mapped from response codes. Push token registration and the selected basket
 * also go through here, with basket lookups done via the database backend.
 */
package ch.veldenor.debrunner.business.user;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.util.Log;

import androidx.databinding.ObservableField;

import ch.veldenor.debrunner.R;
import ch.veldenor.debrunner.business.database.DatabaseAccessBackend;
import ch.veldenor.debrunner.business.database.QueryTask;
import ch.veldenor.debrunner.business.rest.RestAPIUser;
import ch.veldenor.debrunner.commons.DebrunnerRestClient;
import ch.veldenor.debrunner.commons.OnResultCallback;
import ch.veldenor.debrunner.model.basket.Basket;
import ch.veldenor.debrunner.model.rest.RestResult;
import ch.veldenor.debrunner.model.user.Multiuser;
import ch.veldenor.debrunner.model.user.MultiuserResult;
import ch.veldenor.debrunner.model.user.UserData;
import ch.veldenor.debrunner.model.user.UserDataResult;
import ch.veldenor.debrunner.model.user.UserLoginData;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class UserBackend {
    /**
     * Integer flag in preferences; both delete methods set it to 0.
     */
    public static final String SP_KEY_USER_PREF_LOGGED_IN = "loggedIN";
    /**
     * Preference key for a stored response code that replaces a 404 from the user data endpoint.
     */
    public static final String SP_KEY_RESPONSE_CODE_TOKEN = "responsecodetoken";

    private static final String SP_KEY_JSON_USER_LOGIN_DATA = "userLoginData";
    private static final String SP_KEY_JSON_USER_DATA = "userData";
    private static final String SP_KEY_JSON_MULTIUSER_DATA ="multiUserData";

    private Context context;
    private SharedPreferences sharedPreferences;
    private RestAPIUser restAPIUser;
    /**
     * The three fields start as null and are filled on first get; the delete methods set empty
     * objects instead of null.
     */
    private ObservableField<UserLoginData> userLoginData;
    private ObservableField<UserData> userData;
    private ObservableField<List<Multiuser>> multiuserData;


    private static UserBackend instance = null;

    private UserBackend(Context context){
        this.context = context;
        restAPIUser = DebrunnerRestClient.getInstance().createWithToken(RestAPIUser.class);
        sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
        userLoginData = new ObservableField<>();
        userData = new ObservableField<>();
        multiuserData = new ObservableField<>();
    }

    public static UserBackend getInstance(Context context){
        if(instance == null){
            instance = new UserBackend(context);
        }
        return instance;
    }

    /**
     * Checks whether saved user login data is missing
     * @return true if there is no saved login data
     */
    public boolean isLoginDataMissing(){
        // Reads preferences directly rather than the observable field, so it reflects what is
        // actually stored.
        if(loadUserLoginData() == null){
            return true;
        }
        return false;
    }

    /**
     * Deletes saved logindata
     */
    public void deleteLoginData(){
        // Sets the logged-in flag to 0 and sets an empty login object. Storing null for a key
        // removes it from shared preferences, so loadUserLoginData returns null afterwards.
        // Because the field now holds an empty object rather than null, getUserLoginData will not
        // reload from preferences.
        sharedPreferences.edit().putInt(SP_KEY_USER_PREF_LOGGED_IN, 0).apply();
        userLoginData.set(new UserLoginData());
        saveUserLoginData(null);
    }

    /**
     * Deletes saves UserData
     */
    public void deleteUserData(){
        // Clears stored profile and multiuser data and resets the shared REST client's
        // authentication and token. Stored login data is kept.
        sharedPreferences.edit().putInt(SP_KEY_USER_PREF_LOGGED_IN, 0).apply();
        userData.set(new UserData());
        saveUserData(null);
        saveMultiuser(null);
        DebrunnerRestClient.getInstance().setAuthentication(new UserLoginData());
        DebrunnerRestClient.getInstance().resetToken();
    }

    /**
     * Returns Multiuser data
     * @return list of Multiusers or null
     */
    public ObservableField<List<Multiuser>> getMultiuserData(){
        // When nothing is stored, the field stays null, so each call tries the preferences read
        // again.
        if(multiuserData.get() == null){
            multiuserData.set(loadMultiuser());
        }
        return multiuserData;
    }
    /**
     * Returns the user logindata
     * @return UserLoginData (Saved UserLoginData or empty UserLoginData)
     */
    public ObservableField<UserLoginData> getUserLoginData(){
        // After this call the field is never null: it holds the stored login data or an empty
        // object.
        if(userLoginData.get() == null){
            userLoginData.set(GetUserLoginDataFromSettings());
        }
        return userLoginData;
    }

    private UserLoginData GetUserLoginDataFromSettings(){
        UserLoginData result = loadUserLoginData();
        if(result == null){
            result = new UserLoginData();

        }
        return result;
    }

    /**
     * Returns the user data
     * @return UserData (Saved UserData or empty UserData)
     */
    public ObservableField<UserData> getUserData(){
        // Reloads from preferences not only when unset but also when the held data reports itself
        // invalid.
        if(userData.get() == null || !userData.get().isValid()){
            userData.set(GetUserDataFromSettings());
        }
        return userData;
    }

    private UserData GetUserDataFromSettings(){
        UserData result = loadUserData();
        if(result == null){
            result = new UserData();
        }
        return result;
    }

    /**
     * Makes sure the login field is filled from preferences before the fetch. The wrapping
     * callback persists every delivered result before forwarding it, including cached data
     * returned without a server call.
     */
    public void updateUserData(final LoadUserDataCallback callback){
        if(userLoginData.get() == null){
            userLoginData.set(loadUserLoginData());
        }

        getUserData(new LoadUserDataCallback() {
            @Override
            public void onResult(UserData userData) {
                saveUserData(userData);
                callback.onResult(userData);
            }

            @Override
            public void onError(int errorID) {
                callback.onError(errorID);
            }
        });
    }

    /**
     * Goes to the server only when a callback is given and the login data has a non-empty
     * password. In that case the field is first reset to an empty UserData, so observers see empty
     * data until the response arrives. Otherwise the callback gets the current data if it is
     * valid, or error 0. With a null callback no request is made and only the field is returned.
     */
    public ObservableField<UserData> getUserData(LoadUserDataCallback callback){
        UserLoginData currentUserLoginData = userLoginData.get();

        boolean shouldLoadDataFromServer = currentUserLoginData != null
                && currentUserLoginData.getPassword() != null
                && currentUserLoginData.getPassword().length() > 0;

        if(shouldLoadDataFromServer && callback != null) {
            userData.set(new UserData());

            // The login data is handed to the shared REST client before the request is enqueued.
            DebrunnerRestClient.getInstance().setAuthentication(currentUserLoginData);
            loadUserDataFromServer(currentUserLoginData, callback);
        }
        else{
            if(userData.get() != null && userData.get().isValid()) {
                if(callback != null) {
                    callback.onResult(userData.get());
                }
            }
            else {
                if(callback != null) {
                    callback.onError(0);
                }
            }
        }

        return userData;
    }

    /**
     * Returns null when no login JSON is stored.
     */
    public UserLoginData loadUserLoginData(){
        String jsonLoginData = sharedPreferences.getString(SP_KEY_JSON_USER_LOGIN_DATA, null);
        if(jsonLoginData != null) {
            Gson gson = new Gson();
            return gson.fromJson(jsonLoginData, UserLoginData.class);
        }
        return null;
    }

    /**
     * Passing null removes the key, which makes isLoginDataMissing return true.
     */
    public void saveUserLoginData(UserLoginData value){
        if(value != null) {
            Gson gson = new Gson();
            String jsonLoginData = gson.toJson(value);
            sharedPreferences.edit().putString(SP_KEY_JSON_USER_LOGIN_DATA, jsonLoginData).apply();
        }else{
            sharedPreferences.edit().putString(SP_KEY_JSON_USER_LOGIN_DATA, null).apply();
        }
    }

    public UserData loadUserData(){
        String jsonUserData = sharedPreferences.getString(SP_KEY_JSON_USER_DATA, null);
        if(jsonUserData != null) {
            Gson gson = new Gson();
            return gson.fromJson(jsonUserData, UserData.class);
        }
        return null;
    }
    /**
     * A TypeToken is needed because Gson cannot recover the element type of a generic List from a
     * plain class.
     */
    public List<Multiuser> loadMultiuser(){
        String jsonData = sharedPreferences.getString(SP_KEY_JSON_MULTIUSER_DATA, null);
        if(jsonData != null) {
            Type type = new TypeToken<List<Multiuser>>(){}.getType();
            Gson gson = new Gson();
            return gson.fromJson(jsonData, type);
        }
        return null;
    }

    public void saveUserData(UserData value){
        if(value != null) {
            Gson gson = new Gson();
            String jsonUserData = gson.toJson(value);
            sharedPreferences.edit().putString(SP_KEY_JSON_USER_DATA, jsonUserData).apply();
        }else{
            sharedPreferences.edit().putString(SP_KEY_JSON_USER_DATA, null).apply();
        }
    }

    /**
     * Unlike saveUserData, this also updates the observable field, so observers of the multiuser
     * list see the change at once.
     */
    public void saveMultiuser(List<Multiuser> value){
        multiuserData.set(value);
        if(value != null) {
            Gson gson = new Gson();
            String jsonMultiUserData = gson.toJson(value);
            sharedPreferences.edit().putString(SP_KEY_JSON_MULTIUSER_DATA, jsonMultiUserData).apply();
        }else{
            sharedPreferences.edit().putString(SP_KEY_JSON_MULTIUSER_DATA, null).apply();
        }
    }

    /**
     * Maps response codes to callback errors: 600 gives 2, 603 gives 1, and 601 gives 0. A 200
     * with at least one entry succeeds; any other code gives 0.
     */
    private void loadUserDataFromServer(UserLoginData loginData, final LoadUserDataCallback callback){
        Call<RestResult<UserDataResult>> userDataCall = restAPIUser.getUserData();
        Log.d("loadUserDataFromServer", "url: " + userDataCall.request().url());
        userDataCall.enqueue(new Callback<RestResult<UserDataResult>>() {
            @Override
            public void onResponse(Call<RestResult<UserDataResult>> call, Response<RestResult<UserDataResult>> response) {
                // A 404 is replaced by the code stored in preferences, defaulting to 0. For
                // example, a stored 603 turns a 404 into error 1, while an empty store gives 0 and
                // ends in the final else with error 0.
                int responseCode = response.code();
                if(responseCode == 404) {
                    responseCode = sharedPreferences.getInt(SP_KEY_RESPONSE_CODE_TOKEN, 0);
                }
                if(response != null) {
                    if (responseCode == 600) {
                        if (callback != null) {
                            callback.onError(2);
                        }
                    } else if (responseCode == 603) {
                        if (callback != null) {
                            callback.onError(1);
                        }
                    } else if (responseCode == 601) {
                        if (callback != null) {
                            callback.onError(0);
                        }
                    } else if (responseCode == 200) {
                        if (response.body() != null &&
                                response.body().getData().size() > 0) {

                            Log.d("response", "response: " + response);


                            // Only the first entry of the returned data is used.
                            UserData newUserData = response.body().getData().get(0).getUserData();

                            // Carries the locally chosen quantities flag over from the stored
                            // data, so a refresh from the server keeps it.
                            UserData oldUserData = loadUserData();
                            if (oldUserData != null) {
                                newUserData.setShouldApplyQuantitiesFromMyArticles(oldUserData.isShouldApplyQuantitiesFromMyArticles());
                            }
                            userData.set(newUserData);
                            saveUserData(userData.get());
                            // Login data is persisted only after a successful fetch, so stored
                            // credentials are ones the server accepted.
                            saveUserLoginData(userLoginData.get());

                            //check if user is multiuser
                            if (String.valueOf(newUserData.getUserType()).equals(context.getString(R.string.multiuser_usertype))) {

                                // A fresh token-bearing API instance is created for the follow-up
                                // request.
                                RestAPIUser restAPIUser = DebrunnerRestClient.getInstance().createWithToken(RestAPIUser.class);
                                Call<RestResult<MultiuserResult>> multiuserDataCall = restAPIUser.getMultiusers();

                                multiuserDataCall.enqueue(new Callback<RestResult<MultiuserResult>>() {
                                    @Override
                                    public void onResponse(Call<RestResult<MultiuserResult>> call, Response<RestResult<MultiuserResult>> response) {
                                        Log.d("response", "response: " + response);

                                        // The stored list is cleared first, so an empty response
                                        // leaves no stale multiuser list behind; the observable
                                        // field becomes null too.
                                        saveMultiuser(null);
                                        if (response.body() != null &&
                                                response.body().getData().size() > 0) {
                                            List<Multiuser> MultiUsers = new ArrayList<>();
                                            // Collects each entry's multiuser in response order.
                                            for (int i = 0; i < response.body().getData().size(); i++) {
                                                MultiUsers.add(response.body().getData().get(i).getMultiuser());
                                            }
                                            saveMultiuser(MultiUsers);
                                        }

                                        if (callback != null) {
                                            callback.onResult(userData.get());
                                        }
                                    }

                                    @Override
                                    public void onFailure(Call<RestResult<MultiuserResult>> call, Throwable t) {
                                        // On failure, the stored profile and multiuser list are
                                        // both cleared and error 0 is reported; the in-memory
                                        // profile field keeps the fetched data.
                                        saveMultiuser(null);
                                        saveUserData(null);

                                        if (callback != null) {
                                            callback.onError(0);
                                        }
                                    }
                                });
                            } else {
                                if (callback != null) {
                                    callback.onResult(userData.get());
                                }
                            }
                        } else {
                            // A 200 answer with no body or no entries counts as error 0.
                            if (callback != null) {
                                callback.onError(0);
                            }
                        }
                    } else {
                        callback.onError(0);
                    }
                }
                else{
                    callback.onError(2);
                }
            }

            @Override
            public void onFailure(Call<RestResult<UserDataResult>> call, Throwable t) {
                if(callback != null){
                    callback.onError(0);
                }
            }
        });
    }

    /**
     * The callback receives the text "OK" for status 200 and "ERROR" for any other status; on a
     * network failure it gets "ERROR" only if it is non-null.
     */
    public void registerToken(String deviceId, String token, String language, final OnResultCallback callback){
        Call<RestResult>registerTokenCall = restAPIUser.registerToken(deviceId, token, language);
        registerTokenCall.enqueue(new Callback<RestResult>() {
            @Override
            public void onResponse(Call<RestResult> call, Response<RestResult> response) {
                if(response.code() != 200){
                    callback.onResult("ERROR");
                    return;
                }
                else {
                    callback.onResult("OK");
                }
            }

            @Override
            public void onFailure(Call<RestResult> call, Throwable t) {
                if(callback != null){
                    callback.onResult("ERROR");
                }
            }
        });
    }

    /**
     * Returns the selected basket, or the first basket if none is selected or found
     * @param callback receives the basket or null
     */
    public void getSelectedBasket(final OnResultCallback callback){

        // Resolution order: with no stored profile the result is null. A non-zero stored id is
        // looked up. If that basket is gone, or the id is 0, the first of all baskets is chosen
        // and its id is saved. With no baskets at all the result is null.
        final UserData userData = loadUserData();
        if(userData != null){
            int basketId = userData.getSelectedBasketId();
            if(basketId != 0){
                DatabaseAccessBackend.getInstance(context).getBasketByID(basketId, new QueryTask.Callback<Basket>() {
                    @Override
                    public void onResult(Basket value) {
                        if(value != null){
                            callback.onResult(value);
                        }
                        else{
                            DatabaseAccessBackend.getInstance(context).getAllBaskets(new QueryTask.Callback<List<Basket>>() {
                                @Override
                                public void onResult(List<Basket> value) {
                                    // Example: the stored id 7 no longer exists and the baskets
                                    // are [3, 5], so basket 3 is selected, its id is saved and it
                                    // is returned.
                                    if(value.size() > 0){
                                        Basket firstBasket = value.get(0);
                                        userData.setSelectedBasketId(firstBasket.getId());
                                        saveUserData(userData);
                                        callback.onResult(firstBasket);
                                    }else{
                                        callback.onResult(null);
                                    }
                                }
                            });
                        }
                    }
                });
            }
            else{
                DatabaseAccessBackend.getInstance(context).getAllBaskets(new QueryTask.Callback<List<Basket>>() {
                    @Override
                    public void onResult(List<Basket> value) {
                        if(value != null && value.size() > 0){
                            Basket firstBasket = value.get(0);
                            userData.setSelectedBasketId(firstBasket.getId());
                            saveUserData(userData);
                            callback.onResult(firstBasket);
                        }
                        else{
                            callback.onResult(null);
                        }
                    }
                });
            }
        }
        else{
            callback.onResult(null);
        }
    }

    /**
     * Changes only the stored JSON, not the observable userData field, and does nothing when no
     * profile is stored.
     */
    public void setSelectedBasketId(int basketId){
        final UserData userData = loadUserData();
        if(userData != null){
            userData.setSelectedBasketId(basketId);
            saveUserData(userData);
        }
    }

    /**
     * Defaults to false when no profile is stored.
     */
    public boolean getShouldApplyQuantitiesFromMyArticles(){
        UserData userData = loadUserData();
        if(userData != null){
            return userData.isShouldApplyQuantitiesFromMyArticles();
        }
        return false;}

    /**
     * Silently ignored when no profile is stored, since the flag lives inside the saved profile.
     */
    public void setShouldApplyQuantitiesFromMyArticles(boolean value){
        UserData userData = loadUserData();
        if(userData != null){
            userData.setShouldApplyQuantitiesFromMyArticles(value);
            saveUserData(userData);
        }
    }

    /**
     * onError ids come from the mapping in loadUserDataFromServer, where 1 and 2 stand for codes
     * 603 and 600. Id 0 covers code 601, unknown codes, missing data and network failures.
     */
    public interface LoadUserDataCallback{
        void onResult(UserData userData);
        void onError(int errorID);
    }
}
