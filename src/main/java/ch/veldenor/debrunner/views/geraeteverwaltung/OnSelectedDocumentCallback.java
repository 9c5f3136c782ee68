package ch.veldenor.debrunner.views.geraeteverwaltung;

/**
 * Receives the chosen document as the file together with its fileletters value.
 */
public interface OnSelectedDocumentCallback {
    void onSelectedDocumentChange(String file, String fileletters);
}
