/*
 * Lets the user pick an employee from a list shown in a dialog and reports the chosen ID back
 * through a callback. The callback is both the source of truth for the current selection, via
 * selectedEmployeeId, and the receiver of changes, via onSelectedEmployeeChange. currentEmployee
 * resolves that ID against the held list to produce a display name. onClicked builds a string-list
 * view over the same list, shows it in an alert dialog, and closes the dialog on the first
 * selection.
 */
package ch.veldenor.debrunner.views.geraeteverwaltung;

import android.content.Context;
import android.view.LayoutInflater;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.BaseObservable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableArrayList;

import ch.veldenor.debrunner.R;
import ch.veldenor.debrunner.commons.DebrunnerActivity;
import ch.veldenor.debrunner.databinding.ViewStringListBinding;
import ch.veldenor.debrunner.model.geraeteverwaltung.Employee;
import ch.veldenor.debrunner.views.stringlist.StringListAdapter;
import ch.veldenor.debrunner.views.stringlist.StringListItem;

public class EmployeeChooser extends BaseObservable {

    private Context context;
    public ObservableArrayList<Employee> employeeList;
    private OnSelectEmployeeCallback callback;

    public EmployeeChooser(Context context, OnSelectEmployeeCallback callback) {
        this.context = context;
        this.callback = callback;
        this.employeeList = new ObservableArrayList<>();
    }

    /**
     * Replaces the list reference rather than copying into it, so later calls to currentEmployee
     * and onClicked read whatever list was passed in last.
     */
    public void setEmployeeList(ObservableArrayList<Employee> employeeList) {
        this.employeeList = employeeList;
    }

    /**
     * Linear search for the employee whose ID equals the callback's selected ID; for example, with
     * employees 3 and 7 and a selected ID of 7, it returns employee 7's full name. An empty or
     * null list, a null callback or no match yields "---".
     */
    public String currentEmployee() {

        if(employeeList != null && employeeList.size() > 0) {
            for (Employee t : employeeList) {
                if(callback != null) {
                    if(t.getID() == callback.selectedEmployeeId()) return t.getFullName();
                }
            }
        }

        return "---";
    }

    public void onClicked() {

        ViewStringListBinding stringListBinding = DataBindingUtil.inflate(LayoutInflater.from(context),
                R.layout.view_string_list, null, false);

        stringListBinding.setItemList(employeeList);

        AlertDialog.Builder alertDialogBuilder = DebrunnerActivity.getAlertDialogBuilder();
        alertDialogBuilder.setView(stringListBinding.getRoot());
        // The dialog reference is final so the selection callback set below can dismiss it; the
        // callback is attached after show, on the same binding.
        final AlertDialog alertdialog = alertDialogBuilder.show();

        stringListBinding.setCallback(new StringListAdapter.ItemSelectedCallback() {

            @Override
            public void onItemSelected(int index, StringListItem item) {
                // The dialog closes on every selection, but the ID is reported only when a
                // callback exists and the chosen item is an Employee.
                alertdialog.dismiss();
                if(callback != null && item instanceof Employee) {
                    callback.onSelectedEmployeeChange(((Employee) item).getID());
                }
            }
        });

    }

}
