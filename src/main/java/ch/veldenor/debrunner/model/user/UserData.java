package ch.veldenor.debrunner.model.user;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The logged-in user as the server describes it (the "User" entry of the user data call): the
 * customer, the basket limits and form settings, the SRM employee and department, feature flags
 * and rights. The whole object is also kept as JSON in the shared preferences, together with the
 * two client-side values selectedBasketId and shouldApplyQuantitiesFromMyArticles. A new
 * UserData (customer number 0) stands for "no user".
 */
public class UserData {

    @Expose
    @SerializedName("CustNo")
    private int custNo;

    @Expose
    @SerializedName("CustomerName")
    private String customerName;

    @Expose
    @SerializedName("Firstname")
    private String firstname;

    @Expose
    @SerializedName("Lastname")
    private String lastname;

    /**
     * Compared with R.string.multiuser_usertype to detect a multiuser account.
     */
    @Expose
    @SerializedName("UserType")
    private int userType;

    /**
     * Language of the user, "de", "fr" or "it" (a single letter D, F or I is accepted too).
     */
    @Expose
    @SerializedName("Language")
    private String language;

    /**
     * Decides how the basket limits apply when ordering.
     */
    @Expose
    @SerializedName("Role")
    private int role;

    /**
     * Basket limits in CHF; 0 means no limit.
     */
    @Expose
    @SerializedName("MinBasketValue")
    private int minBasketValue;

    @Expose
    @SerializedName("MaxBasketValue")
    private int maxBasketValue;

    @Expose
    @SerializedName("IsMandatoryObjectId")
    private boolean isMandatoryObjectId;

    @Expose
    @SerializedName("IsMandatoryReferenztext")
    private boolean isMandatoryReferenztext;

    @Expose
    @SerializedName("IsVisibleObject")
    private boolean isVisibleObject;

    @Expose
    @SerializedName("IsVisibleObjectCheckbox")
    private boolean isVisibleObjectCheckbox;

    /**
     * Null when the JSON omits it.
     */
    @Expose
    @SerializedName("Plant")
    private Plant plant;

    @Expose
    @SerializedName("VacationDays")
    private List<VacationDay> vacationDays;

    /**
     * The user's own employee id in the SRM data.
     */
    @Expose
    @SerializedName("SRM_Employee_ID")
    private int srmEmployeeId;

    @Expose
    @SerializedName("SRM_Department_ID")
    private int srmDepartmentId;

    /**
     * Transfers still waiting for this user's confirmation.
     */
    @Expose
    @SerializedName("OpenConfirmations")
    private int openConfirmations;

    @Expose
    @SerializedName("UseSrm")
    private boolean useSrm;

    @Expose
    @SerializedName("ShowTrackmasterRight")
    private boolean showTrackmasterRight;

    @Expose
    @SerializedName("UseTracker")
    private boolean useTracker;

    @Expose
    @SerializedName("UseDatasheet")
    private boolean useDatasheet;

    @Expose
    @SerializedName("UseDepartment")
    private boolean useDepartment;

    @Expose
    @SerializedName("UseHistorytemplate")
    private boolean useHistorytemplate;

    @Expose
    @SerializedName("UseSrmNotifications")
    private boolean useSrmNotifications;

    @Expose
    @SerializedName("HasOrderRight")
    private boolean hasOrderRight;

    @Expose
    @SerializedName("HasBasketCalcRight")
    private boolean hasBasketCalcRight;

    @Expose
    @SerializedName("HasCustPriceRight")
    private boolean hasCustPriceRight;

    @Expose
    @SerializedName("HasTransferRight")
    private boolean hasTransferRight;

    @Expose
    @SerializedName("HasManualTransferRight")
    private boolean hasManualTransferRight;

    @Expose
    @SerializedName("HasToolReadRight")
    private boolean hasToolReadRight;

    @Expose
    @SerializedName("HasVehicleReadRight")
    private boolean hasVehicleReadRight;

    @Expose
    @SerializedName("HasContainerReadRight")
    private boolean hasContainerReadRight;

    @Expose
    @SerializedName("HasPairingRight")
    private boolean hasPairingRight;

    @Expose
    @SerializedName("HasTrackerRights")
    private boolean hasTrackerRights;

    @Expose
    @SerializedName("HasDatasheetReadRight")
    private boolean hasDatasheetReadRight;

    @Expose
    @SerializedName("HasHistoryReadRight")
    private boolean hasHistoryReadRight;

    @Expose
    @SerializedName("HasHistoryWriteRight")
    private boolean hasHistoryWriteRight;

    @Expose
    @SerializedName("HasHistoryTemplateReadRight")
    private boolean hasHistoryTemplateReadRight;

    @Expose
    @SerializedName("HasReservationsEditRight")
    private boolean hasReservationsEditRight;

    /**
     * The rights as a list of PrivilegeKey/R pairs. A right counts as granted when either its own
     * flag above or an entry here with the same key and R true grants it.
     */
    @Expose
    @SerializedName("Rights")
    private List<Rights> rights;

    @Expose
    @SerializedName("Token")
    private String token;

    /**
     * Client side only: the basket chosen in the app.
     */
    @Expose
    @SerializedName("SelectedBasketId")
    private int selectedBasketId;

    /**
     * Client side only: app setting kept across user data reloads.
     */
    @Expose
    @SerializedName("ShouldApplyQuantitiesFromMyArticles")
    private boolean shouldApplyQuantitiesFromMyArticles;

    /**
     * Only data with a customer number counts as a loaded user.
     */
    public boolean isValid() {
        return custNo > 0;
    }

    public int getCustNo() {
        return custNo;
    }

    public String getCustomerName() {
        return customerName;
    }

    public String getFirstname() {
        return firstname;
    }

    public String getLastname() {
        return lastname;
    }

    /**
     * Builds the line that names the ordering customer, like Multiuser.getTitle: with custNo 1234,
     * customerName "K", firstname "F" and lastname "L" it gives "1234 - K - F L". Empty or
     * missing parts are left out.
     */
    public String getUserInfoStringWithCustno() {
        String info = "";
        if (custNo > 0) {
            info = String.valueOf(custNo);
        }
        if (customerName != null && !customerName.equals("")) {
            if (!info.equals("")) {
                info += " - ";
            }
            info += customerName;
        }
        String name = "";
        if (firstname != null && !firstname.equals("")) {
            name = firstname;
        }
        if (lastname != null && !lastname.equals("")) {
            name = (name + " " + lastname).trim();
        }
        if (!name.equals("")) {
            if (!info.equals("")) {
                info += " - ";
            }
            info += name;
        }
        return info;
    }

    public int getUserType() {
        return userType;
    }

    /**
     * The language as two lower-case letters, for example "de" for "de", "DE" or "D". Returns ""
     * when no language is set.
     */
    public String getLanguagerTwoDigit() {
        if (language == null) {
            return "";
        }
        String lang = language.trim().toLowerCase();
        if (lang.length() >= 2) {
            return lang.substring(0, 2);
        }
        switch (lang) {
            case "d":
                return "de";
            case "f":
                return "fr";
            case "i":
                return "it";
            default:
                return lang;
        }
    }

    public int getRole() {
        return role;
    }

    public int getMinBasketValue() {
        return minBasketValue;
    }

    public int getMaxBasketValue() {
        return maxBasketValue;
    }

    public boolean getIsManadatoryObjectId() {
        return isMandatoryObjectId;
    }

    public boolean getIsMandatoryReferenztext() {
        return isMandatoryReferenztext;
    }

    public boolean getIsVisibleObject() {
        return isVisibleObject;
    }

    public boolean getIsVisibleObjectCheckbox() {
        return isVisibleObjectCheckbox;
    }

    public Plant getPlant() {
        return plant;
    }

    public List<VacationDay> getVacationDays() {
        return vacationDays;
    }

    public int getSRMEmployeeID() {
        return srmEmployeeId;
    }

    public int getDepartmentID() {
        return srmDepartmentId;
    }

    public int getOpenConfirmations() {
        return openConfirmations;
    }

    public void setOpenConfirmations(int openConfirmations) {
        this.openConfirmations = openConfirmations;
    }

    public boolean useSrm() {
        return useSrm;
    }

    public boolean getShowTrackmasterRight() {
        return showTrackmasterRight;
    }

    public boolean useTracker() {
        return useTracker;
    }

    public boolean useDatasheet() {
        return useDatasheet;
    }

    public boolean useDepartment() {
        return useDepartment;
    }

    public boolean useHistorytemplate() {
        return useHistorytemplate;
    }

    public boolean getUseSrmNotifications() {
        return useSrmNotifications;
    }

    public boolean getHasOrderRight() {
        return hasOrderRight || hasRight("HasOrderRight");
    }

    public boolean getHasBasketCalcRight() {
        return hasBasketCalcRight || hasRight("HasBasketCalcRight");
    }

    public boolean getHasCustPriceRight() {
        return hasCustPriceRight || hasRight("HasCustPriceRight");
    }

    public boolean getHasTransferRight() {
        return hasTransferRight || hasRight("HasTransferRight");
    }

    public boolean getHasManualTransferRight() {
        return hasManualTransferRight || hasRight("HasManualTransferRight");
    }

    public boolean getHasToolReadRight() {
        return hasToolReadRight || hasRight("HasToolReadRight");
    }

    public boolean getHasVehicleReadRight() {
        return hasVehicleReadRight || hasRight("HasVehicleReadRight");
    }

    public boolean getHasContainerReadRight() {
        return hasContainerReadRight || hasRight("HasContainerReadRight");
    }

    public boolean getHasPairingRight() {
        return hasPairingRight || hasRight("HasPairingRight");
    }

    public boolean getHasTrackerRights() {
        return hasTrackerRights || hasRight("HasTrackerRights");
    }

    public boolean getHasDatasheetReadRight() {
        return hasDatasheetReadRight || hasRight("HasDatasheetReadRight");
    }

    public boolean getHasHistoryReadRight() {
        return hasHistoryReadRight || hasRight("HasHistoryReadRight");
    }

    public boolean getHasHistoryWriteRight() {
        return hasHistoryWriteRight || hasRight("HasHistoryWriteRight");
    }

    public boolean getHasHistoryTemplateReadRight() {
        return hasHistoryTemplateReadRight || hasRight("HasHistoryTemplateReadRight");
    }

    public boolean getHasReservationsEditRight() {
        return hasReservationsEditRight || hasRight("HasReservationsEditRight");
    }

    /**
     * True when the Rights list holds the key with R set.
     */
    private boolean hasRight(String privilegeKey) {
        if (rights == null) {
            return false;
        }
        for (Rights right : rights) {
            if (right != null && privilegeKey.equals(right.getPrivilegeKey()) && right.isR()) {
                return true;
            }
        }
        return false;
    }

    public String getToken() {
        return token;
    }

    public int getSelectedBasketId() {
        return selectedBasketId;
    }

    public void setSelectedBasketId(int selectedBasketId) {
        this.selectedBasketId = selectedBasketId;
    }

    public boolean isShouldApplyQuantitiesFromMyArticles() {
        return shouldApplyQuantitiesFromMyArticles;
    }

    public void setShouldApplyQuantitiesFromMyArticles(boolean shouldApplyQuantitiesFromMyArticles) {
        this.shouldApplyQuantitiesFromMyArticles = shouldApplyQuantitiesFromMyArticles;
    }
}
