/*
 * Listener receiving the list position of a tapped article group row.
 */
package ch.veldenor.debrunner.views.myarticles;

public interface IOnMyArticlesGroupClicked {

    void onArticlesGroupClicked(int position);
}
