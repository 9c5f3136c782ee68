/*
 * Shows the my articles screen in the shared layout. A my articles fragment fills the content
 * container, and creation installs a crash handler and the matching action bar title.
 */
package ch.veldenor.debrunner.activities.myarticles;

import android.os.Bundle;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentTransaction;

import ch.veldenor.debrunner.R;
import ch.veldenor.debrunner.commons.DebrunnerLayoutActivity;
import ch.veldenor.debrunner.commons.ExceptionHandler;
import ch.veldenor.debrunner.commons.Utils;
import ch.veldenor.debrunner.views.myarticles.MyArticlesMainFragment;

public class MyArticlesActivity extends DebrunnerLayoutActivity {

    @Override
    protected void assignContentLayout(ViewGroup container) {
        // Create the fragment and show it
        MyArticlesMainFragment fragment = MyArticlesMainFragment.newInstance(R.id.main_activity_container_content);
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.replace(R.id.main_activity_container_content, fragment);
        // There is no back stack entry, so pressing Back closes this activity instead of undoing
        // the fragment swap.
        transaction.commit();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This replaces the global default handler for every thread that has no handler of its
        // own.
        Thread.setDefaultUncaughtExceptionHandler(new ExceptionHandler(this));

        // change action bar layout
        Utils.getInstance().changeStandardActionBar(getSupportActionBar(), this, R.string.menu_my_articles);
    }
}
