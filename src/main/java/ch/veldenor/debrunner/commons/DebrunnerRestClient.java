package ch.veldenor.debrunner.commons;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.util.Log;

import ch.veldenor.debrunner.R;
import ch.veldenor.debrunner.model.rest.RestResult;
import ch.veldenor.debrunner.model.user.LoginData;
import ch.veldenor.debrunner.model.user.LoginDataRequest;
import ch.veldenor.debrunner.model.user.LoginDataSso;
import ch.veldenor.debrunner.model.user.LoginDataSsoRequest;
import ch.veldenor.debrunner.model.user.UserLoginData;

import com.google.gson.Gson;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.net.URL;
import java.net.URLConnection;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.Cache;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Process-wide HTTP client with two Retrofit instances: one inserts a login token into every call
 * and one does not. Both share the base URL and the logging interceptor.
 */
public class DebrunnerRestClient {

    private static DebrunnerRestClient instance;

    // Token is cached for some time
    private String token;
    private long tokenTimestamp;
    private String tokenPlaceholder = "R_token";
    /**
     * One hour in ms, replaced in the constructor by the configured minutes, e.g. token_validity
     * 60 gives 60*60*1000 = 3,600,000 ms.
     */
    private long tokenMaxAge = 60 * 60 * 1000;

    private Retrofit retrofitWithTokenInterceptor;
    private Retrofit retrofitNoTokenInterceptor;

    private Context context;

    // Authentication data of the user
    private String authUser;
    private String authPassword;
    private String authCustomerNumber;
    private String authDeviceId;
    private String authSso;
    private String authVector;

    /**
     * Must be called before getInstance, which returns null until then. Later calls keep the first
     * context.
     */
    public static void createInstance(Context context) {
        if(instance == null){
            instance = new DebrunnerRestClient(context);
        }
    }

    public static DebrunnerRestClient getInstance() {
        return instance;
    }

    private DebrunnerRestClient(Context context){

        this.context = context;

        // For interceptor strategy to customize requests with tokens
        tokenPlaceholder = context.getString(R.string.token_url_placeholder);

        // Token validity is configured in minutes
        tokenMaxAge = context.getResources().getInteger(R.integer.token_validity) * 60 * 1000;

        // Prepare two http client caches, one for requests with token and one without
        File httpCacheDirectory = context.getCacheDir();
        // Separate directories keep the two OkHttp caches from sharing files. mkdirs does no harm
        // if they already exist.
        File httpCacheDirectoryWithToken = new File(httpCacheDirectory, "token");
        File httpCacheDirectoryNoToken = new File(httpCacheDirectory, "notoken");

        // make sure cachedir exist for this specific token-request
        httpCacheDirectoryWithToken.mkdirs();
        httpCacheDirectoryNoToken.mkdirs();

        // 32 Mb cache size
        int cacheSize = 32*1024*1024;
        // 32*1024*1024 = 33,554,432 bytes for each cache, so up to 64 MB in total.
        Cache cache = new Cache(httpCacheDirectoryWithToken, cacheSize);
        Cache cacheNoToken = new Cache(httpCacheDirectoryNoToken, cacheSize);

        // Build OkHttpClient to allow for cache and interceptor functionality
        Interceptor tokenInterceptor = new TokenInterceptor();

        // Log the request and response data
        // The current token is masked in every logged line
        HttpLoggingInterceptor httpInterceptor = new HttpLoggingInterceptor(new HttpLoggingInterceptor.Logger() {
            @Override
            public void log(String message) {
                // Reads the field at log time, so only the token current at that moment is masked.
                String currentToken = token;
                String logLine = message;
                if (currentToken != null && !currentToken.isEmpty()) {
                    logLine = logLine.replace(currentToken, "***");
                }
                Log.d("OkHttp", logLine);
            }
        });
        // BODY level logs full request and response bodies, which is why the token is masked.
        httpInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY);

        // The token interceptor is added before logging, so logged URLs already carry the token,
        // masked above.
        OkHttpClient httpClientWithToken = new OkHttpClient.Builder()
                .cache(cache)  //by defining the cache, the okhttpclient will use it automatically
                .addInterceptor(tokenInterceptor)
                .addInterceptor(httpInterceptor)
                .connectTimeout(100, TimeUnit.SECONDS)
                .readTimeout(100, TimeUnit.SECONDS).build();

        // No token interceptor here: calls made through create() never trigger a token fetch.
        OkHttpClient httpClientWithNoToken = new OkHttpClient.Builder()
                .cache(cacheNoToken)  //by defining the cache, the okhttpclient will use it automatically
                .connectTimeout(100, TimeUnit.SECONDS)
                .addInterceptor(httpInterceptor)
                .readTimeout(100, TimeUnit.SECONDS).build();

        retrofitWithTokenInterceptor = new Retrofit.Builder()
                .baseUrl(context.getString(R.string.BASE_URL))
                .client(httpClientWithToken)
                .addConverterFactory(GsonConverterFactory.create())
                .build();

        retrofitNoTokenInterceptor = new Retrofit.Builder()
                .baseUrl(context.getString(R.string.BASE_URL))
                .client(httpClientWithNoToken)
                .addConverterFactory(GsonConverterFactory.create())
                .build();

    }

    // USER AUTHENTICATION
    public void setAuthentication(UserLoginData userLoginData) {
        // A null argument resets all six fields to what a fresh UserLoginData holds.
        if (userLoginData == null) userLoginData = new UserLoginData(); // make sur it is not null
        this.authCustomerNumber = userLoginData.getCustomerNumber();
        this.authUser = userLoginData.getUserName();
        this.authPassword = userLoginData.getPassword();
        this.authDeviceId = userLoginData.getDeviceId();
        this.authSso = userLoginData.getSso();
        this.authVector = userLoginData.getVector();
    }

    public boolean isAuthenticationDataSet() {
        // A non-empty SSO/vector pair is enough. Otherwise all four classic fields must be
        // non-null; empty strings still pass.
        if(this.authSso != null && !this.authSso.equals("") && this.authVector != null && !this.authVector.equals("")) {
            return true;
        }
        if (this.authCustomerNumber == null || this.authUser == null || this.authPassword == null || this.authDeviceId == null) {
            return false;
        }
        return true;
    }

    /**
     * Services created here get the token added by TokenInterceptor on every request.
     */
    public  <T> T createWithToken(Class<T> service) {
        // Initialize the retrofit instance. Token will be automatically set by interceptor
        return retrofitWithTokenInterceptor.create(service);
    }

    public  <T> T create(Class<T> service) {
        return retrofitNoTokenInterceptor.create(service);
    }

    /**
     * Puts the token in place of the placeholder path segment, or else appends it as a "token"
     * query parameter.
     */
    private class TokenInterceptor implements Interceptor {

        @Override
        public Response intercept(Chain chain) throws IOException{

            // Without authentication data the request is sent unchanged
            if (!isAuthenticationDataSet()) return chain.proceed(chain.request());

            // Insert token into all requests for URLs with the token placeholder
            // If placeholder is not found, then token is added as a query string "?token=xxxxx" at the end of the request
            Request request = chain.request();
            HttpUrl originalHttpUrl = request.url();

            List<String> urlSegments = originalHttpUrl.pathSegments();
            boolean tokenAlreadyReplaced = false;

            Log.d("URL:", originalHttpUrl.encodedPath());

            // Build a new HttpUrl
            HttpUrl.Builder httpUrlBuilder = originalHttpUrl.newBuilder();

            // Go through each component of url and replace placeholder by token
            int i=0;
            // Every segment is rewritten at its own index, so the path keeps its shape and only
            // placeholder segments change.
            for(String segment: urlSegments) {

                // Each matching segment calls getToken; after the first fetch the cached token is
                // reused.
                if(segment.equals(tokenPlaceholder)) {
                    segment = getToken(authCustomerNumber, authUser, authPassword, authDeviceId, token, authSso, authVector);
                    tokenAlreadyReplaced = true;
                }

                httpUrlBuilder.setPathSegment(i++, segment);
            }

            // Otherwise the token is provided as query parameter in the url
            if(!tokenAlreadyReplaced) {
                // Example: /api/items becomes /api/items?token=<token> when no placeholder segment
                // exists.
                httpUrlBuilder.addQueryParameter("token",
                        getToken(authCustomerNumber, authUser, authPassword, authDeviceId, token, authSso, authVector));
            }

            HttpUrl httpUrlWithToken = httpUrlBuilder.build();

            // Build new request for current call with the new url
            request = request.newBuilder().url(httpUrlWithToken).build();

            //continue with interceptor execution
            return chain.proceed(request);
        }
    }

    /**
     * A null token leaves the old token and its timestamp untouched.
     */
    private void setNewToken(String newToken) {

        if (newToken!=null) {
            token=newToken;
            tokenTimestamp = System.currentTimeMillis();
        }
    }

    /**
     * A token is valid only if non-empty and younger than tokenMaxAge; an age exactly equal counts
     * as expired. With 3,600,000 ms, a token fetched at t is reused until t+3,599,999.
     */
    private boolean cachedTokenIsValid(){
        if(token == null || token.length()<=0) return false;
        if((System.currentTimeMillis() - tokenTimestamp) >= tokenMaxAge) return false; // token too old
        return true;
    }

    /**
     * On failure this returns "" without caching it, so the next request asks the server again.
     */
    private synchronized String getToken(String customerNumber, String user, String password, String deviceId, String token, String sso, String vector) {
        if (cachedTokenIsValid()) return this.token;

        RestResult result = getTokenFromServer(customerNumber, user, password, deviceId, token, sso, vector);
        if (result != null && result.getToken() != null) {
            String newToken = result.getToken();
            this.setNewToken(newToken);
            return newToken;
        }else {
            return "";
        }
    }

    /**
     * Blocking JSON POST of the login data. Any exception returns null, including a body Gson
     * parses to null.
     */
    private RestResult getTokenFromServer(String customerNumber, String user, String password, String deviceId, String token, String sso, String vector) {

        BufferedReader bufReader = null;
        OutputStreamWriter streamWriter = null;
        String jsonString = "";

        try {
            // The current, possibly expired, token is sent along; null is sent as an empty string.
            if(token == null) token="";

            String authUrl = context.getString(R.string.SERVER_LOGIN_URL);
            String authRestService = context.getString(R.string.api_url_get_token_v2);

            boolean ssoAuth = false;
            if(sso != null && !sso.equals("") && vector != null && !vector.equals("")) {
                ssoAuth = true;
            }

            // A non-numeric or null customer number is sent as 0.
            int custNo = 0;
            try {
                custNo = Integer.parseInt(customerNumber);
            } catch (NumberFormatException ex) {

            }

            //Preference um Response Code zu speichern
            SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(context);
            // The stored code is reset to 0 before each attempt, so it reflects only this attempt.
            int respcode = 0;
            pref.edit().putInt("responsecodetoken", respcode).apply();

            // SSO login uses a different service path on the same login host.
            if(ssoAuth) {
                authRestService = context.getString(R.string.api_url_get_token_sso);
            }

            URL loginUrl = new URL(authUrl + authRestService);

            Log.d("url", "url: " + loginUrl);

            //Instantiate StringBuilder after returned JSON string
            StringBuilder sbResponse = new StringBuilder();

            // Creates a connection to make HTTP communications and send JSON data
            URLConnection connection = loginUrl.openConnection();
            // Set the connection Content-Type to JSON
            connection.setRequestProperty("Content-Type", "application/json; charset=UTF-8");
            // Declares the connection will be used to send JSON data
            connection.setDoOutput(true);
            // Creates an output stream writer to write data in the connection
            streamWriter = new OutputStreamWriter(connection.getOutputStream());
            // Write the login data in JSON format to the connection

            if(ssoAuth) {
                LoginDataSsoRequest loginDataSsoRequest = new LoginDataSsoRequest();
                LoginDataSso loginDataSso = new LoginDataSso();
                loginDataSso.setSso(sso);
                loginDataSso.setVector(vector);
                loginDataSso.setDeviceID(deviceId);
                loginDataSso.setToken(token);
                loginDataSsoRequest.setUser(loginDataSso);
                Gson gson = new Gson();
                jsonString = gson.toJson(loginDataSsoRequest);
            } else {
                LoginDataRequest loginDataRequest = new LoginDataRequest();
                LoginData loginData = new LoginData();
                loginData.setCustno(custNo);
                loginData.setUsername(user);
                loginData.setUsername_Email("");
                loginData.setPassword(password);
                loginData.setDeviceID(deviceId);
                loginData.setToken(token);
                loginDataRequest.setUser(loginData);
                Gson gson = new Gson();
                jsonString = gson.toJson(loginDataRequest);
            }
            streamWriter.write(jsonString);
            streamWriter.flush();

            //Reading the response data
            bufReader = new BufferedReader(new InputStreamReader(connection.getInputStream()));
            String line;
            // loop to add lines one by one
            while ((line = bufReader.readLine()) != null) {
                sbResponse.append(line);
            }
            String myResponse = sbResponse.toString();

            // The response contains the token, so only its length is logged
            Log.d("response", "response length: " + myResponse.length());

            // Only the listed multiuser codes are stored; any other code leaves the 0 written
            // above.
            RestResult result = new Gson().fromJson(myResponse, RestResult.class);
            //Multiuser Errorcodes
            if(result.getCode() == 600 || result.getCode() == 601 || result.getCode() == 603 || result.getCode() == 606 || result.getCode() == 607) {
                pref.edit().putInt("responsecodetoken", result.getCode()).apply();
            }
            return result;
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            try { if (streamWriter != null) streamWriter.close(); } catch (IOException ignored) { }
            try { if (bufReader != null) bufReader.close(); } catch (IOException ignored) { }
        }
        return null;
    }

    /**
     * Forces the next token-bearing request to fetch a new token.
     */
    public synchronized void resetToken() {
        token = null;
    }

}
