/*
 * Hosts the form for creating or editing a service history entry: onCreate loads item and history
 * types from the backend, and onCreateView builds a GVServiceInformationViewModel wired to a
 * listener that handles save, cancel, date, history type and document picks. Saving stamps the
 * user's customer number onto the History and pops the back stack once the backend answers, twice
 * when the form was opened from an edit screen. Document picking is split across two calls: the
 * listener stores the callback in docCallback and starts the system picker, and onActivityResult
 * later reads the chosen file, Base64-encodes it and hands it with its display name to that stored
 * callback. After each date, type or document pick the whole binding is invalidated so the view
 * re-reads the view model.
 */
package ch.veldenor.debrunner.views.geraeteverwaltung;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.provider.OpenableColumns;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableArrayList;

import ch.veldenor.debrunner.R;
import ch.veldenor.debrunner.business.geraeteverwaltung.GeraeteverwaltungBackend;
import ch.veldenor.debrunner.business.user.UserBackend;
import ch.veldenor.debrunner.commons.DebrunnerFragment;
import ch.veldenor.debrunner.commons.OnResultCallback;
import ch.veldenor.debrunner.commons.Utils;
import ch.veldenor.debrunner.databinding.FragmentGvServiceInformationBinding;
import ch.veldenor.debrunner.databinding.ViewStringListBinding;
import ch.veldenor.debrunner.model.geraeteverwaltung.GVServiceInformationViewModel;
import ch.veldenor.debrunner.model.geraeteverwaltung.History;
import ch.veldenor.debrunner.model.geraeteverwaltung.Type;
import ch.veldenor.debrunner.views.basket.basketdetail.OnSelectedDateCallback;
import ch.veldenor.debrunner.views.stringlist.StringListAdapter;
import ch.veldenor.debrunner.views.stringlist.StringListItem;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;

/**
 * This [DebrunnerFragment] is used to create/edit a Service Information.
 */
public class GVFragmentServiceInformationDetail extends DebrunnerFragment {
    private static final String LAYOUT_ID_MAIN_CONTENT = "layoutIdMainContent";

    private GVServiceInformationViewModel serviceInformationViewModel;
    /**
     * Application context taken in onCreate, used for backend lookups, the date picker and the
     * type list inflation.
     */
    private Context context;

    /**
     * Kept as a field so the dialog and activity result handlers can call invalidateAll after the
     * view model changes.
     */
    private FragmentGvServiceInformationBinding binding;
    /**
     * Both type lists are fetched once in onCreate and handed to the view model; historyTypes also
     * fills the history type chooser dialog.
     */
    private ObservableArrayList<Type> itemTypes;
    private ObservableArrayList<Type> historyTypes;
    /**
     * Callback from the most recent onPickDocumentClicked; it must be set before onActivityResult
     * receives a document result, because the picked file only arrives there.
     */
    private OnSelectedDocumentCallback docCallback;

    /**
     * Creates new instance of the fragment
     * @param layoutIdMainContent the id of the main content that should be replaced with this fragment
     * @return the created fragment
     */
    public static GVFragmentServiceInformationDetail newInstance(int layoutIdMainContent) {
        GVFragmentServiceInformationDetail fragment = new GVFragmentServiceInformationDetail();
        // The container id travels in the arguments bundle so it survives fragment recreation.
        Bundle args = new Bundle();
        args.putInt(LAYOUT_ID_MAIN_CONTENT, layoutIdMainContent);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Called when fragment was created. Initializes the values
     * @param savedInstanceState the information about the current instance
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Must be assigned before the backend calls below, which take it.
        this.context = getApplicationContext();
        if (getArguments() != null) {
            getArguments().getInt(LAYOUT_ID_MAIN_CONTENT, -1);
        }

        itemTypes = GeraeteverwaltungBackend.getInstance(context).getItemTypes();
        historyTypes = GeraeteverwaltungBackend.getInstance(context).getHistoryTypes();
    }

    /**
     * Creates the view of the fragment
     * @param inflater the inflater that is used for databinding etc.
     * @param container the parent view group
     * @param savedInstanceState (unused)
     * @return the created view
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The binding is inflated with attachToRoot false because the fragment manager adds the
        // returned root to the container.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_gv_service_information, container, false);

        IOnServiceInformationClicked itemClickListener = new IOnServiceInformationClicked() {
            @Override
            public void onSaveClicked(History history, boolean fromEdit) {
                //set customer number
                int custno = UserBackend.getInstance(context).getUserData().get().getCustNo();
                // The customer number of the logged-in user overwrites whatever the history
                // carried before saving.
                history.setCustomernumber(custno);
                //save history
                GeraeteverwaltungBackend.getInstance(context).saveHistory(history, new OnResultCallback<Integer>() {
                    @Override
                    public void onResult(Integer integer) {
                        // Removes this form once the save callback fires; the Integer result is
                        // not inspected.
                        getFragmentManager().popBackStack();

                        if(fromEdit){
                            // When opened from an edit screen, a second pop also removes the entry
                            // below this one, returning the user two levels up.
                            getFragmentManager().popBackStack();
                        }

                    }
                });


            }

            @Override
            public void onCancelClicked() {
                // Cancel pops only this form and saves nothing.
                getFragmentManager().popBackStack();
            }

            @Override
            public void onPickDateClicked(OnSelectedDateCallback onSelectedDateCallback) {
                //Create and show datepicker
                final DatePicker picker = new DatePicker(context);
                picker.setCalendarViewShown(false);
                //Use the selected date as default (if there is a selected date)
                if(onSelectedDateCallback.selectedDate() != null){
                    // The stored date is split as day.month.year: parts [5, 3, y] become
                    // updateDate(y, 2, 5), since DatePicker months start at 0; a string without
                    // two dots would throw here.
                    String[] dateParts = onSelectedDateCallback.selectedDate().split("\\.");
                    picker.updateDate(Integer.parseInt(dateParts[2]), Integer.parseInt(dateParts[1]) - 1, Integer.parseInt(dateParts[0]));
                }

                AlertDialog.Builder builder = new AlertDialog.Builder(GVFragmentServiceInformationDetail.this.getActivity());
                builder.setView(picker);
                // A null listener lets the cancel button close the dialog without touching the
                // callback.
                builder.setNegativeButton(R.string.cancel, null);
                builder.setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        //pass the selected date to the callback
                        String newDate = Utils.getInstance().getDateStringFromParts(picker.getYear(), picker.getMonth(), picker.getDayOfMonth(), true);
                        onSelectedDateCallback.onSelectedDateChange(newDate);

                        binding.invalidateAll();
                    }
                });
                builder.create().show();
            }

            @Override
            public void onPickHistoryTypeClicked(final OnSelectedHistoryTypeCallback callback) {
                // Inflated without a parent because the dialog becomes its parent through setView.
                ViewStringListBinding typeBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.view_string_list, null, false);
                typeBinding.setItemList(historyTypes);

                AlertDialog.Builder builder = new AlertDialog.Builder(GVFragmentServiceInformationDetail.this.getActivity());
                builder.setView(typeBinding.getRoot());

                // The dialog reference is captured so the item callback can dismiss it.
                final AlertDialog dialog = builder.show();

                //set the ItemSelectedCallback:
                //this is called, when an item has been selected
                typeBinding.setCallback(new StringListAdapter.ItemSelectedCallback() {
                    @Override
                    public void onItemSelected(int position, StringListItem item) {
                        dialog.dismiss();

                        // With a null callback the dialog still closes but nothing changes.
                        if(callback != null){
                            // Every list item is cast to Type, which holds since the list shows
                            // historyTypes; only its id is passed on.
                            callback.onSelectedHistoryTypeChange(((Type)item).getId());
                            binding.invalidateAll();
                        }
                    }
                });
            }

            @Override
            public void onPickDocumentClicked(OnSelectedDocumentCallback onSelectedDocumentCallback) {
                // Saved because the result is delivered later to onActivityResult, not returned
                // here.
                docCallback = onSelectedDocumentCallback;

                // Restricted to PDFs; CATEGORY_OPENABLE limits the picker to items that can be
                // opened as a stream, which onActivityResult relies on.
                Intent intent = new Intent(Intent.ACTION_OPEN_DOCUMENT);
                intent.setType("application/pdf");
                intent.addCategory(Intent.CATEGORY_OPENABLE);

                // The request code must match the check in onActivityResult.
                startActivityForResult(Intent.createChooser(intent, "Select a File to Upload"), GVFragmentMain.REQUEST_DOCUMENT_PICK);
            }
        };
        // The view model gets the listener and both type lists and drives the layout through
        // binding.setVm.
        serviceInformationViewModel = new GVServiceInformationViewModel(context, itemClickListener, itemTypes, historyTypes);

        binding.setVm(serviceInformationViewModel);
        return binding.getRoot();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data){
        // Results with any other request code are ignored.
        if(requestCode == GVFragmentMain.REQUEST_DOCUMENT_PICK){
            // A cancelled chooser does nothing.
            if(resultCode == Activity.RESULT_OK){
                // Any exception while reading, encoding or looking up the name lands in the catch
                // below and leaves the form unchanged.
                try{
                    // The whole file is read into memory in 1 KB chunks; read returns -1 at the
                    // end of the stream.
                    ByteArrayOutputStream bos = new ByteArrayOutputStream();
                    byte[] buffer = new byte[1024];

                    try (InputStream inputStream = getActivity().getContentResolver().openInputStream(data.getData())) {
                        for (int len; (len = inputStream.read(buffer)) != -1;)
                            bos.write(buffer, 0, len);
                    }
                    // Base64.DEFAULT inserts line breaks into the encoded text.
                    String encoded = Base64.encodeToString(bos.toByteArray(), Base64.DEFAULT);
                    //Name des Documents bestimmen
                    String fileName;
                    // The display name comes from a query on the same URI; moveToFirst places the
                    // cursor on its row before DISPLAY_NAME is read, and the try block closes the
                    // cursor.
                    try (Cursor returnCursor = this.context.getContentResolver().query(data.getData(), null, null, null, null)) {
                        returnCursor.moveToFirst();
                        fileName = returnCursor.getString(returnCursor.getColumnIndex(OpenableColumns.DISPLAY_NAME));
                    }

                    if(encoded != null){
                        // Passes the encoded content and file name to the callback from the last
                        // pick, then refreshes the binding.
                        docCallback.onSelectedDocumentChange(encoded, fileName);
                        binding.invalidateAll();
                    }
                }catch(Exception ex){

                }
            }
        }
    }
}
