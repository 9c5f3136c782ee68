package ch.veldenor.debrunner.views.geraeteverwaltung;

/**
 * Receives the chosen document as Base64 text together with its file name.
 */
public interface OnSelectedDocumentCallback {
    void onSelectedDocumentChange(String base64Content, String fileName);
}
