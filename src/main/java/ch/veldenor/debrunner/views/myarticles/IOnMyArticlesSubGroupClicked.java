/*
 * Listener receiving the list position of a tapped article subgroup row.
 */
package ch.veldenor.debrunner.views.myarticles;

public interface IOnMyArticlesSubGroupClicked {

    void onArticlesSubGroupClicked(int position);
}
