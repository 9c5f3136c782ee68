/*
 * Callback that receives a commission id once a commission check succeeds.
 */
package ch.veldenor.debrunner.commons;

public interface IOnSuccessCheckCommission {

    void onSuccessCheckCommission(String commissionId);

}
