/*
 * Data-binding view model for a basket detail screen. It keeps working copies of the basket header
 * fields (storage, object, delivery method, date, address, texts, night flag, company-wide flag)
 * apart from the Basket model; the choosers built in createChooser read and change those copies
 * through callbacks, and each change recomputes derived state and calls notifyChange. saveAction
 * writes the copies back to the Basket, and save stores it locally and then uploads or deletes it
 * according to its sync state. The *Valid methods return int codes for the screen to act on, with
 * 1 meaning valid. reloadBasketItems fills basketItems and starts a Handler-driven poll for
 * product availability, and loadprices asks the backend for a calculation and spreads the item and
 * total prices it stores.
 */
package ch.veldenor.debrunner.views.basket.basketdetail;

import android.content.Context;
import android.os.Handler;
import android.preference.PreferenceManager;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;
import androidx.databinding.ObservableArrayList;

import ch.veldenor.debrunner.R;
import ch.veldenor.debrunner.business.app.AppSettingsBackend;
import ch.veldenor.debrunner.business.basket.BasketBackend;
import ch.veldenor.debrunner.business.basket.ISuccessCallback;
import ch.veldenor.debrunner.business.database.DatabaseAccessBackend;
import ch.veldenor.debrunner.business.database.QueryTask;
import ch.veldenor.debrunner.business.myarticles.MyArticlesBackend;
import ch.veldenor.debrunner.business.user.UserBackend;
import ch.veldenor.debrunner.commons.OnChangedCallback;
import ch.veldenor.debrunner.commons.OnResultCallback;
import ch.veldenor.debrunner.commons.Utils;
import ch.veldenor.debrunner.model.basket.Address;
import ch.veldenor.debrunner.model.basket.Basket;
import ch.veldenor.debrunner.model.basket.BasketItem;
import ch.veldenor.debrunner.model.basket.BasketItemPrice2020;
import ch.veldenor.debrunner.model.basket.BasketTotalPrice2020;
import ch.veldenor.debrunner.model.basket.DeliveryMethod;
import ch.veldenor.debrunner.model.basket.Storage;
import ch.veldenor.debrunner.model.database.SyncItem;
import ch.veldenor.debrunner.model.myarticles.MyArticleProduct;
import ch.veldenor.debrunner.model.product.AvailabilityViewmodel;
import ch.veldenor.debrunner.model.product.ProductAvailabilityItemList;
import ch.veldenor.debrunner.model.user.UserData;
import ch.veldenor.debrunner.model.user.UserLoginData;
import ch.veldenor.debrunner.model.user.VacationDay;
import ch.veldenor.debrunner.views.myarticles.IOnMyArticleProductCallback;

import com.google.i18n.phonenumbers.NumberParseException;
import com.google.i18n.phonenumbers.PhoneNumberUtil;
import com.google.i18n.phonenumbers.Phonenumber;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * Extends BaseObservable so bound views refresh on notifyChange, which this class overrides to
 * also forward to viewModelChangedCallback; setters such as setReferenztext and every chooser
 * callback that changes a value go through it.
 */
public class BasketDetailViewModel extends BaseObservable {

    /**
     * Created with the no-argument Handler constructor, so it posts to the looper of the thread
     * that builds the view model; it runs only timerRunnable, the availability poll.
     */
    private final Handler timerHandler = new Handler();

    /**
     * The persisted model. The capitalised fields below hold the values being edited;
     * basketHasBeenEdited compares them with this object, saveAction copies them into it, and
     * setBasket copies them out of it.
     */
    public Basket basket;
    private Context context;

    /**
     * Observable list bound to the item views; reloadBasketItems replaces its contents, and
     * timerRunnable and loadprices index into it by position.
     */
    public ObservableArrayList<BasketItem> basketItems = new ObservableArrayList<>();

    private BasketInvoiceChooser basketInvoiceChooser;
    private AddressChooser objectAddressChooser;
    private NewDeliveryAddressChooser newDeliveryAddressChooser;
    private AddressChooser deliveryAddressChooser;
    private DeliveryMethodChooser deliveryMethodChooser;
    private DeliveryDateChooser deliveryDateChooser;
    private BaskettypeChooser baskettypeChooser;
    public IOnBasketItemClicked iOnBasketItemClicked;
    private AvailabilityViewmodel availabilityViewmodel;

    private int StorageId;
    private int ObjectId;
    /**
     * Kept in the "/Date(millis+offset)/" text form; the value the constructor puts here for a new
     * basket is handled by deliveryDateValid like an empty string, as no date chosen.
     */
    private String DeliveryDate;
    private String Created;
    private String OrderHeadText = "";
    private String Referenztext = "";
    private String Telavis = "";
    private int DeliveryId;

    /**
     * Only kept true while the current address allows night delivery; handleAddressChange sets it
     * back to false as soon as getHasInNightAddress turns false.
     */
    private boolean InNight = false;
    private boolean CompanyWide;
    /**
     * Current delivery address. Its id encodes the choice: a positive id is a stored delivery
     * address, 9999999 is the object-address marker, 0 a typed address and -1 no address. Lookups
     * in getIsSameDay, getIsConstructionSite and getHasInNightAddress depend on this encoding.
     */
    private Address address = new Address();

    /**
     * The flags for reference text and object id come from user data via
     * updateUserMandatorySettings; isMandatoryTelavis is instead derived from
     * getIsConstructionSite whenever the address changes.
     */
    private boolean isMandatoryReferenztext;
    private boolean isMandatoryTelavis;
    private boolean isMandatoryObjectId;

    private boolean isEditing;

    public boolean showPrices = false;

    /**
     * Set only by loadprices and reset to 0 by resetPrices; approvalValid reads it, so prices must
     * be loaded before the approval check gives anything but -1 where a limit applies.
     */
    public float basketTotalPrice = 0;
    private boolean isInNightEnabled = false;

    /**
     * Filled by deliveryDateValid when it returns -3 and cleared at the start of each of its runs.
     */
    private String lastVacationDayMessage = "";
    /**
     * Set by approvalValid; it does not change approvalValid's return code.
     */
    private boolean showBasketApprovalMessage = false;
    private boolean isVisibleObject;
    private boolean isVisibleObjectCheckbox;

    /**
     * Parses a string resource as the full-service method id; a resource that is not a decimal
     * integer makes Integer.parseInt throw NumberFormatException.
     */
    public int getFullServiceDeliveryMethodId() {
        return Integer.parseInt(context.getString(R.string.deliverymethod_fullservice));
    }

    /**
     * True only when login data exists, its multiuser id is positive and its SSO value is a
     * non-empty string; the constructor uses this to choose which delivery method a new basket
     * starts with.
     */
    private boolean getIsMultiuser(){
        UserLoginData userLoginData = UserBackend.getInstance(context).getUserLoginData().get();

        return userLoginData != null && userLoginData.getMultiuserId() > 0 && !userLoginData.getSso().equals("");
    }

    public boolean getShowBasketApprovalMessage() {
        return showBasketApprovalMessage;
    }

    public String getLastVacationDayMessage() {
        return lastVacationDayMessage;
    }

    /**
     * Created on first use so baskets whose availability is all cached never build one.
     */
    private AvailabilityViewmodel getAvailabilityViewmodel(){
        if(availabilityViewmodel == null)
            availabilityViewmodel = new AvailabilityViewmodel(context);

        return availabilityViewmodel;
    }

    /**
     * Reset by reloadBasketItems and set by timerRunnable once no item shows a pending
     * availability; while true the poll removes itself instead of querying again.
     */
    private boolean allAvailabilityLoaded = false;

    /**
     * With an existing basket only its values are copied. With null, a new Basket is filled with
     * defaults, several of them asynchronously: lowest basket id, storage, delivery method and
     * default delivery address. In both cases the mandatory flags come from cached user data and
     * are refreshed from the server when online, and then the choosers are built.
     */
    public BasketDetailViewModel(final Context context, Basket basket, final ISuccessCallback callback) {
        this.context = context;

        UserData userData = UserBackend.getInstance(context).loadUserData();

        if (basket != null) {
            setBasket(basket);
        } else {
            setBasket(new Basket());

            // callback.onSuccess(true) is called only here, so a caller passing an existing basket
            // never receives the callback.
            BasketBackend.getInstance(context).getLowestBasketID(new OnResultCallback() {
                @Override
                public void onResult(Object result) {
                    BasketDetailViewModel.this.basket.setId((int) result);
                    callback.onSuccess(true);
                }
            });

            // A plant customer number, when present and non-zero, is used directly as storage id;
            // otherwise the storage list is queried and a storage is taken only when exactly one
            // exists, so with none or several StorageId keeps the value setBasket copied from the
            // new Basket.
            int sapCustNo = 0;

            if(UserBackend.getInstance(context).getUserData() != null &&
                    UserBackend.getInstance(context).getUserData().get() != null &&
                    UserBackend.getInstance(context).getUserData().get().getPlant() != null){
                sapCustNo = UserBackend.getInstance(context).getUserData().get().getPlant().getSapCustNo();
            }

            if(sapCustNo != 0){
                this.basket.setStorageId(sapCustNo);
                StorageId = sapCustNo;
            }
            else{
                DatabaseAccessBackend.getInstance(context).getStorage(new QueryTask.Callback<List<Storage>>() {
                    @Override
                    public void onResult(List<Storage> storages) {

                        if (storages.size() == 1) {
                            Storage storage = storages.get(0);
                            BasketDetailViewModel.this.basket.setStorageId(storage.getId());
                            StorageId = storage.getId();
                        }
                    }
                });
            }


            // The first matching method wins. Multiuser logins take the method whose id equals the
            // full-service id, others the one whose XML description is "deliver"; with no match
            // DeliveryId keeps the new Basket's value.
            DatabaseAccessBackend.getInstance(context).getDeliveryMethods(new QueryTask.Callback<List<DeliveryMethod>>() {
                @Override
                public void onResult(List<DeliveryMethod> deliveryMethods) {

                    for (DeliveryMethod deliveryMethod : deliveryMethods) {

                        if(getIsMultiuser()){
                            if (deliveryMethod.getId() == getFullServiceDeliveryMethodId()) {
                                BasketDetailViewModel.this.basket.setDeliveryId(deliveryMethod.getId());
                                DeliveryId = deliveryMethod.getId();
                                break;
                            }
                        }
                        else {
                            if (deliveryMethod.getXmlDescription().equals("deliver")) {
                                BasketDetailViewModel.this.basket.setDeliveryId(deliveryMethod.getId());
                                DeliveryId = deliveryMethod.getId();
                                break;
                            }
                        }
                    }
                }
            });

            // The first address with the default indicator becomes both the basket's delivery
            // address id and the working address id, with its type set to an empty string.
            DatabaseAccessBackend.getInstance(context).getAdressesByType("delivery", new QueryTask.Callback<List<Address>>() {
                @Override
                public void onResult(List<Address> addresses) {
                    for (Address address : addresses) {
                        if (address.getDefaultIndicator()) {
                            BasketDetailViewModel.this.basket.setDeliveryAddressId(address.getId());
                            BasketDetailViewModel.this.address.setId(address.getId());
                            BasketDetailViewModel.this.address.setType("");
                            break;
                        }
                    }
                }
            });

            // deliveryDateValid returns -1 for this value, so a new basket needs a date picked
            // before it validates.
            this.basket.setDeliveryDate("/Date(-2208992400000+0100)/");
            DeliveryDate = "/Date(-2208992400000+0100)/";

            // Current epoch milliseconds wrapped in the same "/Date(...)/" text, always with the
            // fixed "+0100" suffix.
            String created = "/Date(" + Calendar.getInstance().getTimeInMillis() + "+0100)/";

            this.basket.setCreated(created);
            Created = created;

            if (userData != null) {
                this.basket.setCustNo(userData.getCustNo() + "");
            }
            CompanyWide = false;

        }

        // Cached user data sets the flags before the choosers are created, so their isMandatory
        // and visibility callbacks have values from the start; the online refresh below may change
        // them later.
        updateUserMandatorySettings(userData);

        reloadUserDataMandatoryFields();

        // Runs after all working copies are set, since the chooser callbacks read them;
        // createChooser also calls setDeliveryMinDate, which does nothing until
        // deliveryDateChooser exists.
        createChooser(context);

    }

    /**
     * Looks up the same-day flag in the lists the choosers loaded, returning false while a list is
     * empty or not loaded. Because 9999999 is also positive, both blocks run for the object marker
     * and the object block, matched by ObjectId, decides; on duplicate ids the last matching entry
     * wins. Example: id 9999999 and ObjectId 42 take the flag of object 42.
     */
    private boolean getIsSameDay() {
        boolean result = false;

        if (this.address.getId() > 0) {

            if (deliveryAddressChooser != null && deliveryAddressChooser.addressList != null && deliveryAddressChooser.addressList.size() > 0) {
                for (Address address : deliveryAddressChooser.addressList) {
                    if (address.getId() == this.address.getId()) {

                        result = address.getSameDay();
                    }
                }
            }
        }

        if (this.address.getId() == 9999999) {
            if (objectAddressChooser != null && objectAddressChooser.addressList != null && objectAddressChooser.addressList.size() > 0) {
                for (Address address : objectAddressChooser.addressList) {
                    if (address.getId() == ObjectId) {

                        result = address.getSameDay();
                    }
                }
            }
        }

        return result;
    }

    /**
     * A typed or empty address (id 0 or below) counts as a construction site by its own prefix;
     * stored and object addresses take the prefix of their list entry. The result makes Telavis
     * mandatory and is checked again by telAvisValid.
     */
    private boolean getIsConstructionSite() {
        boolean result = false;

        if (this.address.getId() <= 0 && this.address.getPrefix().equals("baustelle")) {
            result = true;
        }

        if (this.address.getId() > 0) {

            if (deliveryAddressChooser != null && deliveryAddressChooser.addressList != null && deliveryAddressChooser.addressList.size() > 0) {
                for (Address address : deliveryAddressChooser.addressList) {
                    if (address.getId() == this.address.getId()) {

                        if (address.getPrefix().equals("baustelle")) {
                            result = true;
                        }
                    }
                }
            }
        }

        if (this.address.getId() == 9999999) {
            if (objectAddressChooser != null && objectAddressChooser.addressList != null && objectAddressChooser.addressList.size() > 0) {
                for (Address address : objectAddressChooser.addressList) {
                    if (address.getId() == ObjectId) {

                        if (address.getPrefix().equals("baustelle")) {
                            result = true;
                        }
                    }
                }
            }
        }

        return result;
    }

    /**
     * Same lookup as getIsSameDay for the in-night flag, so a typed address is never in-night;
     * method id 2 forces false whatever the address says.
     */
    private boolean getHasInNightAddress() {

        boolean result = false;

        if (this.address.getId() > 0) {

            if (deliveryAddressChooser != null && deliveryAddressChooser.addressList != null && deliveryAddressChooser.addressList.size() > 0) {
                for (Address address : deliveryAddressChooser.addressList) {
                    if (address.getId() == this.address.getId()) {
                        result = address.getInNight();
                    }
                }
            }
        }

        if (this.address.getId() == 9999999) {
            if (objectAddressChooser != null && objectAddressChooser.addressList != null && objectAddressChooser.addressList.size() > 0) {
                for (Address address : objectAddressChooser.addressList) {
                    if (address.getId() == ObjectId) {
                        result = address.getInNight();
                    }
                }
            }
        }

        if (getDeliveryId() == 2) {
            result = false;
        }

        return result;
    }

    private void handleBaskettypeChange() {
    }

    /**
     * True when any field of a typed address is filled. None of the getters may return null.
     */
    private boolean hasTypedFields(Address address) {
        return address.getName().length() > 0
                || address.getAddressRow1().length() > 0
                || address.getAddressRow2().length() > 0
                || address.getAddressRow3().length() > 0
                || address.getAddressRow3Number().length() > 0
                || address.getAddressRow4().length() > 0
                || address.getCity().length() > 0
                || address.getZip().length() > 0;
    }

    /**
     * Recomputes everything that depends on address or delivery method. When night delivery is not
     * possible the flag is cleared and the chooser's checkbox is hidden and unchecked, so a stale
     * true value cannot reach saveAction.
     */
    private void handleAddressChange() {
        isMandatoryTelavis = getIsConstructionSite();

        setDeliveryMinDate();

        isInNightEnabled = getHasInNightAddress();

        if (!isInNightEnabled) {
            InNight = false;

            if (deliveryMethodChooser != null) {
                deliveryMethodChooser.setCheckBoxShouldBeVisible(false);
                deliveryMethodChooser.onCheckedChange(false);
            }
        } else {
            if (deliveryMethodChooser != null)
                deliveryMethodChooser.setCheckBoxShouldBeVisible(true);
        }

    }

    /**
     * Each chooser gets an anonymous callback that reads or writes this view model's working
     * copies, so the choosers hold no selection of their own. Calling it again replaces all seven
     * choosers, and bindings see the new ones only after notifyChange.
     */
    public void createChooser(final Context context) {

        // Edits StorageId; the constructor may set the same field later from an asynchronous
        // storage query.
        basketInvoiceChooser = new BasketInvoiceChooser(context, new OnSelectedInvoiceCallback() {
            @Override
            public int selectedInvoiceId() {
                return StorageId;
            }

            @Override
            public void onSelectedInvoiceChange(int i) {
                StorageId = i;
                notifyChange();
            }
        });

        // Visibility comes from user data; the checkbox is also hidden for method id 2, and it
        // shows as checked exactly while the address carries the object marker.
        objectAddressChooser = new AddressChooser(context, "object", new OnSelectedAddressCallback() {
            @Override
            public boolean shouldBeVisible() {
                return isVisibleObject;
            }

            @Override
            public boolean shouldBeCheckboxVisible() {
                return DeliveryId != 2 && isVisibleObjectCheckbox;
            }

            @Override
            public boolean isMandatory() {
                return isMandatoryObjectId;
            }

            @Override
            public int selectedAddressId() {
                return ObjectId;
            }

            @Override
            public boolean isChecked() {
                return address.getId() == 9999999;
            }

            // With the object box checked the same-day, night and prefix lookups use the object's
            // entry, so a new object needs the derived state recomputed.
            @Override
            public void onSelectedAddressChange(int i) {
                ObjectId = i;
                handleAddressChange();
                notifyChange();
            }

            @Override
            public void onCheckedChange(boolean b) {
                // The id 9999999 marks "deliver to the object address". Unchecking resets the id
                // to 0 (typed address) when address fields were typed, otherwise to -1, only when
                // that marker was set, so a stored delivery address chosen separately is kept.
                if (b)
                    address.setId(9999999);
                else if (address.getId() == 9999999)
                    address.setId(hasTypedFields(address) ? 0 : -1);

                handleAddressChange();
                notifyChange();
            }
        });

        // Hidden for method id 2. Every getter reads the shared address, so the form shows
        // whatever address is current, including a stored one selected elsewhere.
        newDeliveryAddressChooser = new NewDeliveryAddressChooser(context, new OnNewDeliveryAddressCallback() {
            @Override
            public boolean shouldBeVisible() {
                return DeliveryId != 2;
            }

            @Override
            public Address newDeliveryAddress() {
                return address;
            }

            @Override
            public String newDeliveryAddressName() {
                return address.getName();
            }

            @Override
            public String newDeliveryAddressRow1() {
                return address.getAddressRow1();
            }

            @Override
            public String newDeliveryAddressRow2() {
                return address.getAddressRow2();
            }

            @Override
            public String newDeliveryAddressRow3() {
                return address.getAddressRow3();
            }

            @Override
            public String newDeliveryAddressRow3Number() {
                return address.getAddressRow3Number();
            }

            @Override
            public String newDeliveryAddressCity() {
                return address.getCity();
            }

            @Override
            public String newDeliveryAddressZip() {
                return address.getZip();
            }

            @Override
            public String newDeliveryAddressRow4() {
                return address.getAddressRow4();
            }

            @Override
            public String newDeliveryAddressPrefix() {
                return address.getPrefix();
            }

            @Override
            public void onNewDeliveryAddressChange(Address address) {

                // A change where every field is empty is ignored, so clearing the form does not
                // replace the current address.
                if (hasTypedFields(address)) {

                    // The chooser's Address object is adopted, not copied. Id 0 marks it as typed
                    // so saveAction keeps its fields, and type "3" is the value setBasket checks
                    // to restore those fields when the basket is loaded again.
                    BasketDetailViewModel.this.address = address;
                    BasketDetailViewModel.this.address.setId(0);
                    BasketDetailViewModel.this.address.setType("3");

                    handleAddressChange();
                    notifyChange();
                }

            }

            @Override
            public boolean isConstructionSite() {
                return address.getPrefix().equals("baustelle");
            }

            @Override
            public void onConstructionSiteChange(boolean newIsConstructionSite) {

                // telAvisValid reads the prefix directly, so validation sees the change at once;
                // isMandatoryTelavis follows only at the next handleAddressChange.
                if (newIsConstructionSite)
                    address.setPrefix("baustelle");
                else
                    address.setPrefix("");

                notifyChange();
            }
        });

        // Never shown (shouldBeVisible is false), yet its addressList is what getIsSameDay,
        // getIsConstructionSite and getHasInNightAddress search for stored delivery addresses.
        deliveryAddressChooser = new AddressChooser(context, "delivery", new OnSelectedAddressCallback() {
            @Override
            public boolean shouldBeVisible() {
                return false;
            }

            @Override
            public boolean shouldBeCheckboxVisible() {
                return DeliveryId != 2;
            }

            @Override
            public boolean isMandatory() {
                return true;
            }

            @Override
            public int selectedAddressId() {

                // Ids of 0 and below mean typed or no address and are reported as -1 so no stored
                // entry shows as selected; the object marker 9999999 is passed through unchanged.
                if (address.getId() <= 0)
                    return -1;
                else
                    return address.getId();
            }

            @Override
            public boolean isChecked() {
                return false;
            }

            @Override
            public void onSelectedAddressChange(int i) {

                // A fresh Address replaces the current one, dropping any typed fields and prefix
                // and leaving its type at the Address default.
                address = new Address();
                address.setId(i);

                handleAddressChange();
                notifyChange();
            }

            @Override
            public void onCheckedChange(boolean b) {

            }
        });

        deliveryDateChooser = new DeliveryDateChooser(context, true, new OnSelectedDateCallback() {
            @Override
            public String selectedDate() {
                return DeliveryDate;
            }

            @Override
            public void onSelectedDateChange(String s) {
                DeliveryDate = s;
                notifyChange();
            }
        });

        // Must come after deliveryDateChooser is created; before that setDeliveryMinDate has
        // nothing to update.
        setDeliveryMinDate();

        deliveryMethodChooser = new DeliveryMethodChooser(context, false, new OnSelectedDeliveryMethodCallback() {
            @Override
            public int selectedDeliveryMethodId() {

                // Each time the chooser asks for the selection, the date chooser title is reset to
                // the delivery-date text and switched to the pickup-date text for method id 2.
                deliveryDateChooser.setCooserTitle(context.getResources().getString(R.string.basket_deliverydate));

                if (DeliveryId == 2) {
                    deliveryDateChooser.setCooserTitle(context.getResources().getString(R.string.basket_pickupdate));
                }

                return DeliveryId;
            }

            @Override
            public boolean shouldBeCheckboxVisible() {
                return getHasInNightAddress();
            }

            @Override
            public boolean isChecked() {
                return InNight;
            }

            @Override
            public void onCheckedChange(boolean b) {
                InNight = b;
                notifyChange();
            }

            @Override
            public void onSelectedDeliveryMethodChange(int i) {
                // Every method change sets type "1"; method id 2 instead sets type "0" and id 0,
                // dropping a stored or object address choice, and since id 0 is the typed-address
                // case saveAction then keeps the typed fields.
                DeliveryId = i;
                address.setType("1");

                if (i == 2) {
                    address.setType("0");
                    address.setId(0);
                }

                handleAddressChange();
                notifyChange();
            }
        });


        // Shown only for a basket without a positive id; the change handler repeats that check, so
        // the type of a saved basket cannot be changed through this chooser.
        baskettypeChooser = new BaskettypeChooser(context, new OnSelectedBaskettypeCallback() {
            @Override
            public boolean isVisible() {
                return basket.getId() <= 0;
            }

            @Override
            public int selectedBaskettypeId() {
                return CompanyWide ? 1 : 0;
            }

            @Override
            public void onSelectedBaskettypeChange(int t) {

                if (basket.getId() <= 0) {
                    CompanyWide = t == 0;
                    basket.setCompanyWide(CompanyWide);

                    handleBaskettypeChange();
                    notifyChange();
                }
            }
        });
    }

    /**
     * Earliest selectable date in milliseconds, by default now plus 24 hours. Method id 2 allows
     * today until 16:30; an in-night address always allows today; a same-day address allows today
     * until 11:30; any other address moves the minimum to now plus 48 hours after 17:30. Example:
     * 17:45 with a normal address gives now plus 48 hours. deliveryDateValid repeats these rules
     * and must stay in step.
     */
    private void setDeliveryMinDate() {

        if (deliveryDateChooser != null) {

            Calendar calendar = Calendar.getInstance();
            // 1000*60*60*24 is 86,400,000, which still fits in int before it is added to the long.
            long milis = calendar.getTimeInMillis() + (1000 * 60 * 60 * 24);

            int h = calendar.get(Calendar.HOUR_OF_DAY);
            int m = calendar.get(Calendar.MINUTE);


            if (DeliveryId == 2) {

                if (h < 16 || (h == 16 && m <= 30)) {
                    milis = calendar.getTimeInMillis();
                }
            } else {

                if (getHasInNightAddress()) {
                    milis = calendar.getTimeInMillis();
                } else if (getIsSameDay()) {
                    if (h < 11 || (h == 11 && m <= 30)) {
                        milis = calendar.getTimeInMillis();
                    }
                } else {
                    if (h > 17 || (h == 17 && m > 30))
                        milis += (1000 * 60 * 60 * 24);
                }

            }

            deliveryDateChooser.setMinDate(milis);
        }
    }

    /**
     * The extra callback lets owners outside data binding react to the same changes, for instance
     * asynchronous availability and price updates.
     */
    @Override
    public void notifyChange() {
        super.notifyChange();

        if (viewModelChangedCallback != null)
            viewModelChangedCallback.onChange();
    }

    /**
     * Returns 1 or 0. A typed or empty address (id 0 or below) needs name, street row 3, zip and
     * city of at least three characters each; stored and object addresses pass unchecked, and
     * method id 2 always passes. Example: zip "80" on a typed address gives 0.
     */
    public int deliveryAddressValid() {
        int result = 1;

        if (address.getId() <= 0
                && (address.getName().length() < 3
                || address.getAddressRow3().length() < 3
                || address.getZip().length() < 3
                || address.getCity().length() < 3)) {
            result = 0;
        }

        if (getDeliveryId() == 2) {
            result = 1;
        }

        return result;
    }

    /**
     * Codes: 1 valid, -1 no date, 0 before the earliest allowed day or unparsable, -2 weekend, -3
     * vacation day with lastVacationDayMessage set. Each later check runs only while result is
     * still 1, so the first failure decides the code.
     */
    public int deliveryDateValid() {

        lastVacationDayMessage = "";

        int result = 1;

        if (DeliveryDate.equals("") || DeliveryDate.equals("/Date(-2208992400000+0100)/")) {
            result = -1;
        }

        if (result == 1) {

            // The result is parsed with the dd.MM.yyyy pattern below; a string in any other form
            // ends in the ParseException branch and result 0.
            String selectedDate = deliveryDateChooser.getTimeString(DeliveryDate);

            SimpleDateFormat pattern = new SimpleDateFormat("dd.MM.yyyy");

            try {
                //earliest allowed day depends on the delivery method, the address and the time of day

                Calendar calendar = Calendar.getInstance();
                long milis = calendar.getTimeInMillis() + (1000 * 60 * 60 * 24);
                int h = calendar.get(Calendar.HOUR_OF_DAY);
                int m = calendar.get(Calendar.MINUTE);

                if (DeliveryId == 2) {

                    if (h < 16 || (h == 16 && m <= 30)) {
                        milis = calendar.getTimeInMillis();
                    }
                } else {

                    if (getHasInNightAddress()) {
                        milis = calendar.getTimeInMillis();
                    } else if (getIsSameDay()) {
                        if (h < 11 || (h == 11 && m <= 30)) {
                            milis = calendar.getTimeInMillis();
                        }
                    } else {
                        if (h > 17 || (h == 17 && m > 30))
                            milis += (1000 * 60 * 60 * 24);
                    }

                }

                // Formatting and parsing again truncates the minimum to midnight so days, not
                // times, are compared. Example: a minimum of today 14:00 becomes today 00:00, and
                // choosing today still passes.
                Calendar nowMin = Calendar.getInstance();
                nowMin.setTimeInMillis(milis);
                Date nowMinDate = pattern.parse(pattern.format(nowMin.getTime()));

                Date selectedDateDate = pattern.parse(selectedDate);

                if (selectedDateDate.before(nowMinDate)) {
                    result = 0;
                }

                //prevent selection of saturday or sunday

                if (result == 1) {
                    Calendar selectedCal = Calendar.getInstance();
                    selectedCal.setTimeInMillis(selectedDateDate.getTime());
                    int day = selectedCal.get(Calendar.DAY_OF_WEEK);
                    if (day == Calendar.SATURDAY || day == Calendar.SUNDAY) {
                        result = -2;
                    }
                }

                //prevent selection of vacation days of the user

                if (result == 1) {

                    // Read from the cached user data without a null check on the value get
                    // returns.
                    List<VacationDay> vacationDays = UserBackend.getInstance(context).getUserData().get().getVacationDays();

                    AppSettingsBackend appSettingsBackend = AppSettingsBackend.getInstance(PreferenceManager.getDefaultSharedPreferences(context));

                    // Only the first character of the language setting matters: 'f' or 'i' pick
                    // getNachrichtF or getNachrichtI when non-empty, anything else keeps
                    // getNachrichtD.
                    char language = appSettingsBackend.getAppSettings().get().getLanguage().charAt(0);

                    if (vacationDays != null && vacationDays.size() > 0) {

                        for (VacationDay vacationDay : vacationDays) {

                            if (vacationDay.getDatumBis() != null
                                    && vacationDay.getDatumVon() != null
                                    && !vacationDay.getDatumBis().equals("")
                                    && !vacationDay.getDatumVon().equals("")) {

                                Calendar dV = Calendar.getInstance();
                                // Takes the digits between "(" and "+" of the "/Date(...)/" text
                                // as epoch milliseconds. Example: "/Date(1700000000000+0100)/"
                                // yields 1700000000000; the offset after "+" is ignored.
                                dV.setTimeInMillis(Long.parseLong(vacationDay.getDatumVon().split("\\(")[1].split("\\+")[0]));
                                Date vacationDatumVon = pattern.parse(pattern.format(dV.getTime()));

                                Calendar dB = Calendar.getInstance();
                                dB.setTimeInMillis(Long.parseLong(vacationDay.getDatumBis().split("\\(")[1].split("\\+")[0]));
                                Date vacationDatumBis = pattern.parse(pattern.format(dB.getTime()));

                                // Both ends of the vacation range count as inside, after both
                                // sides were truncated to whole days; the first matching range
                                // supplies the message and stops the loop.
                                if ((selectedDateDate.after(vacationDatumVon) || selectedDateDate.equals(vacationDatumVon))
                                        && (selectedDateDate.before(vacationDatumBis) || selectedDateDate.equals(vacationDatumBis))) {

                                    String message = vacationDay.getNachrichtD();

                                    if (language == 'f') {
                                        if (vacationDay.getNachrichtF() != null && !vacationDay.getNachrichtF().equals("")) {
                                            message = vacationDay.getNachrichtF();
                                        }
                                    } else if (language == 'i') {
                                        if (vacationDay.getNachrichtI() != null && !vacationDay.getNachrichtI().equals("")) {
                                            message = vacationDay.getNachrichtI();
                                        }
                                    }

                                    lastVacationDayMessage = message;

                                    result = -3;
                                    break;
                                }


                            }

                        }
                    }
                }

            } catch (ParseException ex) {
                result = 0;
            }
        }

        return result;
    }

    /**
     * Uses basketTotalPrice from loadprices. Codes: 1 valid, -1 no positive total where a limit
     * applies, -2 below minimum, -3 above maximum. Role 3 with a maximum only flags the approval
     * message when exceeded, role 1 always flags it, and role 2 and unlisted roles pass. Example:
     * role 0, minimum 100, maximum 500: total 650 gives -3, total 50 gives -2.
     */
    public int approvalValid() {
        int result = 1;

        showBasketApprovalMessage = false;

        UserData userData = UserBackend.getInstance(context).getUserData().get();
        int maxBasketValue = userData.getMaxBasketValue();
        int minBasketValue = userData.getMinBasketValue();
        int userRole = userData.getRole();

        if (userRole == 3 && maxBasketValue > 0) {
            if (basketTotalPrice <= 0) {
                result = -1;
            } else {
                if (basketTotalPrice > maxBasketValue) {
                    showBasketApprovalMessage = true;
                }
            }
        } else if (userRole == 2) {
            result = 1;
        } else if (userRole == 1) {
            showBasketApprovalMessage = true;
        } else if (userRole == 0) {
            if (minBasketValue > 0 || maxBasketValue > 0) {
                if (basketTotalPrice <= 0) {
                    result = -1;
                } else {

                    if (basketTotalPrice < minBasketValue) {
                        result = -2;
                    } else if (maxBasketValue > 0 && basketTotalPrice > maxBasketValue) {
                        result = -3;
                    }
                }

            }
        }

        return result;
    }

    /**
     * Returns -1 when a construction site has fewer than three characters, 1 for an empty number
     * elsewhere, and 0 when parsing with region "CH" fails or the number is not valid. A valid
     * number is rewritten in international format through setTelavis, so this check changes
     * Telavis and can make basketHasBeenEdited true.
     */
    public int telAvisValid() {

        if (getIsConstructionSite() && getTelavis().length() < 3)
            return -1;

        if (!getTelavis().equals("")) {

            PhoneNumberUtil phoneUtil = PhoneNumberUtil.getInstance();

            boolean isValidTelAvis = false;

            Phonenumber.PhoneNumber phoneNumber = null;
            try {
                phoneNumber = phoneUtil.parse(getTelavis(), "CH");
                isValidTelAvis = true;
            } catch (NumberParseException e) {

            }

            if (isValidTelAvis) {

                if (phoneUtil.isValidNumber(phoneNumber)) {
                    String formatted = phoneUtil.format(phoneNumber, PhoneNumberUtil.PhoneNumberFormat.INTERNATIONAL);

                    setTelavis(formatted);
                } else {
                    return 0;
                }
            } else {
                return 0;
            }

        }

        return 1;
    }

    /**
     * Returns 0 when no object is selected (ObjectId 0 or below) and either the user must pick one
     * or the object-address box is checked.
     */
    public int objectValid() {
        int result = 1;

        if (isMandatoryObjectId) {
            if (ObjectId <= 0)
                result = 0;
        }

        if (address.getId() == 9999999) {
            if (ObjectId <= 0)
                result = 0;
        }

        return result;
    }

    public int referenzTextValid() {
        int result = 1;

        if (isMandatoryReferenztext) {
            if (Referenztext == null || Referenztext.equals(""))
                result = 0;
        }

        return result;
    }

    /**
     * Only runs when the device is online; on error the flags keep their cached values, and the
     * refresh does not call notifyChange itself.
     */
    private void reloadUserDataMandatoryFields() {
        if (Utils.getInstance().isDeviceOnline()) {

            UserBackend.getInstance(context).updateUserData(new UserBackend.LoadUserDataCallback() {
                @Override
                public void onResult(UserData user) {
                    updateUserMandatorySettings(user);
                }

                @Override
                public void onError(int i) {

                }
            });
        }
    }

    /**
     * Null user data leaves all four flags unchanged.
     */
    private void updateUserMandatorySettings(UserData userData) {
        if (userData != null) {
            this.isMandatoryObjectId = userData.getIsManadatoryObjectId();
            this.isMandatoryReferenztext = userData.getIsMandatoryReferenztext();

            this.isVisibleObject = userData.getIsVisibleObject();
            this.isVisibleObjectCheckbox = userData.getIsVisibleObjectCheckbox();
        }
    }


    /**
     * Copies the basket into the working copies, reusing the existing address object. Typed
     * address fields are restored only when no delivery method is set (id 0 or below) or the
     * address type is "3". Called from the constructor before the choosers exist, so the lookups
     * behind isMandatoryTelavis and the night flag see empty lists there, and again after every
     * save with the stored result.
     */
    public void setBasket(Basket basket) {
        this.basket = basket;
        this.address.setId(basket.getDeliveryAddressId());
        this.address.setType(basket.getDeliveryAddressType());

        this.DeliveryDate = basket.getDeliveryDate();
        this.Created = basket.getCreated();

        this.DeliveryId = basket.getDeliveryId();
        this.ObjectId = basket.getObjectId();
        this.OrderHeadText = basket.getOrderHeadText();
        this.Referenztext = basket.getReferenztext();
        this.Telavis = basket.getTelavis();
        this.InNight = basket.getInNight();

        this.StorageId = basket.getStorageId();

        this.CompanyWide = basket.isCompanyWide();

        if (basket.getDeliveryId() <= 0 || basket.getDeliveryAddressType().equals("3")) {

            this.address.setName(basket.getName());
            this.address.setAddressRow1(basket.getAddressRow1());
            this.address.setAddressRow2(basket.getAddressRow2());
            this.address.setAddressRow3(basket.getAddressRow3());
            this.address.setAddressRow3Number(basket.getAddressRow3Number());
            this.address.setAddressRow4(basket.getAddressRow4());
            this.address.setCity(basket.getCity());
            this.address.setZip(basket.getZip());
            this.address.setPrefix(basket.getPrefix());
        }

        this.isMandatoryTelavis = getIsConstructionSite();

        isInNightEnabled = getHasInNightAddress();

        notifyChange();
    }

    public boolean isEditing() {
        return isEditing;
    }

    public void setEditing(boolean editing) {
        isEditing = editing;
        notifyChange();
    }

    public boolean isMandatoryReferenztext() {
        return isMandatoryReferenztext;
    }

    public boolean isMandatoryTelavis() {
        return isMandatoryTelavis;
    }

    @Bindable
    public BasketInvoiceChooser getBasketInvoiceChooser() {
        return basketInvoiceChooser;
    }

    @Bindable
    public AddressChooser getObjectAddressChooser() {
        return objectAddressChooser;
    }

    @Bindable
    public NewDeliveryAddressChooser getNewDeliveryAddressChooser() {
        return newDeliveryAddressChooser;
    }

    @Bindable
    public AddressChooser getDeliveryAddressChooser() {
        return deliveryAddressChooser;
    }

    @Bindable
    public DeliveryMethodChooser getDeliveryMethodChooser() {
        return deliveryMethodChooser;
    }

    @Bindable
    public DeliveryDateChooser getDeliveryDateChooser() {
        return deliveryDateChooser;
    }

    @Bindable
    public BaskettypeChooser getBaskettypeChooser() {
        return baskettypeChooser;
    }

    public IOnBasketItemClicked getiOnBasketItemClicked() {
        return iOnBasketItemClicked;
    }


    /**
     * True as soon as any working copy differs from the basket; strings compare by equals, so
     * setting the same text again does not count as an edit.
     */
    public boolean basketHasBeenEdited() {

        return StorageId != basket.getStorageId() ||
                ObjectId != basket.getObjectId() ||
                address.getId() != basket.getDeliveryAddressId() ||
                !Referenztext.equals(basket.getReferenztext()) ||
                DeliveryId != basket.getDeliveryId() ||
                !DeliveryDate.equals(basket.getDeliveryDate()) ||
                !OrderHeadText.equals(basket.getOrderHeadText()) ||
                !address.getName().equals(basket.getName()) ||
                !address.getAddressRow1().equals(basket.getAddressRow1()) ||
                !address.getAddressRow2().equals(basket.getAddressRow2()) ||
                !address.getAddressRow3().equals(basket.getAddressRow3()) ||
                !address.getAddressRow3Number().equals(basket.getAddressRow3Number()) ||
                !address.getAddressRow4().equals(basket.getAddressRow4()) ||
                !address.getCity().equals(basket.getCity()) ||
                !address.getZip().equals(basket.getZip()) ||
                !Telavis.equals(basket.getTelavis()) ||
                !address.getPrefix().equals(basket.getPrefix()) ||
                InNight != basket.getInNight() ||
                CompanyWide != basket.isCompanyWide();
    }

    @Bindable
    public String getReferenztext() {
        return Referenztext;
    }

    public void setReferenztext(String referenztext) {
        Referenztext = referenztext;
        notifyChange();
    }

    @Bindable
    public String getTelavis() {
        return Telavis;
    }

    public void setTelavis(String telavis) {
        Telavis = telavis;
        notifyChange();
    }

    @Bindable
    public String getOrderHeadText() {
        return OrderHeadText;
    }

    public void setOrderHeadText(String orderHeadText) {
        OrderHeadText = orderHeadText;
        notifyChange();
    }

    /**
     * Called from notifyChange after the data-binding notification.
     */
    public OnChangedCallback viewModelChangedCallback;

    public void setViewModelChangedCallback(OnChangedCallback viewModelChangedCallback) {
        this.viewModelChangedCallback = viewModelChangedCallback;
    }

    /**
     * True for an empty list; false as soon as one item has a negative id, while id 0 counts as
     * positive here. updateBasketItems sends exactly the negative-id items.
     */
    public boolean basketItemsHavePositiveIds() {

        boolean result = true;

        for (BasketItem basketItem : basketItems) {
            if (basketItem.getId() < 0) {
                result = false;
                break;
            }
        }

        return result;
    }

    /**
     * Read by deleteBasketItem before its asynchronous save, so the count is the one before the
     * item is removed.
     */
    private boolean hasOnlyOneBasketItem() {
        return basketItems.size() == 1;
    }

    /**
     * Writes the working copies back and sets SYNC_STATE_CHANGED so that save uploads the basket.
     * Address fields are kept only for a typed address (id 0); otherwise they are blanked and only
     * the address id is stored.
     */
    public void saveAction(final ISuccessCallback callback) {

        basket.setSyncState(SyncItem.SYNC_STATE_CHANGED);
        basket.setDeliveryAddressId(address.getId());
        basket.setDeliveryAddressType(address.getType());
        basket.setDeliveryDate(DeliveryDate);
        basket.setCreated(Created);
        basket.setDeliveryId(DeliveryId);
        basket.setObjectId(ObjectId);
        basket.setOrderHeadText(OrderHeadText);
        basket.setReferenztext(Referenztext);
        basket.setTelavis(Telavis);
        basket.setInnight(InNight);

        basket.setStorageId(StorageId);

        if (address.getId() == 0) {
            basket.setName(address.getName());
            basket.setAddressRow1(address.getAddressRow1());
            basket.setAddressRow2(address.getAddressRow2());
            basket.setAddressRow3(address.getAddressRow3());
            basket.setAddressRow3Number(address.getAddressRow3Number());
            basket.setAddressRow4(address.getAddressRow4());
            basket.setPrefix(address.getPrefix());
            basket.setCity(address.getCity());
            basket.setZip(address.getZip());
        } else {
            basket.setName("");
            basket.setAddressRow1("");
            basket.setAddressRow2("");
            basket.setAddressRow3("");
            basket.setAddressRow3Number("");
            basket.setAddressRow4("");
            basket.setZip("");
            basket.setCity("");
            basket.setPrefix("");
        }

        // Written only for a basket without a positive id, matching the only state in which
        // baskettypeChooser accepts changes.
        if (basket.getId() <= 0)
            basket.setCompanyWide(CompanyWide);

        // Uses the id the basket has before save runs; save may replace this.basket with the
        // stored result.
        UserBackend.getInstance(context).setSelectedBasketId(basket.getId());

        save(new ISuccessCallback() {
            @Override
            public void onSuccess(boolean success) {

                callback.onSuccess(success);
            }
        });
    }

    /**
     * Saves locally first, then acts on the sync state: SYNC_STATE_CHANGED uploads,
     * SYNC_STATE_DELETED deletes. For any other state, callback is never called. A null upload
     * result reports false.
     */
    public void save(final ISuccessCallback callback) {

        DatabaseAccessBackend.getInstance(context).saveBasket(basket, new QueryTask.Callback<Basket>() {
            @Override
            public void onResult(Basket basket) {

                // Replaces this.basket with the stored instance, so the sync-state checks and the
                // upload below work on what the database returned and the working copies are
                // refreshed from it.
                setBasket(basket);

                if (BasketDetailViewModel.this.basket.getSyncState() == SyncItem.SYNC_STATE_CHANGED) {

                    BasketBackend.getInstance(context).uploadBasket(BasketDetailViewModel.this.basket, new OnResultCallback() {
                        @Override
                        public void onResult(Object o) {
                            boolean success;

                            if (o != null) {
                                success = true;
                            } else {
                                success = false;
                            }

                            if (success) {
                                setBasket((Basket) o);
                                notifyChange();

                                // Set after setBasket so the uploaded result is marked unmodified
                                // in memory; it is not saved to the database again here.
                                BasketDetailViewModel.this.basket.setSyncState(SyncItem.SYNC_STATE_UNMODIFIED);
                            }

                            callback.onSuccess(success);

                        }
                    });

                } else if (BasketDetailViewModel.this.basket.getSyncState() == SyncItem.SYNC_STATE_DELETED) {
                    BasketBackend.getInstance(context).deleteBasket(BasketDetailViewModel.this.basket, new ISuccessCallback() {
                        @Override
                        public void onSuccess(boolean success) {
                            callback.onSuccess(success);
                        }
                    });
                }

                // Runs right after the upload or delete is started, before their results arrive.
                notifyChange();

            }
        });
    }

    /**
     * Reads the stored items of this basket and sends only those with a negative id to the
     * backend; with none the callback gets true without a request.
     */
    public void updateBasketItems(final ISuccessCallback callback) {

        DatabaseAccessBackend.getInstance(context).getBasketItemsByBasketID(basket.getId(), new QueryTask.Callback<List<BasketItem>>() {
            @Override
            public void onResult(List<BasketItem> basketItems) {

                ArrayList<BasketItem> basketItems2 = new ArrayList<>();

                for (BasketItem basketItem : basketItems) {
                    if (basketItem.getId() < 0)
                        basketItems2.add(basketItem);
                }

                if (basketItems2.size() > 0) {

                    BasketBackend.getInstance(context).updateBasketItems(basketItems2, 0, new ISuccessCallback() {
                        @Override
                        public void onSuccess(boolean success) {
                            callback.onSuccess(success);
                        }
                    });
                } else {
                    callback.onSuccess(true);
                }
            }
        });
    }

    /**
     * Replaces the list contents, then for each item sets an image URL, starts a custom-article
     * lookup and reads cached availability. The callback is called as soon as the loop has started
     * these lookups, before their results arrive, and the poll is scheduled one retry interval
     * later.
     */
    public void reloadBasketItems(final ISuccessCallback callback) {

        DatabaseAccessBackend.getInstance(context).getBasketItemsByBasketID(basket.getId(), new QueryTask.Callback<List<BasketItem>>() {
            @Override
            public void onResult(List<BasketItem> basketItems) {

                BasketDetailViewModel.this.basketItems.clear();
                BasketDetailViewModel.this.basketItems.addAll(basketItems);

                allAvailabilityLoaded = false;

                for (int i = 0; i < BasketDetailViewModel.this.basketItems.size(); i++) {

                    String imgPath = "";
                    try {
                        // An encoded small path becomes a 200 by 200 image URL from Utils; an
                        // empty path gets the placeholder URL resource.
                        imgPath = URLEncoder.encode(BasketDetailViewModel.this.basketItems.get(i).getSmallPath(), "UTF-8");
                    } catch (UnsupportedEncodingException e) {
                        e.printStackTrace();
                    }

                    if (!imgPath.equals(""))
                        imgPath = Utils.getInstance().getImageUrl(200, 200, imgPath);
                    else {
                        imgPath = context.getResources().getText(R.string.IMG_PLACEHOLDER_URL).toString();
                    }

                    BasketDetailViewModel.this.basketItems.get(i).setImageURL(imgPath);

                    final int index = i;

                    // An item counts as a custom article exactly when the lookup by its article
                    // number returns a product.
                    MyArticlesBackend.getInstance(context).getAllMyArticlesByArtnrOrCustomerDimNr(String.valueOf(BasketDetailViewModel.this.basketItems.get(i).getArticleNumber()), new IOnMyArticleProductCallback() {
                        @Override
                        public void onMyArticleProduct(MyArticleProduct myArticleProduct) {

                            boolean custom = myArticleProduct != null;

                            BasketDetailViewModel.this.basketItems.get(index).setCustonmeracticle(custom);

                            notifyChange();
                        }
                    });

                    final int matId = BasketDetailViewModel.this.basketItems.get(i).getMATNR();

                    DatabaseAccessBackend.getInstance(context).getProductAvailabilityByMatnr(matId, Utils.getInstance().getAvailabilityLifetime(), new QueryTask.Callback<List<ProductAvailabilityItemList>>() {
                        @Override
                        public void onResult(List<ProductAvailabilityItemList> availabilityItemLists) {

                            if (availabilityItemLists != null) {

                                BasketDetailViewModel.this.basketItems.get(index).cleanProductAvailability();

                                // A non-empty cached list replaces the item's availability; an
                                // empty one gets a pending placeholder and a request to
                                // AvailabilityViewmodel, which the poll then waits for.
                                if (availabilityItemLists.size() > 0)
                                    BasketDetailViewModel.this.basketItems.get(index).setProductAvailability(availabilityItemLists);
                                else {

                                    // Placeholder timestamp in seconds, not milliseconds.
                                    long currentTimeStamp = System.currentTimeMillis() / 1000L;

                                    List<ProductAvailabilityItemList> availabilityItemList = new ArrayList<>();

                                    ProductAvailabilityItemList productAvailabilityItemList = new ProductAvailabilityItemList();
                                    // "pending" is the status timerRunnable checks,
                                    // case-insensitively, to keep polling; the plant name slot
                                    // shows the progress message while waiting.
                                    productAvailabilityItemList.status = "pending";
                                    productAvailabilityItemList.setWerkname(Utils.getInstance().getResourcesString(R.string.dialog_progress_message));
                                    productAvailabilityItemList.setTs(currentTimeStamp);
                                    productAvailabilityItemList.setMatId(matId);

                                    availabilityItemList.add(productAvailabilityItemList);

                                    BasketDetailViewModel.this.basketItems.get(index).setProductAvailability(availabilityItemList);

                                    getAvailabilityViewmodel().addRequest(BasketDetailViewModel.this.basketItems.get(index).getMATNR());
                                }
                            }
                        }
                    });
                }

                notifyChange();

                timerHandler.postDelayed(timerRunnable, Utils.getInstance().getAvailabilityRetryTimeInSeconds() * 1000);

                callback.onSuccess(true);
            }
        });
    }

    /**
     * Runs every retry interval while items exist and not all availability is loaded, querying the
     * cache again for pending items. When a pass finds no pending item it marks everything loaded
     * and stops; an empty list also stops it. Each pass with items calls notifyChange so refreshed
     * entries show.
     */
    private Runnable timerRunnable = new Runnable() {
        @Override
        public void run() {

            if(basketItems != null && basketItems.size() > 0) {
                if (!allAvailabilityLoaded) {

                    boolean allReady = true;

                    // once an item is still pending, this and all following items are queried again
                    boolean isActive = false;

                    for (int i = 0; i < basketItems.size(); i++) {

                        if (basketItems.get(i).getProductAvailability().size() <= 0
                                || basketItems.get(i).getProductAvailability().get(0).getStatus().toLowerCase().equals("pending")) {
                            isActive = true;
                        }


                        if (isActive) {
                            allReady = false;

                            final int matId = basketItems.get(i).getMATNR();
                            final int position = i;

                            DatabaseAccessBackend.getInstance(context).getProductAvailabilityByMatnr(matId, Utils.getInstance().getAvailabilityLifetime(), new QueryTask.Callback<List<ProductAvailabilityItemList>>() {
                                @Override
                                public void onResult(List<ProductAvailabilityItemList> availabilityItemLists) {

                                    // The list can be reloaded or shrink between the query and its
                                    // result, so out-of-range positions are skipped.
                                    if (availabilityItemLists != null && position < basketItems.size()) {
                                        basketItems.get(position).cleanProductAvailability();

                                        if (availabilityItemLists.size() > 0)
                                            basketItems.get(position).setProductAvailability(availabilityItemLists);
                                        else {

                                            long currentTimeStamp = System.currentTimeMillis() / 1000L;

                                            List<ProductAvailabilityItemList> availabilityItemList = new ArrayList<>();

                                            ProductAvailabilityItemList productAvailabilityItemList = new ProductAvailabilityItemList();
                                            productAvailabilityItemList.status = "pending";
                                            productAvailabilityItemList.setWerkname(Utils.getInstance().getResourcesString(R.string.dialog_progress_message));
                                            productAvailabilityItemList.setTs(currentTimeStamp);
                                            productAvailabilityItemList.setMatId(matId);

                                            availabilityItemList.add(productAvailabilityItemList);

                                            basketItems.get(position).setProductAvailability(availabilityItemList);

                                            getAvailabilityViewmodel().addRequest(basketItems.get(position).getMATNR());
                                        }
                                    }
                                }
                            });

                        }
                    }

                    if (!allReady) {
                        // Reposts itself; the delay is read on every pass, so a changed retry
                        // setting applies from the next pass.
                        timerHandler.postDelayed(this, Utils.getInstance().getAvailabilityRetryTimeInSeconds() * 1000);
                    } else {
                        allAvailabilityLoaded = true;
                        timerHandler.removeCallbacks(timerRunnable);
                    }

                } else {
                    timerHandler.removeCallbacks(timerRunnable);
                }

                notifyChange();
            }
            else{
                timerHandler.removeCallbacks(timerRunnable);
            }

        }
    };

    /**
     * Marks the item as SYNC_STATE_DELETED and saves it locally. If it was the only item, the
     * whole basket gets SYNC_STATE_DELETED and save deletes it; otherwise the items are reloaded.
     * The server delete of the item is sent in both cases.
     */
    public void deleteBasketItem(final BasketItem basketItem) {

        basketItem.setSyncState(SyncItem.SYNC_STATE_DELETED);

        // Example: with one item in the list the whole basket is deleted through save; with three,
        // the items are reloaded and the basket remains.
        final boolean deleteBasket = hasOnlyOneBasketItem();

        DatabaseAccessBackend.getInstance(context).saveBasketItem(basketItem, new QueryTask.Callback<BasketItem>() {
            @Override
            public void onResult(BasketItem savedItem) {

                if (deleteBasket) {
                    basket.setSyncState(SyncItem.SYNC_STATE_DELETED);
                    save(new ISuccessCallback() {
                        @Override
                        public void onSuccess(boolean success) {

                        }
                    });
                } else {

                    reloadBasketItems(new ISuccessCallback() {
                        @Override
                        public void onSuccess(boolean success) {

                        }
                    });
                }

                // Sent in both cases, and its result is ignored, as are those of the save and
                // reload above.
                BasketBackend.getInstance(context).deleteBasketItem(basketItem, new ISuccessCallback() {
                    @Override
                    public void onSuccess(boolean success) {

                    }
                });

            }
        });

    }

    /**
     * Sends this.basket as it stands; working copies are not written back here, so edits reach the
     * order only when saveAction ran first.
     */
    public void orderBasket(final ISuccessCallback callback) {
        BasketBackend.getInstance(context).orderBasket(basket, new ISuccessCallback() {
            @Override
            public void onSuccess(boolean success) {
                callback.onSuccess(success);
            }
        });
    }

    /**
     * Like orderBasket, sends the basket without copying the working fields into it first.
     */
    public void inquireBasket(final ISuccessCallback callback) {
        BasketBackend.getInstance(context).inquireBasket(basket, new ISuccessCallback() {
            @Override
            public void onSuccess(boolean success) {
                callback.onSuccess(success);
            }
        });
    }

    public int getDeliveryId() {
        return DeliveryId;
    }

    /**
     * Only sets the field: neither handleAddressChange nor notifyChange runs, so the minimum date
     * and night state are not recomputed here.
     */
    public void setDeliveryId(int deliveryId) {
        DeliveryId = deliveryId;
    }

    public boolean isShowPrices() {
        return showPrices;
    }

    public void setShowPrices(boolean showPrices) {
        this.showPrices = showPrices;
        notifyChange();
    }

    /**
     * Clears basket, item and stored prices and sets the total to 0, so approvalValid then returns
     * -1 where a limit applies; an exception while deleting stored prices is ignored.
     */
    public void resetPrices() {
        basketTotalPrice = 0;

        basket.cleanItemPrices();

        for (int i = 0; i < basketItems.size(); i++) {
            basketItems.get(i).clearItemPrices();
        }

        try {
            DatabaseAccessBackend.getInstance(context).deleteBasketPrices();
        } catch (Exception e) {

        }

    }

    /**
     * Calls back false when there are no items, the calculation fails, or either stored price list
     * is null. On success item prices are attached by basket detail id, and the totals are grouped
     * by sales organisation 2000 and 3000: in each group the last entry counts as total and the
     * earlier ones as additional cost. Entries of other organisations are ignored, and no
     * notifyChange is sent.
     */
    public void loadprices(final ISuccessCallback callback) {

        if (basketItems != null && basketItems.size() > 0) {

            BasketBackend.getInstance(context).calculateBasket(basket, new ISuccessCallback() {
                @Override
                public void onSuccess(boolean success) {

                    if (success) {
                        DatabaseAccessBackend.getInstance(context).getBasketPrices(new QueryTask.Callback<List<BasketItemPrice2020>>() {
                            @Override
                            public void onResult(List<BasketItemPrice2020> basketItemPrices) {

                                // Prices are cleared again after the calculation so entries from
                                // an earlier run are not kept alongside the new ones.
                                for (int i = 0; i < basketItems.size(); i++) {
                                    basketItems.get(i).clearItemPrices();
                                }

                                basket.cleanItemPrices();
                                basketTotalPrice = 0;

                                if (basketItemPrices != null) {

                                    for (BasketItemPrice2020 basketItemPrice2020 : basketItemPrices) {

                                        // Entries with a detail id of 0 or below belong to no item
                                        // and are skipped; one entry may match several items with
                                        // the same id.
                                        if (basketItemPrice2020.getBasketDetailID() > 0) {
                                            for (int i = 0; i < basketItems.size(); i++) {
                                                if (basketItems.get(i).getId() == basketItemPrice2020.getBasketDetailID()) {
                                                    basketItems.get(i).addBasketItemPrice(basketItemPrice2020);
                                                }
                                            }
                                        }
                                    }


                                    DatabaseAccessBackend.getInstance(context).getBasketTotalPrices(new QueryTask.Callback<List<BasketTotalPrice2020>>() {
                                        @Override
                                        public void onResult(List<BasketTotalPrice2020> basketTotalPrices) {

                                            basket.cleanItemPrices();
                                            basketTotalPrice = 0;

                                            boolean b2000 = false;
                                            boolean b3000 = false;

                                            // Synthetic total and additional entries, zeroed apart
                                            // from the price type text from string resources; only
                                            // their net value is filled in below.
                                            BasketTotalPrice2020 basketTotalPrice2020 = new BasketTotalPrice2020();
                                            basketTotalPrice2020.setID(0);
                                            basketTotalPrice2020.setBasketId(0);
                                            basketTotalPrice2020.setSalesOrganisation(0);
                                            basketTotalPrice2020.setPriceTotalID(0);
                                            basketTotalPrice2020.setRateUnit("");
                                            basketTotalPrice2020.setRateAmount(0);
                                            basketTotalPrice2020.setPricingUnit(0);
                                            basketTotalPrice2020.setPriceType(context.getResources().getText(R.string.sap_price_total).toString());
                                            basketTotalPrice2020.setNetValue(0);
                                            basketTotalPrice2020.setBatch("");


                                            BasketTotalPrice2020 basketAdditionalPrice = new BasketTotalPrice2020();
                                            basketAdditionalPrice.setID(0);
                                            basketAdditionalPrice.setBasketId(0);
                                            basketAdditionalPrice.setSalesOrganisation(0);
                                            basketAdditionalPrice.setPriceTotalID(0);
                                            basketAdditionalPrice.setRateUnit("");
                                            basketAdditionalPrice.setRateAmount(0);
                                            basketAdditionalPrice.setPricingUnit(0);
                                            basketAdditionalPrice.setPriceType(context.getResources().getText(R.string.sap_price_additional).toString());
                                            basketAdditionalPrice.setNetValue(0);
                                            basketAdditionalPrice.setBatch("");

                                            List<BasketTotalPrice2020> tp2000 = new ArrayList<>();
                                            List<BasketTotalPrice2020> tp3000 = new ArrayList<>();

                                            if (basketTotalPrices != null) {

                                                float total = 0;
                                                float additional = 0;

                                                for (BasketTotalPrice2020 price : basketTotalPrices) {
                                                    if (price.getSalesOrganisation() == 2000) {
                                                        tp2000.add(price);
                                                        b2000 = true;

                                                    }

                                                    if (price.getSalesOrganisation() == 3000) {
                                                        tp3000.add(price);
                                                        b3000 = true;
                                                    }
                                                }

                                                // Example: group 2000 with net values 10, 5, 100
                                                // gives total 100 and additional 15; group 3000 with
                                                // 200 adds 200, giving total 300.
                                                if (tp2000.size() > 0) {
                                                    total = total + tp2000.get(tp2000.size() - 1).getNetValue();
                                                    if (tp2000.size() > 1) {
                                                        for (int i = 0; i < tp2000.size() - 1; i++) {

                                                            additional = additional + tp2000.get(i).getNetValue();
                                                        }
                                                    }
                                                }

                                                if (tp3000.size() > 0) {
                                                    total = total + tp3000.get(tp3000.size() - 1).getNetValue();
                                                    if (tp3000.size() > 1) {
                                                        for (int i = 0; i < tp3000.size() - 1; i++) {

                                                            additional = additional + tp3000.get(i).getNetValue();
                                                        }
                                                    }
                                                }

                                                // With both groups present the basket gets the
                                                // synthetic additional and total entries; with one
                                                // group its own entries are added unchanged. A total
                                                // of 0 or below adds nothing.
                                                if (total > 0) {
                                                    basketTotalPrice2020.setNetValue(total);

                                                    if (additional > 0)
                                                        basketAdditionalPrice.setNetValue(additional);

                                                    if ((b2000 && b3000)) {
                                                        basket.addItemPrice(basketAdditionalPrice);
                                                        basket.addItemPrice(basketTotalPrice2020);
                                                    }
                                                    else{
                                                        if(b2000){
                                                            for(BasketTotalPrice2020 p2000: tp2000){
                                                                basket.addItemPrice(p2000);
                                                            }
                                                        }
                                                        if(b3000){
                                                            for(BasketTotalPrice2020 p3000: tp3000){
                                                                basket.addItemPrice(p3000);
                                                            }
                                                        }
                                                    }

                                                }

                                                // Set even when the total is 0 or below, which
                                                // approvalValid then treats as no price.
                                                basketTotalPrice = total;

                                                callback.onSuccess(true);

                                            } else {
                                                callback.onSuccess(false);
                                            }
                                        }
                                    });

                                } else {
                                    callback.onSuccess(false);
                                }
                            }
                        });
                    } else {
                        callback.onSuccess(success);
                    }
                }
            });
        } else {
            callback.onSuccess(false);
        }
    }
}
