package ch.veldenor.debrunner.model.user;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Wrapper for a response whose entry sits under the "User" key. getUserData() returns null when
 * that key is absent.
 */
public class UserDataResult {
    @Expose
    @SerializedName("User")
    private UserData userData;

    public UserData getUserData() {
        return userData;
    }
}
