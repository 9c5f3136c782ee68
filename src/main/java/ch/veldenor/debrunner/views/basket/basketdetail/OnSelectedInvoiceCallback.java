/*
 * Holds a selected invoice id and receives changes to it.
 */
package ch.veldenor.debrunner.views.basket.basketdetail;

public interface OnSelectedInvoiceCallback {

    int selectedInvoiceId();
    void onSelectedInvoiceChange(int id);

}
