/*
 * Shows the jobs screen inside the base activity's shared layout. Creation installs a crash
 * handler and puts the jobs title on the action bar. The content hook swaps a new jobs fragment
 * into the content container.
 */
package ch.veldenor.debrunner.activities.jobs;

import android.os.Bundle;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentTransaction;

import ch.veldenor.debrunner.R;
import ch.veldenor.debrunner.commons.DebrunnerLayoutActivity;
import ch.veldenor.debrunner.commons.ExceptionHandler;
import ch.veldenor.debrunner.commons.Utils;
import ch.veldenor.debrunner.views.jobs.JobsFragment;

public class JobsActivity extends DebrunnerLayoutActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This sets the process-wide default handler, so it replaces any handler that an earlier
        // activity installed.
        Thread.setDefaultUncaughtExceptionHandler(new ExceptionHandler(this));

        // change action bar layout
        Utils.getInstance().changeStandardActionBar(getSupportActionBar(), this, R.string.menu_jobs);

    }

    @Override
    protected void assignContentLayout(ViewGroup container) {
        // Create jobs fragment and show it
        JobsFragment jobsFragment = JobsFragment.newInstance();
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.replace(R.id.main_activity_container_content, jobsFragment);
        // No back stack entry is added, so Back leaves the activity. The commit only schedules the
        // swap.
        transaction.commit();
    }


}
