/*
 * Holds the .NET-style date string for DeliveryDateChooser and receives the converted pick.
 */
package ch.veldenor.debrunner.views.basket.basketdetail;

public interface OnSelectedDateCallback {

    String selectedDate();
    void onSelectedDateChange(String date);

}
