/*
 * Shows the user-data screen by placing a UserDataFragment in the main content container and
 * titling the action bar. Back first unwinds fragment back-stack entries, and only when none are
 * left does it return to the start screen.
 */
package ch.veldenor.debrunner.activities.userdata;

import android.content.Intent;
import android.os.Bundle;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentTransaction;

import ch.veldenor.debrunner.R;
import ch.veldenor.debrunner.activities.start.StartActivity;
import ch.veldenor.debrunner.commons.DebrunnerLayoutActivity;
import ch.veldenor.debrunner.commons.ExceptionHandler;
import ch.veldenor.debrunner.commons.Utils;
import ch.veldenor.debrunner.views.userdata.UserDataFragment;

public class UserDataActivity extends DebrunnerLayoutActivity {

    @Override
    protected void assignContentLayout(ViewGroup container) {
        final UserDataFragment fragment = UserDataFragment.newInstance();
        FragmentTransaction transaction = this.getSupportFragmentManager()
                .beginTransaction();
        // replace removes any fragment already in the container, so this leaves a single
        // UserDataFragment; the transaction is not added to the back stack.
        transaction.replace(R.id.main_activity_container_content, fragment);
        transaction.commit();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The default handler is process-wide, so it receives uncaught exceptions from every
        // thread, not just this screen.
        Thread.setDefaultUncaughtExceptionHandler(new ExceptionHandler(this));

        Utils.getInstance().changeStandardActionBar(getSupportActionBar(), this,
                R.string.menu_user_data);
    }

    @Override
    public void onBackPressed() {

        if (getSupportFragmentManager().getBackStackEntryCount() > 0) {
            getSupportFragmentManager().popBackStack();
        } else {
            Intent intent = new Intent(this, StartActivity.class);
            // With CLEAR_TOP, a StartActivity already in the task is brought forward and the
            // activities above it, this one included, are finished.
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            this.startActivity(intent);
        }
    }


}
