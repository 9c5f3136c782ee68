/*
 * Lets a picker read the current employee id and report a changed one.
 */
package ch.veldenor.debrunner.views.geraeteverwaltung;

public interface OnSelectEmployeeCallback {
    int selectedEmployeeId();
    void onSelectedEmployeeChange(int employeeId);
}
