/*
 * Opens the detail view of the currently selected basket. It shows a loading dialog and asks the
 * basket backend to update the shopping cart. When that callback fires, it hides the dialog and
 * asks the user backend for the selected basket. Only a non-null result is cast to Basket and
 * shown as a BasketdetailFragment in the main container; a null result leaves the container as it
 * was.
 */
package ch.veldenor.debrunner.activities.basket;

import android.os.Bundle;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentTransaction;

import ch.veldenor.debrunner.R;
import ch.veldenor.debrunner.business.basket.BasketBackend;
import ch.veldenor.debrunner.business.basket.ISuccessCallback;
import ch.veldenor.debrunner.business.user.UserBackend;
import ch.veldenor.debrunner.commons.DebrunnerActivity;
import ch.veldenor.debrunner.commons.DebrunnerLayoutActivity;
import ch.veldenor.debrunner.commons.ExceptionHandler;
import ch.veldenor.debrunner.commons.OnResultCallback;
import ch.veldenor.debrunner.commons.Utils;
import ch.veldenor.debrunner.model.basket.Basket;
import ch.veldenor.debrunner.views.basket.basketdetail.BasketdetailFragment;

public class LinkBasketdetailActivity extends DebrunnerLayoutActivity {
    @Override
    protected void assignContentLayout(ViewGroup parent) {
        DebrunnerActivity.showLoadingDialog();
        BasketBackend.getInstance(getApplicationContext()).updateShoppingCart(new ISuccessCallback() {
            @Override
            public void onSuccess(boolean success) {
                // The dialog is hidden and the basket fetched whatever the success flag says,
                // since the flag is not read here.
                DebrunnerActivity.hideLoadingDialog();
                UserBackend.getInstance(getApplicationContext()).getSelectedBasket(new OnResultCallback() {
                    @Override
                    public void onResult(Object object) {
                        // The result arrives as a plain Object, so it is cast to Basket only after
                        // this null check.
                        if (object != null) {
                            BasketdetailFragment fgmt = BasketdetailFragment.newInstance((Basket) object);
                            FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
                            ft.replace(R.id.main_activity_container_content, fgmt);
                            ft.commit();
                        }
                    }
                });
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Thread.setDefaultUncaughtExceptionHandler(new ExceptionHandler(this));
        Utils.getInstance().changeStandardActionBar(getSupportActionBar(), this, R.string.menu_basket);
    }
}
