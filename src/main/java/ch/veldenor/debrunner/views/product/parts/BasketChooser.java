/*
 * Lets the user pick the active basket from a dialog list or create a new one. reloadBaskets shows
 * the activity's loading dialog and asks BasketBackend to update the shopping cart. It then reads
 * all baskets from the database into basketListForChooser, a list held by the BasketBackend
 * instance rather than by this chooser, and appends a sentinel entry. onClicked shows that list in
 * a dialog. Picking a basket stores its id through UserBackend and reports it to the
 * OnSelectedBasketCallback; picking the sentinel opens a second dialog that creates a basket,
 * selects it and reloads the list.
 */
package ch.veldenor.debrunner.views.product.parts;

import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;

import ch.veldenor.debrunner.R;
import ch.veldenor.debrunner.business.basket.BasketBackend;
import ch.veldenor.debrunner.business.basket.ISuccessCallback;
import ch.veldenor.debrunner.business.database.DatabaseAccessBackend;
import ch.veldenor.debrunner.business.database.QueryTask;
import ch.veldenor.debrunner.business.user.UserBackend;
import ch.veldenor.debrunner.commons.DebrunnerActivity;
import ch.veldenor.debrunner.commons.OnResultCallback;
import ch.veldenor.debrunner.commons.Utils;
import ch.veldenor.debrunner.databinding.ViewStringListBinding;
import ch.veldenor.debrunner.model.basket.Basket;
import ch.veldenor.debrunner.views.stringlist.StringListAdapter;
import ch.veldenor.debrunner.views.stringlist.StringListItem;

import java.util.List;

public class BasketChooser {

    /**
     * Dialog showing the basket list, kept so the item callback can dismiss it after a pick; each
     * onClicked replaces it with a new dialog.
     */
    private AlertDialog alertdialog;
    /**
     * Dialog for naming a new basket; the Cancel button dismisses it through this field, which
     * show() assigns before any button can be pressed.
     */
    private AlertDialog newBasketAlert;
    private Context context;
    /**
     * Receives selection results and supplies lastSelectedBasketText; when null, taps in the list
     * only close the dialog and no basket is selected or created.
     */
    private OnSelectedBasketCallback callback;

    /**
     * With forceUpdate true a reload starts at once; with false the shared list stays as the last
     * reload left it.
     */
    public BasketChooser(Context context , boolean forceUpdate, OnSelectedBasketCallback callback) {
        this.context = context;
        this.callback = callback;

        if(forceUpdate)
            reloadBaskets();
    }

    /**
     * Label for the current basket, taken from the callback so the chooser keeps no selection
     * state of its own.
     */
    public String lastSelectedBasketText()
    {
        if(callback!=null)
            return callback.lastSelectedBasketText();
        else
            return "---";
    }

    /**
     * Replaces basketListForChooser with the database's baskets plus the sentinel. The loading
     * dialog is hidden inside the database result callback, so it stays up across both
     * asynchronous steps, the cart update and the database read.
     */
    public void reloadBaskets()
    {
        DebrunnerActivity.showLoadingDialog();
        reloadBaskets(new ISuccessCallback() {
            @Override
            public void onSuccess(boolean success) {
                if(success)
                {
                    DatabaseAccessBackend.getInstance(context).getAllBaskets(new QueryTask.Callback<List<Basket>>() {
                        @Override
                        public void onResult(List<Basket> result) {
                            // Clearing before addAll keeps repeated reloads from duplicating
                            // entries; the list belongs to BasketBackend, so the refresh is seen
                            // by anything holding that same list, including a dialog bound to it
                            // in onClicked.
                            BasketBackend.getInstance(context).basketListForChooser.clear();
                            BasketBackend.getInstance(context).basketListForChooser.addAll(result);
                            // A sentinel entry with id NEWBASKET_STRINGLIST_ITEM is always appended
                            // last. onItemSelected reads this id as "create a new basket".
                            Basket createNewBasket = new Basket(BasketBackend.NEWBASKET_STRINGLIST_ITEM);
                            // Empty reference text and bold display set this entry apart from the
                            // real baskets in the list.
                            createNewBasket.setReferenztext("");
                            createNewBasket.setDisplayBold(true);
                            BasketBackend.getInstance(context).basketListForChooser.add(createNewBasket);
                            DebrunnerActivity.hideLoadingDialog();
                        }
                    });

                } else {
                    DebrunnerActivity.hideLoadingDialog();
                }

            }
        });
    }

    /**
     * Runs the given callback once BasketBackend.updateShoppingCart calls back, so the database
     * read in the public overload starts only after the cart update has answered.
     */
    private void reloadBaskets(final ISuccessCallback callback)
    {
        BasketBackend.getInstance(context).updateShoppingCart(new ISuccessCallback() {

            @Override
            public void onSuccess(boolean success) {
                callback.onSuccess(true);
            }
        });
    }

    /**
     * Opens the chooser dialog over basketListForChooser, or reports onThereAreNoBaskets when that
     * list is empty, for example before any reload has filled it.
     */
    public void onClicked()
    {
        if(BasketBackend.getInstance(context).basketListForChooser.size()==0) {

            if (callback != null)
                callback.onThereAreNoBaskets();

            return;
        }

        // Inflated without a parent because the view is handed to the dialog builder, which
        // attaches it.
        final ViewStringListBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.view_string_list,null,false);


        // Binds the shared list object itself, not a copy.
        binding.setItemList(BasketBackend.getInstance(context).basketListForChooser) ;

        final AlertDialog.Builder builder = DebrunnerActivity.getAlertDialogBuilder();

        builder.setView(binding.getRoot());

        // show() builds and displays the dialog in one step; the returned dialog is kept so
        // onItemSelected can dismiss it.
        alertdialog = builder.show();

        binding.setCallback(new StringListAdapter.ItemSelectedCallback()  {
            @Override
            public void onItemSelected(int position, StringListItem item) {
                // The list dialog closes on every tap, including taps that are then ignored
                // because there is no callback or the item is not a Basket.
                alertdialog.dismiss();

                if (callback != null && item instanceof Basket) {
                    Basket basket = (Basket) item;

                    // Any id other than the sentinel's is a real basket. Its id is stored as the
                    // user's selected basket before the callback is told, so callback code that
                    // reads UserBackend already sees the new selection.
                    if (basket.getId() != BasketBackend.NEWBASKET_STRINGLIST_ITEM) {
                        UserBackend.getInstance(context).setSelectedBasketId(basket.getId());
                        callback.onSelectedBasketChange(basket);
                    } else {
                        AlertDialog.Builder builder1 = new AlertDialog.Builder(context);
                        builder1.setTitle(Utils.getInstance().getResourcesString(R.string.create_new_basket));
                        final View view = LayoutInflater.from(context)
                                .inflate(R.layout.view_basket_reftext, null);

                        // The required-field marker is hidden in this dialog, and the typed text
                        // goes to createNewBasket as it is, with no check for empty input.
                        final View required = view.findViewById(R.id.requiredField3);

                        required.setVisibility(View.GONE);
                        builder1.setView(view);

                        // Add the buttons

                        builder1.setPositiveButton(Utils.getInstance().getResourcesString(R.string.create), new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                                String value = ((TextView)view.findViewById(R.id.editText)).getText().toString();

                                // The new basket is selected and reported just like a picked one,
                                // then reloadBaskets refreshes the shared list from the database.
                                BasketBackend.getInstance(context).createNewBasket(value, new OnResultCallback() {
                                    @Override
                                    public void onResult(Object result) {
                                        UserBackend.getInstance(context).setSelectedBasketId(((Basket) result).getId());
                                        callback.onSelectedBasketChange((Basket) result);
                                        reloadBaskets();
                                    }
                                });
                            }
                        });

                        builder1.setNegativeButton(Utils.getInstance().getResourcesString(R.string.basket_cancel), new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                                // User cancelled the dialog.
                                newBasketAlert.dismiss();
                            }
                        });

                        newBasketAlert = builder1.show();
                    }

                }
            }
        });

    }
}
