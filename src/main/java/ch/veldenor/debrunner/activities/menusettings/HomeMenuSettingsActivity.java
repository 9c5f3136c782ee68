/*
 * Shows the home menu settings screen in the shared layout. The content hook loads a settings
 * fragment into the content container, and creation sets a crash handler and the user data title.
 */
package ch.veldenor.debrunner.activities.menusettings;

import android.os.Bundle;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentTransaction;

import ch.veldenor.debrunner.R;
import ch.veldenor.debrunner.commons.DebrunnerLayoutActivity;
import ch.veldenor.debrunner.commons.ExceptionHandler;
import ch.veldenor.debrunner.commons.Utils;
import ch.veldenor.debrunner.views.homemenusettings.HomeMenuSettingsFragment;

public class HomeMenuSettingsActivity extends DebrunnerLayoutActivity {

    @Override
    protected void assignContentLayout(ViewGroup container) {
        // Create the fragment and show it
        HomeMenuSettingsFragment fragment = HomeMenuSettingsFragment.newInstance();
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // Replace removes any fragment already in the container, so calling this hook twice still
        // leaves exactly one settings fragment.
        transaction.replace(R.id.main_activity_container_content, fragment);
        transaction.commit();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This is installed after super.onCreate, so it does not cover anything thrown earlier
        // during base class setup.
        Thread.setDefaultUncaughtExceptionHandler(new ExceptionHandler(this));

        // change action bar layout
        Utils.getInstance().changeStandardActionBar(getSupportActionBar(), this, R.string.menu_user_data);
    }


}
