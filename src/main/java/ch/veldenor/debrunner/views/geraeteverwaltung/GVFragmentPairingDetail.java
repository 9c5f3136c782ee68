/*
 * Provides a screen whose buttons start barcode and NFC scans, open service information and
 * reservation views, and take, preview and upload a photo for the current tool, vehicle or
 * container. onCreateView builds one IOnPairingClicked listener, hands it to GVPairingViewModel
 * and binds the model, so every button action runs through that listener. Taking a photo first
 * needs the camera permission. The capture is written to a temporary file whose URI and path are
 * kept in fields. onActivityResult then loads, scales and rotates the image and shows it as a
 * preview, which the save action compresses, encodes and uploads through the backend.
 */
package ch.veldenor.debrunner.views.geraeteverwaltung;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Base64;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableArrayList;
import androidx.fragment.app.FragmentTransaction;

import ch.veldenor.debrunner.R;
import ch.veldenor.debrunner.activities.geraeteverwaltung.GVNfcScanActivity;
import ch.veldenor.debrunner.activities.geraeteverwaltung.TransferSmallCaptureActivity;
import ch.veldenor.debrunner.business.AlertManager;
import ch.veldenor.debrunner.business.geraeteverwaltung.GeraeteverwaltungBackend;
import ch.veldenor.debrunner.commons.DebrunnerActivity;
import ch.veldenor.debrunner.commons.DebrunnerFragment;
import ch.veldenor.debrunner.commons.OnResultCallback;
import ch.veldenor.debrunner.commons.Utils;
import ch.veldenor.debrunner.databinding.FragmentGvPairingBinding;
import ch.veldenor.debrunner.model.geraeteverwaltung.GVPairingViewModel;
import ch.veldenor.debrunner.model.geraeteverwaltung.Type;

import com.google.zxing.integration.android.IntentIntegrator;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;

public class GVFragmentPairingDetail extends DebrunnerFragment {

    // Fragment-Argument, welches die ID des Layouts zum Anzeigen Fragments übergeben wird
    private static final String LAYOUT_ID_MAIN_CONTENT = "layoutIdMainContent";

    // Constants for opening Camera App

    private static final int REQUEST_CODE = 1;
    static final int REQUEST_IMAGE_CAPTURE = 1;

    private FragmentGvPairingBinding binding;

    // Die ID des Layouts zum Anzeigen der Fragments
    private int layoutIdMainContent;

    /**
     * Set to false in onCreate when the device lacks the NFC feature; the NFC button then shows an
     * info dialog instead of starting a scan.
     */
    private boolean nfcsupported = true;
    /**
     * Application context taken in onCreate, used for the backend, the FileProvider authority, the
     * permission check and reading the captured image.
     */
    private Context context = null;
    /**
     * Both are filled by openTakeImageIndent before the camera starts and read in
     * onActivityResult: the URI to load the bitmap, and the path to read EXIF data on API 23 and
     * below.
     */
    private Uri imageUri;
    private String imagePath;

    private GVPairingViewModel geraeteverwaltungViewModel;

    /**
     * Statische Erzeugungsmethode der Klasse.
     *
     * @param layoutIdMainContent ID des Layouts zum Anzeigen des Fragments.
     * @return Objekt nach dem Pattern "Fabrik Methode".
     */
    public static GVFragmentPairingDetail newInstance(int layoutIdMainContent) {
        // Das Fragment erzeugen
        GVFragmentPairingDetail fragment = new GVFragmentPairingDetail();

        // Das Fragment benötigte Argumente übergeben
        Bundle args = new Bundle();
        args.putInt(LAYOUT_ID_MAIN_CONTENT, layoutIdMainContent);
        fragment.setArguments(args);

        return fragment;
    }

    protected IOnGVToolItemClicked itemClickListener;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Prüfen, ob die benötigten Argumente vorhanden sind
        context = getApplicationContext();
        if (getArguments() != null) {
            // Die übergebenen Parameter aus dem Fragment lesen
            layoutIdMainContent = getArguments().getInt(LAYOUT_ID_MAIN_CONTENT, -1);
        }

        if (!getApplicationContext().getPackageManager().hasSystemFeature(PackageManager.FEATURE_NFC)) {
            this.nfcsupported = false;
        }
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Das Layout inflaten und initialisieren
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_gv_pairing, container, false);

        IOnPairingClicked detailClicklistener = new IOnPairingClicked() {
            @Override
            public void onCameraScanClicked() {
                FragmentTransaction transaction = getFragmentManager().beginTransaction();
                // The integrator is built on the hosting activity, so the scan result reaches the
                // activity's onActivityResult, not this fragment's.
                IntentIntegrator qrInt = new IntentIntegrator(GVFragmentPairingDetail.this.getActivity());
                qrInt.setDesiredBarcodeFormats(Utils.getInstance().getScanncodeTypes(getApplicationContext()));
                qrInt.setOrientationLocked(true);
                qrInt.setCaptureActivity(TransferSmallCaptureActivity.class);
                qrInt.addExtra("from", false);
                qrInt.setPrompt("");
                qrInt.initiateScan();
                transaction.commit();
            }

            @Override
            public void onNfcScanClicked() {
                if (nfcsupported) {
                    Intent startNfcScan = new Intent(getApplicationContext(), GVNfcScanActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putBoolean("from", false);
                    startNfcScan.putExtras(bundle);
                    // Started for a result so the outcome comes back through this fragment's
                    // onActivityResult; FLAG_ACTIVITY_SINGLE_TOP reuses an instance already on top
                    // of the stack.
                    startActivityForResult(startNfcScan.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP), 1);

                } else {
                    // Without NFC hardware only an informational dialog appears; it cannot be
                    // cancelled by tapping outside, and its OK button just dismisses it.
                    AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                    builder.setTitle(R.string.srm_title_nfc_info);
                    builder.setCancelable(false);
                    builder.setMessage(R.string.srm_no_nfc_info);
                    builder.setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {

                        }
                    });
                    builder.create().show();
                }
            }

            @Override
            public void onServiceInformationsClicked(int id, int type) {
                // When offline, nothing is requested and only an alert is shown.
                if (Utils.getInstance().isDeviceOnline()) {
                    // Item types are loaded first and history types only in that request's
                    // callback, so the service information fragment opens after both have
                    // returned; neither result is used here.
                    GeraeteverwaltungBackend.getInstance(context).getItemTypes(new OnResultCallback<ObservableArrayList<Type>>() {
                        @Override
                        public void onResult(ObservableArrayList<Type> data) {
                            GeraeteverwaltungBackend.getInstance(context).getHistoryTypes(new OnResultCallback<ObservableArrayList<Type>>() {
                                @Override
                                public void onResult(ObservableArrayList<Type> res) {
                                    GVFragmentServiceInformationDetail detail = GVFragmentServiceInformationDetail.newInstance(layoutIdMainContent);
                                    FragmentTransaction ft2 = getFragmentManager().beginTransaction();
                                    ft2.replace(layoutIdMainContent, detail);
                                    ft2.addToBackStack("main").commit();

                                    // Hidden only after both requests have returned and the
                                    // transaction is committed.
                                    DebrunnerActivity.hideLoadingDialog();
                                }
                            });
                        }
                    });
                } else {
                    AlertManager alm = AlertManager.getInstance(context);
                    alm.showDialog(R.string.dialog_db_up_to_date_title, R.string.dialog_no_internet, R.string.ok);
                }


            }

            // The request code 200 used by requestPermission is the one matched in
            // onRequestPermissionsResult.
            private boolean checkPermission() {
                return (ContextCompat.checkSelfPermission(context, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED);
            }

            private void requestPermission() {
                requestPermissions(new String[]{Manifest.permission.CAMERA}, 200);
            }


            @Override
            public void onTakeImageClicked() {
                // Without the permission, only the request is made; the capture starts after a
                // grant, when onRequestPermissionsResult calls this method again.
                if (!checkPermission()) {
                    requestPermission();
                } else {
                    openTakeImageIndent();
                }
            }

            public void openTakeImageIndent() {
                // Create the camera_intent ACTION_IMAGE_CAPTURE it will open the camera for capture the image

                Intent camera_intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);

                // Start the activity with camera_intent, and request pic id
                if (camera_intent.resolveActivity(getActivity().getPackageManager()) != null) {

                    // Reached only when some app can handle ACTION_IMAGE_CAPTURE, otherwise the
                    // tap does nothing. Any failure while creating the file or URI is only logged,
                    // and no camera starts.
                    File photoFile = null;
                    try {

                        File storageDir = getActivity().getExternalFilesDir(Environment.DIRECTORY_PICTURES);
                        // The camera app writes the full-size capture into this new temporary file
                        // in the app-specific pictures directory.
                        photoFile = File.createTempFile("preview", ".jpg", storageDir
                                /* directory */
                        );


                        // The authority is the package name plus ".provider"; the camera app
                        // writes to the file through this content URI rather than a raw file path.
                        imageUri = FileProvider.getUriForFile(
                                context,
                                context.getApplicationContext()
                                        .getPackageName() + ".provider", photoFile);

                        camera_intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
                        imagePath = photoFile.getAbsolutePath();

                        startActivityForResult(camera_intent, REQUEST_CODE);
                    } catch (Exception e) {
                        Log.d("Error taking picture:", e.getMessage());
                    }
                }
            }

            @Override
            public void onSaveImageClicked(Bitmap image) {
                DebrunnerActivity.showLoadingDialog();

                String targetType;
                int targetId;
                // The target is the first one set among tool, vehicle and container; when neither
                // tool nor vehicle is set, the container is used and must then be non-null.
                if (geraeteverwaltungViewModel.getCurrentTool() != null) {
                    targetType = "tool";
                    targetId = geraeteverwaltungViewModel.getCurrentTool().id;
                } else if (geraeteverwaltungViewModel.getCurrentVehicle() != null) {
                    targetType = "vehicle";
                    targetId = geraeteverwaltungViewModel.getCurrentVehicle().id;
                } else {
                    targetType = "container";
                    targetId = geraeteverwaltungViewModel.getCurrentContainer().id;

                }


                ByteArrayOutputStream baos = new ByteArrayOutputStream();
                // JPEG at quality 40 keeps the upload small; the bytes are then sent as Base64
                // text.
                image.compress(Bitmap.CompressFormat.JPEG, 40, baos);
                byte[] imageBytes = baos.toByteArray();

                String imageText = Base64.encodeToString(imageBytes, Base64.DEFAULT);
                // Only the Base64 string is needed from here on, so the bitmap's memory is
                // released right after encoding.
                image.recycle();

                // "preview.jpg" is sent as the file name whatever the temporary file was called.
                GeraeteverwaltungBackend.getInstance(context).uploadImage(imageText, targetType, targetId, "preview.jpg", new OnResultCallback<Boolean>() {
                    @Override
                    public void onResult(Boolean result) {
                        android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(getActivity());

                        // On success, the OK button clears the preview in the model and
                        // invalidateAll refreshes every binding; on failure, the dialog only
                        // closes.
                        if (result) {
                            builder.setTitle(R.string.hint);
                            builder.setMessage(R.string.srm_image_upload_ok);
                            builder.setNeutralButton(R.string.ok, new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int which) {
                                    geraeteverwaltungViewModel.setPreviewImage(null);
                                    binding.invalidateAll();

                                }
                            });
                            builder.show();
                        } else {
                            builder.setTitle(R.string.hint);
                            builder.setMessage(R.string.srm_image_upload_fail);
                            builder.setNeutralButton(R.string.ok, new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int which) {

                                }
                            });
                            builder.show();
                        }
                    }
                });
            }

            @Override
            public void onAddReservationClicked() {
                // Uses the parent fragment manager and keeps this screen on the back stack under
                // "reservationEdit".
                FragmentTransaction ft = getParentFragmentManager().beginTransaction();
                GVFragmentMyReservationDetail detail = GVFragmentMyReservationDetail.newInstance(layoutIdMainContent, true);
                ft.replace(layoutIdMainContent, detail);
                ft.addToBackStack("reservationEdit").commit();
            }
        };
        // The model keeps the listener, which is how onRequestPermissionsResult reaches it again
        // through getiOnPairingClicked.
        geraeteverwaltungViewModel = new GVPairingViewModel(context, detailClicklistener);

        // Die Ansicht binden
        binding.setVm(geraeteverwaltungViewModel);
        // Die View zurückliefern
        return binding.getRoot();
    }



    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent result) {

        // Only a capture ending with RESULT_OK is handled; a cancelled capture leaves the current
        // preview as it was.
        if (requestCode == REQUEST_CODE) {

            if (resultCode == Activity.RESULT_OK) {
                try {

                    Bitmap preview = MediaStore.Images.Media.getBitmap(this.getActivity().getContentResolver(), imageUri);

                    // check old size more than 2048 x 2048 -> resize to 2048

                    if (preview.getWidth() > 2048 || preview.getHeight() > 2048) {

                        // Scaling keeps the aspect ratio with the longer side at 2048. For
                        // example, 4000x3000 gives a height of 2048*(3000/4000)=1536, so the
                        // result is 2048x1536. Images within 2048 on both sides are not scaled.
                        double width = preview.getWidth();
                        double height = preview.getHeight();

                        // if equals
                        if (preview.getHeight() == preview.getWidth()) {
                            preview = Bitmap.createScaledBitmap(preview, 2048, 2048, true);

                            // if width is > heigth
                        } else if (preview.getWidth() > preview.getHeight()) {
                            height = 2048 * (height / width);
                            preview = Bitmap.createScaledBitmap(preview, 2048, (int) height, true);

                        } else {
                            width = 2048 * (width / height);
                            preview = Bitmap.createScaledBitmap(preview, (int) width, 2048, true);
                        }

                    }


                    // EXIF data is read from the captured file itself, since the scaled bitmap
                    // carries no such tags.
                    ExifInterface ei;
                    // ExifInterface reads from a stream only from API 24 on, so older versions use
                    // the file path of the capture.
                    if (Build.VERSION.SDK_INT > 23) {
                        InputStream imageStream = context.getContentResolver().openInputStream(imageUri);
                        ei = new ExifInterface(imageStream);
                        imageStream.close();

                    } else {
                        ei = new ExifInterface(imagePath);
                    }
                    // A missing tag yields ORIENTATION_UNDEFINED, which, like NORMAL and the
                    // mirrored values, leaves the bitmap unrotated.
                    int orientation = ei.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_UNDEFINED);

                    // rotate the image according to its EXIF orientation
                    switch (orientation) {

                        case ExifInterface.ORIENTATION_ROTATE_90:
                            preview = rotateImage(preview, 90);
                            break;

                        case ExifInterface.ORIENTATION_ROTATE_180:
                            preview = rotateImage(preview, 180);
                            break;

                        case ExifInterface.ORIENTATION_ROTATE_270:
                            preview = rotateImage(preview, 270);
                            break;

                        case ExifInterface.ORIENTATION_NORMAL:
                        default:
                            break;
                    }

                    geraeteverwaltungViewModel.setPreviewImage(preview);
                    binding.invalidateAll();

                    // Scrolls so the save button's bottom edge comes into view. Any exception
                    // above, including an unreadable file, is shown as a toast with its message
                    // instead.
                    binding.pairingScrollview.scrollTo(0, binding.btnSaveImage.getBottom());

                } catch (Exception e) {
                    Toast.makeText(context, e.getMessage(), Toast.LENGTH_LONG).show();
                }


                // Added even when loading failed; once attached, the listener scrolls the view
                // fully down on every later layout change.
                binding.pairingScrollview.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
                    @Override
                    public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {

                        ((ScrollView) v).fullScroll(View.FOCUS_DOWN);
                    }
                });
            }
        }
    }

    public GVPairingViewModel getGeraeteverwaltungViewModel() {
        return geraeteverwaltungViewModel;
    }

    /**
     * Rotates into a new filtered bitmap; for 90 and 270 degrees, width and height swap, so
     * 2048x1536 becomes 1536x2048.
     */
    public static Bitmap rotateImage(Bitmap source, float angle) {

        Matrix matrix = new Matrix();
        matrix.postRotate(angle);
        return Bitmap.createBitmap(source, 0, 0, source.getWidth(), source.getHeight(),
                matrix, true);

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        switch (requestCode) {
            case 200:
                // An empty grantResults array, as on an interrupted request, counts as denied, and
                // a denial does nothing further.
                boolean granted = grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED;
                if (granted) {
                    getGeraeteverwaltungViewModel().getiOnPairingClicked().onTakeImageClicked();
                }
                break;
        }
    }
}
