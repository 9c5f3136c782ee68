/*
 * Shows one basket's detail screen and routes its menu items and order button to the view model's
 * asynchronous save, price, inquiry and order calls. onCreate builds a BasketDetailViewModel from
 * the Basket held in the fragment arguments, and onCreateView binds it to the layout. Each
 * view-model change either leaves the screen or invalidates the options menu, and
 * onPrepareOptionsMenu then picks one of three menu layouts from the editing state and the stored
 * ids. Each tap on the order button first disables it. Every alert helper re-enables it, so a
 * failed check or error leaves it usable again. isBasketValid runs before saving and ordering; it
 * sets showBasketApprovalMessage, which placeOrder reads to choose its success text.
 */
package ch.veldenor.debrunner.views.basket.basketdetail;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.view.menu.MenuBuilder;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import ch.veldenor.debrunner.R;
import ch.veldenor.debrunner.activities.product.ProductActivity;
import ch.veldenor.debrunner.business.AlertManager;
import ch.veldenor.debrunner.business.basket.ISuccessCallback;
import ch.veldenor.debrunner.business.user.UserBackend;
import ch.veldenor.debrunner.commons.DebrunnerActivity;
import ch.veldenor.debrunner.commons.DebrunnerFragment;
import ch.veldenor.debrunner.commons.OnChangedCallback;
import ch.veldenor.debrunner.commons.OnResultCallback;
import ch.veldenor.debrunner.commons.SearchActivity;
import ch.veldenor.debrunner.commons.Utils;
import ch.veldenor.debrunner.databinding.FragmentBasketdetailBinding;
import ch.veldenor.debrunner.model.basket.Basket;
import ch.veldenor.debrunner.model.basket.BasketItem;
import ch.veldenor.debrunner.model.database.SyncItem;
import ch.veldenor.debrunner.model.user.UserData;
import ch.veldenor.debrunner.model.user.UserLoginData;

public class BasketdetailFragment extends DebrunnerFragment {

    /**
     * Argument key under which newInstance stores the Basket as a Serializable; onCreate reads it
     * back with a direct cast.
     */
    private static final String BASKET_ID = "basketID";
    private BasketDetailViewModel basketDetailViewModel;
    private Menu topMenu;
    /**
     * Set in onCreateView; both alert helpers re-enable it after showing their dialog, so it has
     * to be set before any dialog appears.
     */
    private Button orderBasketButton;


    /**
     * Packs the basket into the arguments bundle, which the system keeps across fragment
     * re-creation; onCreate relies on this key being present.
     */
    public static BasketdetailFragment newInstance(Basket basket) {
        Bundle args = new Bundle();
        args.putSerializable(BASKET_ID, basket);
        BasketdetailFragment fragment = new BasketdetailFragment();
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The construction callback is empty, so whatever result the view model reports here is
        // ignored.
        basketDetailViewModel = new BasketDetailViewModel(getApplicationContext(), (Basket) getArguments().getSerializable(BASKET_ID),
                new ISuccessCallback() {
                    @Override
                    public void onSuccess(boolean result) {
                    }
                });

        // Item taps open the product screen only outside editing mode. Delete taps go straight to
        // the view model in either mode.
        basketDetailViewModel.iOnBasketItemClicked = new IOnBasketItemClicked() {
            @Override
            public void onBasketItemClicked(BasketItem basketItem) {
                if (!basketDetailViewModel.isEditing()) {
                    startActivity(ProductActivity.getIntentBasketItem(getActivity(), basketItem.getId()));
                }
            }

            @Override
            public void onBasketItemDeleteClicked(BasketItem basketItem) {
                basketDetailViewModel.deleteBasketItem(basketItem);
            }
        };


        // Registered for the fragment's lifetime and set back to null in onDestroy.
        basketDetailViewModel.setViewModelChangedCallback(new OnChangedCallback() {
            @Override
            public void onChange() {
                // SYNC_STATE_DELETED closes this screen. Any other change rebuilds the options
                // menu, which also re-applies the order button state.
                if (basketDetailViewModel.basket.getSyncState() == SyncItem.SYNC_STATE_DELETED) {
                    getActivity().onBackPressed();

                }
                else {
                    ActivityCompat.invalidateOptionsMenu(getActivity());
                }
            }
        });
    }


    /**
     * Reset to false at the start of every approval step in isBasketValid and set from the view
     * model only when approval is validated; placeOrder's success handler reads it.
     */
    private boolean showBasketApprovalMessage;

    /**
     * Runs the checks in a fixed order and stops at the first failure, showing one alert and
     * returning false. Simple checks treat 0 as invalid. The delivery date maps -1, -2, -3 and 0
     * to their own messages, so a weekend date giving -2 shows the no-weekends text. Tel-avis maps
     * -1 and 0. The two flags add the non-empty item check and the approval check.
     */
    @SuppressLint("StringFormatInvalid")
    private boolean isBasketValid(boolean validateItemPositions, boolean validateApprovalValue) {
        if (basketDetailViewModel.deliveryAddressValid() == 0) {
            showAlertDialog(R.string.hint, R.string.cart_error_delivery_address, null);
            return false;
        }

        if (basketDetailViewModel.objectValid() == 0) {
            showAlertDialog(R.string.hint, R.string.cart_error_object_mandatory, null);
            return false;
        }

        if (basketDetailViewModel.referenzTextValid() == 0) {
            showAlertDialog(R.string.hint, R.string.cart_error_reftext_mandatory, null);
            return false;
        }
        int deliveryDateValid = basketDetailViewModel.deliveryDateValid();
        if (deliveryDateValid == -1) {
            showAlertDialog(R.string.hint, R.string.basket_select_deliverydate, null);
            return false;
        }

        if (deliveryDateValid == -2) {
            showAlertDialog(R.string.hint, R.string.basket_deliverydate_no_weekends, null);
            return false;
        }

        if (deliveryDateValid == -3) {
            // For -3 the view model's vacation text is shown when it is non-empty; otherwise the
            // generic select-date message is shown.
            String final_errorMessage = basketDetailViewModel.getLastVacationDayMessage();
            if (!final_errorMessage.equals("")) {
                showAlertDialogWithString(Utils.getInstance().getResourcesString(R.string.hint), final_errorMessage, null);
            }else {
                showAlertDialog(R.string.hint, R.string.basket_select_deliverydate, null);
            }
            return false;
        }

        if (deliveryDateValid == 0) {
            showAlertDialog(R.string.hint, R.string.basket_select_deliverydate, null);
            return false;
        }

        int telavisvalid = basketDetailViewModel.telAvisValid();
        if (telavisvalid == -1) {
            showAlertDialog(R.string.hint, R.string.basket_telavis_baustelle, null);
            return false;
        }

        if (telavisvalid == 0) {
            showAlertDialog(R.string.hint, R.string.basket_telavis_invalid, null);
            return false;
        }

        // Item check: a null list and an empty list are both rejected.
        if (validateItemPositions) {
            if (basketDetailViewModel.basketItems == null || basketDetailViewModel.basketItems.size() <= 0) {
                showAlertDialog(R.string.hint, R.string.basket_no_items_set, null);
                return false;
            }
        }

        // Reset before the approval step so a save-only validation cannot leave a true value from
        // an earlier order attempt.
        showBasketApprovalMessage = false;
        if (validateApprovalValue) {
            int basketApprovalValue = basketDetailViewModel.approvalValid();
            showBasketApprovalMessage = basketDetailViewModel.getShowBasketApprovalMessage();
            // Any value at or below zero rejects. -2 and -3 format the user's minimum or maximum
            // basket value into the message, and -1 asks for a price calculation first.
            if (basketApprovalValue <= 0) {
                if (basketApprovalValue == -1) {
                    showAlertDialog(R.string.hint, R.string.basket_calculate_first, null);
                } else if (basketApprovalValue == -2) {
                    UserData userData = UserBackend.getInstance(getContext()).getUserData().get();
                    String string = getString(R.string.basket_total_too_small, userData.getMinBasketValue());
                    showAlertDialogWithString(getString(R.string.hint), string, null);
                } else if (basketApprovalValue == -3) {
                    UserData userData = UserBackend.getInstance(getContext()).getUserData().get();
                    String string = getString(R.string.basket_total_too_big, userData.getMaxBasketValue());
                    showAlertDialogWithString(getString(R.string.hint), string, null);
                }

                return false;
            }
        }

        return true;
    }


    @SuppressLint("ClickableViewAccessibility")
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Makes the system call this fragment's onCreateOptionsMenu and onPrepareOptionsMenu.
        setHasOptionsMenu(true);
        final FragmentBasketdetailBinding binding = DataBindingUtil.inflate(inflater, R.layout.fragment_basketdetail, container, false);
        binding.setVmBasketDetail(basketDetailViewModel);

        // Initial state follows the order right: without it the button is disabled and removed
        // from the layout.
        orderBasketButton = binding.getRoot().findViewById(R.id.btn_orderBasket);
        if (!getHasOrderRight()) {
            changeButtonState(orderBasketButton, false);
            orderBasketButton.setVisibility(View.GONE);
        } else {
            changeButtonState(orderBasketButton, true);
            orderBasketButton.setVisibility(View.VISIBLE);
        }

        orderBasketButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The right is checked again on each tap, because user data may have changed since
                // the view was created.
                if (!getHasOrderRight()) {
                    changeButtonState(orderBasketButton, false);
                    return;
                }

                // Disabled before any check so repeated taps do nothing while validation and
                // ordering run; every alert helper turns it back on.
                changeButtonState(orderBasketButton, false);

                if (Utils.getInstance().isDeviceOnline()) {
                    // Ordering needs a saved basket. An open edit session and unsaved changes both
                    // block it.
                    if (basketDetailViewModel.isEditing() || basketDetailViewModel.basketHasBeenEdited()) {
                        showAlertDialog(R.string.hint, R.string.cart_error_save_first, null);
                        changeButtonState(orderBasketButton, true);
                        return;
                    }
                    // Full validation, including items and approval. On failure the alert shown
                    // there has already re-enabled the button.
                    if (!isBasketValid(true, true))
                        return;


                    // Multiuser logins confirm the customer first. A result of 1 from the dialog
                    // counts as confirmation, and any other value re-enables the button without
                    // ordering.
                    if (getIsMultiuser()) {
                        String customerInfo = "";

                        UserData userData = UserBackend.getInstance(getApplicationContext()).getUserData().get();
                        if (userData != null) {
                            customerInfo = userData.getUserInfoStringWithCustno();
                        }

                        AlertManager.getInstance(getApplicationContext()).showDialog(R.string.confirm, R.string.info_multiuser_order, customerInfo, R.string.ok, R.string.cancel, new OnResultCallback<Integer>() {
                            @Override
                            public void onResult(Integer result) {
                                if (result == 1)
                                    placeOrder();
                                else {
                                    // Looked up again from the binding before it is re-enabled.
                                    orderBasketButton = binding.getRoot().findViewById(R.id.btn_orderBasket);
                                    changeButtonState(orderBasketButton, true);
                                }
                            }
                        });
                    } else {
                        placeOrder();
                    }
                }
                else
                    showAlertNoInternet();
            }
        });
        return binding.getRoot();
    }


    /**
     * Shows the loading dialog and orders through the view model. On success it shows the approval
     * or the normal confirmation, chosen by showBasketApprovalMessage, and the dialog's OK leaves
     * the screen. On failure it shows the generic error. The activity checks skip all dialogs once
     * the fragment is detached or its activity is closing.
     */
    private void placeOrder() {
        DebrunnerActivity.showLoadingDialog();
        basketDetailViewModel.orderBasket(new ISuccessCallback() {
            @Override
            public void onSuccess(boolean result) {
                DebrunnerActivity.hideLoadingDialog();

                // The loading dialog is hidden before these checks, so it closes even when no
                // result dialog follows.
                if (getActivity() == null) return;
                if (getActivity().isFinishing()) return;

                if (result) {
                    if (showBasketApprovalMessage) {
                        showAlertDialog(R.string.cart_order_successful_dialog_title, R.string.basket_approval_stage, new ISuccessCallback() {
                            @Override
                            public void onSuccess(boolean result) {
                                if (getActivity() == null) return;
                                getActivity().onBackPressed();
                            }
                        });
                    }
                    else {
                        showAlertDialog(R.string.cart_order_successful_dialog_title, R.string.cart_order_successful_dialog_description, new ISuccessCallback() {
                            @Override
                            public void onSuccess(boolean result) {
                                if (getActivity() == null) return;
                                getActivity().onBackPressed();
                            }
                        });
                    }
                } else {
                    showUnknownErrorDialog();
                }
            }
        });
    }


    @Override
    public void onResume() {
        super.onResume();
        basketDetailViewModel.createChooser(getActivity());
        // Every resume reloads the items and then hides and resets prices, so a price calculation
        // never survives leaving the screen and coming back.
        basketDetailViewModel.reloadBasketItems(new ISuccessCallback() {
            @Override
            public void onSuccess(boolean result) {
                basketDetailViewModel.setShowPrices(false);
                basketDetailViewModel.resetPrices();
            }
        });
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Detaches the change callback and empties the item list shared with the view model.
        basketDetailViewModel.setViewModelChangedCallback(null);
        basketDetailViewModel.basketItems.clear();
    }


    @Override
    public void onCreateOptionsMenu(final Menu menu, final MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        // On appcompat's MenuBuilder, optional icons are enabled so the items' icons also appear
        // in the overflow list.
        if (menu instanceof MenuBuilder){
            MenuBuilder m = (MenuBuilder) menu;
            m.setOptionalIconsVisible(true);
        }
        // Inflated with the activity's inflater; the two icons are then replaced by resized
        // drawables.
        getActivity().getMenuInflater().inflate(R.menu.basket_detail_option_menu, menu);
        menu.findItem(R.id.anfordern).setIcon(Utils.getInstance().resizeImage(R.drawable.warenkorbweiss, 55, 50));
        menu.findItem(R.id.showprice).setIcon(Utils.getInstance().resizeImage(R.drawable.dollar_white, 50, 50));
        topMenu = menu;
    }


    @Override
    public void onPrepareOptionsMenu(final Menu menu) {
        // The button is read from the current view, so this runs only while the fragment has a
        // view.
        final Button button = getView().findViewById(R.id.btn_orderBasket);
        // The price item starts hidden; only prepareOptionMenuBasketDetail can make it visible
        // again.
        menu.findItem(R.id.showprice).setVisible(false);

        if (!getHasOrderRight()) {
            button.setVisibility(View.GONE);
            changeButtonState(button, false);
        } else {
            button.setVisibility(View.VISIBLE);
            changeButtonState(button, true);
        }

        // Picks the layout. An edit session or unsaved changes give the save layout. Otherwise,
        // items without positive ids, an empty list or a basket id of 0 or less give the reduced
        // layout. A basket with id 0, for example, gets the reduced one. Only a stored basket with
        // stored items gets the full detail layout.
        if (!basketDetailViewModel.isEditing() && !basketDetailViewModel.basketHasBeenEdited()) {
            if (!basketDetailViewModel.basketItemsHavePositiveIds() || basketDetailViewModel.basketItems.size() <= 0 || basketDetailViewModel.basket.getId() <= 0) {
                prepareOptionMenuNormalModeMainBasket(menu, button);
            } else {
                prepareOptionMenuBasketDetail(menu, button);
            }
        } else {
            prepareOptionMenuEditingModeMainBasket(menu, button);
        }
    }


    @Override
    public boolean onOptionsItemSelected(final MenuItem item) {
        // The done item has two roles: during an edit session it only ends editing, and after
        // editing with unsaved changes it hides the keyboard and saves. The price case breaks
        // instead of returning, so it also reaches the superclass call.
        switch (item.getItemId()) {
            case R.id.searchmenubutton:
                startActivity(new Intent(getApplicationContext(), SearchActivity.class).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
                return true;
            case R.id.donebutton:
                if (basketDetailViewModel.isEditing()) {
                    basketDetailViewModel.setEditing(false);
                } else {
                    hideKeyboard();
                    saveAndUpdateBasket();
                }
                return true;
            case R.id.anfordern:
                requestOffer();
                return true;
            case R.id.showprice:
                showPrices();
                break;
        }
        return super.onOptionsItemSelected(item);
    }


    private void prepareOptionMenuNormalModeMainBasket(Menu menu, Button button) {
        menu.findItem(R.id.anfordern).setVisible(false);
        menu.findItem(R.id.donebutton).setVisible(false);
        menu.findItem(R.id.showprice).setVisible(false);
        // Search shows only when the portrait_allowed boolean resource is true.
        menu.findItem(R.id.searchmenubutton).setVisible(getResources().getBoolean(R.bool.portrait_allowed));

        if (!getHasOrderRight()) {
            button.setVisibility(View.GONE);
            changeButtonState(button, false);
        } else {
            button.setVisibility(View.VISIBLE);
            changeButtonState(button, true);
        }
    }


    /**
     * Missing user data counts as no order right.
     */
    private boolean getHasOrderRight() {
        boolean hasOrderRight = false;

        UserData userData = UserBackend.getInstance(getApplicationContext()).getUserData().get();

        if (userData != null) {
            hasOrderRight = userData.getHasOrderRight();
        }

        return hasOrderRight;
    }


    /**
     * Multiuser requires both a positive multiuser id and a non-empty sso value; missing login
     * data counts as single user.
     */
    private boolean getIsMultiuser() {
        boolean isMultiuser = false;

        UserLoginData userLoginData = UserBackend.getInstance(getApplicationContext()).getUserLoginData().get();

        if (userLoginData != null) {
            if (userLoginData.getMultiuserId() > 0 && !userLoginData.getSso().equals(""))
                isMultiuser = true;
        }

        return isMultiuser;
    }


    private void prepareOptionMenuBasketDetail(Menu menu, Button button) {
        menu.findItem(R.id.searchmenubutton).setVisible(getResources().getBoolean(R.bool.portrait_allowed));
        menu.findItem(R.id.donebutton).setVisible(false);


        // The request and price items are changed only when the basket has items. With an empty
        // list the price item stays hidden, as onPrepareOptionsMenu left it.
        if (basketDetailViewModel.basketItems != null && basketDetailViewModel.basketItems.size() != 0) {

            menu.findItem(R.id.anfordern).setVisible(true);

            UserData userData = UserBackend.getInstance(getApplicationContext()).getUserData().get();

            boolean hasBasketCalcRight = false;
            boolean hasCustPriceRight = false;
            // Rights are read only for a user with a positive customer number; otherwise both stay
            // false.
            if (userData != null && userData.getCustNo() > 0) {
                hasBasketCalcRight = userData.getHasBasketCalcRight();
                hasCustPriceRight = userData.getHasCustPriceRight();
            }

            boolean showPrice = false;

            // Prices show when the user has both the calculation and the customer-price right.
            // Otherwise a role check on the configured limits decides.
            if (hasBasketCalcRight && hasCustPriceRight) {
                showPrice = true;
            }
            else  if (userData != null) {

                int role = userData.getRole();
                // && binds tighter than ||, so this reads as (role 3 and max > 0) or (role 0 and
                // (min > 0 or max > 0)). For example, role 0 with min 0 and max 500 shows the
                // item, while role 3 with max 0 does not.
                if (role == 3 && userData.getMaxBasketValue() > 0 ||
                        role == 0 &&
                                (userData.getMinBasketValue() > 0 || userData.getMaxBasketValue() > 0))
                    showPrice = true;
            }

            menu.findItem(R.id.showprice).setVisible(showPrice);
        }

        if (!getHasOrderRight()) {
            button.setVisibility(View.GONE);
            changeButtonState(button, false);
        } else {
            button.setVisibility(View.VISIBLE);
            changeButtonState(button, true);
        }
    }


    /**
     * Save layout: only the done item is visible, and the order button stays disabled because
     * ordering needs a saved basket.
     */
    private void prepareOptionMenuEditingModeMainBasket(Menu menu, Button button) {
        menu.findItem(R.id.anfordern).setVisible(false);
        menu.findItem(R.id.searchmenubutton).setVisible(false);
        menu.findItem(R.id.showprice).setVisible(false);
        menu.findItem(R.id.donebutton).setVisible(true);

        // The title is "done" during an edit session and "save" once editing has ended but changes
        // remain unsaved.
        if (basketDetailViewModel.isEditing()) {
            menu.findItem(R.id.donebutton).setTitle(R.string.done);
        } else {
            menu.findItem(R.id.donebutton).setTitle(R.string.ud_menu_save);
        }

        changeButtonState(button, false);
    }


    /**
     * Checks only the header fields, leaving out the item and approval checks. It then chains
     * save, item update and reload, each started from the previous step's callback whatever its
     * result. The loading dialog hides only after the reload finishes.
     */
    private void saveAndUpdateBasket() {
        if (!isBasketValid(false, false))
            return;

        DebrunnerActivity.showLoadingDialog();
        basketDetailViewModel.saveAction(new ISuccessCallback() {
            @Override
            public void onSuccess(boolean result) {
                basketDetailViewModel.updateBasketItems(new ISuccessCallback() {
                    @Override
                    public void onSuccess(boolean result) {
                        basketDetailViewModel.reloadBasketItems(new ISuccessCallback() {
                            @Override
                            public void onSuccess(boolean result) {
                                DebrunnerActivity.hideLoadingDialog();
                            }
                        });
                    }
                });
            }
        });
    }


    /**
     * When prices load, they are shown only if the user has the customer-price right; without user
     * data they are shown anyway. A failed load hides prices and shows an error.
     */
    private void showPrices() {
        DebrunnerActivity.showLoadingDialog();

        basketDetailViewModel.loadprices(new ISuccessCallback() {
                @Override
                public void onSuccess(boolean result) {
                    DebrunnerActivity.hideLoadingDialog();

                    if (result) {
                        UserData userData = UserBackend.getInstance(getApplicationContext()).getUserData().get();

                        boolean showPrice = true;
                        if (userData != null) {
                            showPrice = userData.getHasCustPriceRight();
                        }
                        basketDetailViewModel.setShowPrices(showPrice);
                        showAlertDialog(R.string.hint, R.string.basket_calculated, null);
                    } else {
                        basketDetailViewModel.setShowPrices(false);
                        showAlertDialog(R.string.hint, R.string.basket_price_error, null);
                    }
                }
            });
    }

    /**
     * Sends the basket as an inquiry when the device is online. On success the confirmation's OK
     * returns to the previous screen; on failure the generic error dialog appears.
     */
    private void requestOffer() {
        if (Utils.getInstance().isDeviceOnline())
        {
            basketDetailViewModel.inquireBasket(new ISuccessCallback() {
                @Override
                public void onSuccess(boolean result) {
                    if (getActivity() == null || getActivity().isFinishing())
                        return;

                    if (result) {

                        showAlertDialog(R.string.cart_inquire_successful_dialog_title, R.string.cart_inquire_successful_dialog_description, new ISuccessCallback() {
                            @Override
                            public void onSuccess(boolean result) {
                                if (getActivity() == null) return;
                                getActivity().onBackPressed();
                            }
                        });
                    } else {
                        showUnknownErrorDialog();
                    }

                }
            }
        );
        }
        else
            showAlertNoInternet();

    }


    /**
     * Shows a dialog whose single OK button passes true to the optional callback, then re-enables
     * the order button.
     */
    private void showAlertDialogWithString(String titleString, String messageString, final ISuccessCallback successCallback) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setTitle(titleString);
        builder.setMessage(messageString);
        builder.setNeutralButton(R.string.ok, new DialogInterface.OnClickListener() {

            public void onClick(DialogInterface dialog, int which) {
                if (successCallback != null) {
                    successCallback.onSuccess(true);
                }
            }
        });
        // Not cancelable, so callbacks that leave the screen run only through the OK button.
        builder.setCancelable(false);
        builder.show();
        changeButtonState(orderBasketButton, true);
    }


    /**
     * Same as showAlertDialogWithString, but the title and message are given as string resource
     * ids.
     */
    private void showAlertDialog(int titleString, int messageString, final ISuccessCallback successCallback) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setTitle(titleString);
        builder.setMessage(messageString);
        builder.setNeutralButton(R.string.ok, new DialogInterface.OnClickListener() {

            public void onClick(DialogInterface dialog, int which) {
                if (successCallback != null) {
                    successCallback.onSuccess(true);
                }
            }
        });
        builder.setCancelable(false);
        builder.show();
        changeButtonState(orderBasketButton, true);
    }


    /**
     * Does nothing when no view has focus; the focused view's window token names the window whose
     * keyboard is hidden.
     */
    private void hideKeyboard() {
        View view = getActivity().getCurrentFocus();
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }


    private void showAlertNoInternet() {
        showAlertDialog(R.string.hint, R.string.dialog_no_internet, null);
    }


    private void showUnknownErrorDialog()
    {
        showAlertDialog(R.string.dialog_unknown_error_title, R.string.dialog_unknown_error_description, null);
    }


    /**
     * Enabled state and text color change together: light blue when active, light gray when
     * disabled.
     */
    private void changeButtonState(Button button, boolean active) {
        button.setEnabled(active);
        if (active) {
            button.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.lightblue));
        } else {
            button.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.lightTextGray));
        }
    }
}
