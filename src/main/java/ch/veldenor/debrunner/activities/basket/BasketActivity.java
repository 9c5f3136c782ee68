/*
 * Shows the basket list: assignContentLayout puts a BasketListFragment into the main content
 * container, and onCreate installs the app's uncaught exception handler and sets the basket title
 * on the action bar.
 */
package ch.veldenor.debrunner.activities.basket;

import android.os.Bundle;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentTransaction;

import ch.veldenor.debrunner.R;
import ch.veldenor.debrunner.commons.DebrunnerLayoutActivity;
import ch.veldenor.debrunner.commons.ExceptionHandler;
import ch.veldenor.debrunner.commons.Utils;
import ch.veldenor.debrunner.views.basket.BasketListFragment;

public class BasketActivity extends DebrunnerLayoutActivity {

    @Override
    protected void assignContentLayout(final ViewGroup parent) {
        BasketListFragment fgmt = BasketListFragment.newInstance(R.id.main_activity_container_content);
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        ft.replace(R.id.main_activity_container_content, fgmt);
        ft.commit();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Thread.setDefaultUncaughtExceptionHandler(new ExceptionHandler(this));
        Utils.getInstance().changeStandardActionBar(getSupportActionBar(), this,
                R.string.menu_basket);
    }

    @Override
    public void onBackPressed() {
        // This checks the platform fragment manager's back stack, which is separate from the
        // support fragment manager used in assignContentLayout; when it is empty, the default back
        // handling runs.
        if (getFragmentManager().getBackStackEntryCount() > 0) {
            getFragmentManager().popBackStack();
        } else {
            super.onBackPressed();
        }
    }
}
