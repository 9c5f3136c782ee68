package ch.veldenor.debrunner.commons;

import android.content.Context;

import ch.veldenor.debrunner.business.user.UserBackend;

/**
 * Manager for the Response Code - Singleton
 */
public class ResponseManager {

    private static ResponseManager ourInstance;

    private boolean badRequest;


    /**
     * Created lazily; one instance serves the whole process.
     */
    public static ResponseManager getInstance() {
        if(ourInstance == null){
            ourInstance = new ResponseManager();
        }
        return ourInstance;
    }

    /**
     * Check the response code
     * @param code Response Code
     * @param context Activity Context
     * @return boolean
     */
    public boolean checkResponse(int code, Context context) {
        // Reset on every call, so isBadRequest reports only the most recent check.
        badRequest = false;
        switch(code) {
            // Codes 200 to 203 count as success; every other code returns false.
            case 200:
            case 201:
            case 202:
            case 203:
                //200/201/202/203: Erfolg
                return true;
            case 400:
                //400: Fehlerhafte Anfrage
                badRequest = true;
                return false;
            // Falls through to default, so after dropping the token and reloading user data the
            // call still returns false.
            case 602:
                //602: Kein gültiges Token
                //Token löschen
                //Getuserlogindata und Getuserdata aufrufen;
                DebrunnerRestClient.getInstance().resetToken();
                UserBackend.getInstance(context).getUserLoginData();
                UserBackend.getInstance(context).getUserData(null);
            default:
                return false;
        }
    }

    public boolean isBadRequest() {
        return badRequest;
    }

    public void setBadRequest(boolean badRequest) {
        this.badRequest = badRequest;
    }
}
