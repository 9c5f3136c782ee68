/*
 * Shows the locations screen in the shared layout. It sets a crash handler and the locations title
 * on creation, and places a locations fragment in the content container.
 */
package ch.veldenor.debrunner.activities.locations;

import android.os.Bundle;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentTransaction;

import ch.veldenor.debrunner.R;
import ch.veldenor.debrunner.commons.DebrunnerLayoutActivity;
import ch.veldenor.debrunner.commons.ExceptionHandler;
import ch.veldenor.debrunner.commons.Utils;
import ch.veldenor.debrunner.views.locations.main.LocationsMainFragment;

public class LocationsActivity extends DebrunnerLayoutActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This default handler is global to the process, and the last activity that sets it wins.
        Thread.setDefaultUncaughtExceptionHandler(new ExceptionHandler(this));

        // change action bar layout
        Utils.getInstance().changeStandardActionBar(getSupportActionBar(), this, R.string.menu_location);

    }

    @Override
    protected void assignContentLayout(ViewGroup container) {
        // Create fragment and show it
        LocationsMainFragment fragment = LocationsMainFragment.newInstance(R.id.main_activity_container_content);
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.replace(R.id.main_activity_container_content, fragment);
        // The replace is not added to the back stack, and the commit runs asynchronously rather
        // than immediately.
        transaction.commit();
    }

}
