package ch.veldenor.debrunner.model.geraeteverwaltung;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * This specific Result is provided to get one entry of the employee list
 */

public class EmListResult {

    /**
     * Filled from the "Employee" JSON key; null when the entry has no employee.
     */
    @SerializedName("Employee")
    @Expose
    private Employee employee;

    public Employee getEmployee() {
        return this.employee;
    }
}
