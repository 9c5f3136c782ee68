/*
 * Shows one Standorte location passed in as a serialized argument and binds it to the detail
 * layout. Click handlers turn its data into intents: the map button opens a geo URI through an app
 * chooser, the mail button a mailto chooser, and the phone text the dialer. It also adds the
 * search menu, whose entry starts SearchActivity.
 */
package ch.veldenor.debrunner.views.locations.detail;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.view.menu.MenuBuilder;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import ch.veldenor.debrunner.R;
import ch.veldenor.debrunner.commons.SearchActivity;
import ch.veldenor.debrunner.databinding.FragmentLocationDetailBinding;
import ch.veldenor.debrunner.model.locations.Standorte;

public class LocationDetailFragment extends Fragment {

    private static final String ARG_MODEL = "locationmodel";

    private View rootView;
    private Standorte locationViewModel;
    private Button mapButton;
    private Button mailButton;
    private TextView telContent;

    public static LocationDetailFragment newInstance(Standorte standort) {
        LocationDetailFragment locationDetailFragment = new LocationDetailFragment();
        Bundle args = new Bundle();
        // Passing the location through arguments lets it be restored when the system recreates the
        // fragment.
        args.putSerializable(ARG_MODEL, standort);
        locationDetailFragment.setArguments(args);
        return locationDetailFragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {
        // Needed so that this fragment's options menu callbacks are called.
        setHasOptionsMenu(true);

        // Without arguments the location stays null. The binding then gets null, and each click
        // handler dereferences it, so the first click throws NullPointerException.
        if (getArguments() != null) {
            locationViewModel = (Standorte) getArguments().getSerializable(ARG_MODEL);
        }
        FragmentLocationDetailBinding locationsDetailBinding = DataBindingUtil.inflate(
                inflater,
                R.layout.fragment_location_detail,
                container,
                false
        );
        locationsDetailBinding.setLocationdetail(locationViewModel);

        rootView = locationsDetailBinding.getRoot();
        mapButton = rootView.findViewById(R.id.mapbutton);
        mailButton = rootView.findViewById(R.id.mailbutton);
        telContent = rootView.findViewById(R.id.telcontent);

        mapButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                Intent mapIntent;

                mapIntent = new Intent(android.content.Intent.ACTION_VIEW);
                Intent chooser = Intent.createChooser(mapIntent, "Choose a Map app");

                // The geo scheme reads the first value as latitude and the second as longitude.
                // With getBreite 47.0 and getLaenge 7.5 the URI becomes geo:47.0,7.5?q= followed
                // by the title, a space and the address, so the map app searches for the named
                // place.
                String geoLocaton = "geo:" + locationViewModel.getBreite() + "," + locationViewModel.getLaenge();
                mapIntent.setData(Uri.parse(geoLocaton + "?q=" + locationViewModel.getDetailTitle() + " " + locationViewModel.getAddresse()));

                startActivity(chooser);
            }
        });
        mailButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(final View view) {
                Intent i = new Intent(Intent.ACTION_SENDTO);
                // ACTION_SENDTO with a bare mailto: URI limits the targets to apps that handle
                // mailto. The recipient goes in EXTRA_EMAIL, which expects a String array.
                i.setData(Uri.parse("mailto:"));
                String recipient = locationViewModel.getMail();
                i.putExtra(Intent.EXTRA_EMAIL, new String[] { recipient });
                try {
                    startActivity(Intent.createChooser(i, "Send mail..."));
                } catch (android.content.ActivityNotFoundException e) {
                    Toast.makeText(getActivity(), "Sie haben kein Mailapp installiert.",Toast.LENGTH_SHORT).show();
                }
            }
        });
        telContent.setOnClickListener(new View.OnClickListener() {
            public void onClick(final View view) {
                // Whitespace around the number is trimmed. ACTION_DIAL only fills in the dialer
                // and does not place the call.
                String phone = "tel:" + locationViewModel.getTelefon().trim();
                Intent intent = new Intent(Intent.ACTION_DIAL);
                intent.setData(Uri.parse(phone));
                startActivity(intent);
            }
        });
        return rootView;
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);

        // Only the support MenuBuilder offers setOptionalIconsVisible, which also shows icons for
        // entries in the overflow menu.
        if (menu instanceof MenuBuilder){
            MenuBuilder m = (MenuBuilder) menu;
            m.setOptionalIconsVisible(true);
        }

        this.getActivity().getMenuInflater().inflate(R.menu.search_menu, menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Get item selected and deal with it
        if (item.getItemId() == R.id.searchmenubutton) {
            // FLAG_ACTIVITY_CLEAR_TOP: if a SearchActivity already runs in this task, the
            // activities above it are cleared instead of stacking another copy.
            startActivity(new Intent(getContext(), SearchActivity.class).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
        }
        //called when an item is clicked

        return true;
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu){
        // findItem relies on search_menu having been inflated in onCreateOptionsMenu. The boolean
        // resource can differ between resource qualifiers.
        menu.findItem(R.id.searchmenubutton).setVisible(
                getResources().getBoolean(R.bool.portrait_allowed));
    }
}
