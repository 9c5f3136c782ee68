package ch.veldenor.debrunner.views.stringlist;

/**
 * An entry of a string list dialog (view_string_list). Besides its texts, an entry tells which of
 * the row icons it shows.
 */
public interface StringListItem {

    /**
     * Text of the row in the list, may span several lines.
     */
    String getListDisplayString();

    /**
     * Text shown in the chooser field once the entry is selected.
     */
    String getDisplayStringOneLine();

    /**
     * Bold rows stand out, e.g. the entry that creates a new basket.
     */
    boolean isBold();

    boolean showBasketFirmaIcon();

    boolean showBasketPersonIcon();

    boolean showConstructionsiteIcon();

    boolean showInnightIcon();

    boolean showSamedayIcon();
}
