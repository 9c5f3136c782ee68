/*
 * Builds and shows AlertDialogs from string resource IDs, each overload combining a title, a
 * message, one to three buttons or a custom View. Builders come from
 * DebrunnerActivity.getAlertDialogBuilder(), except in one overload that builds from a passed
 * Context. Button clicks reach the caller as an OnResultCallback<Integer> code, as an
 * ISuccessCallback, or not at all. The code a given button sends differs between overloads, so
 * callers must check the method they use. Formatted messages resolve against the Context stored at
 * construction or one passed in, and the two View-only overloads keep their dialog in a field that
 * callers read through getAlertdialog().
 */
package ch.veldenor.debrunner.business;

import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.view.WindowManager;

import androidx.appcompat.app.AlertDialog;

import ch.veldenor.debrunner.business.basket.ISuccessCallback;
import ch.veldenor.debrunner.commons.DebrunnerActivity;
import ch.veldenor.debrunner.commons.OnResultCallback;

public class AlertManager {

    /**
     * Shared instance, created on the first getInstance call and null until then.
     */
    private static AlertManager ourInstance;
    /**
     * Context used to resolve formatted message resources in the overloads that take no Context
     * argument.
     */
    private Context contextLocal;

    /**
     * Last dialog shown by either View-only overload; null until one of them runs, and overwritten
     * by each later call.
     */
    private AlertDialog alertdialog;

    /**
     * Public, so callers may also create separate instances, each bound to its own context rather
     * than the shared one.
     */
    public AlertManager(Context contextLocal) {
        this.contextLocal = contextLocal;
    }

    /**
     * Creates the shared instance lazily: only the first caller's context is stored, and later
     * calls return the same object and ignore their argument.
     */
    public static AlertManager getInstance(final Context context) {
        if (ourInstance == null)
            ourInstance = new AlertManager(context);
        return ourInstance;

    }

    /**
     * Generiert einen AlertDialog und legt einen CallBack für den NeutralButton rein
     *
     * @param titleResourceID     ResourceID für den Titel
     * @param message             ResourceID für die Nachricht
     */
    public void showDialog(final int titleResourceID, final int message, final int neutralButtonString, final OnResultCallback<Integer> callback) {
        // The neutral button reports 1. Because setCancelable(false) below blocks Back and outside
        // touches, the user can leave only through that button.
        AlertDialog.Builder alertDialogBuilder = DebrunnerActivity.getAlertDialogBuilder();
        alertDialogBuilder.setTitle(titleResourceID);
        alertDialogBuilder.setMessage(message);
        alertDialogBuilder.setNeutralButton(neutralButtonString, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                callback.onResult(1);
            }
        });
        alertDialogBuilder.setCancelable(false);
        // show() on the builder creates and displays the dialog in one step; the dialog is not
        // kept.
        alertDialogBuilder.show();
    }


    /**
     * Erzeugt einen Dialog mit einem Message, Der MessageID und einer StringID für den Neutralbutton
     */
    public void showDialog(final int message,
                           final int neutralButtonString,
                           final OnResultCallback<Integer> callback) {
        // There is no setCancelable call here, unlike the titled variant, so whether Back closes
        // the dialog without a callback depends on the supplied builder.
        AlertDialog.Builder alertDialogBuilder = DebrunnerActivity.getAlertDialogBuilder();
        alertDialogBuilder.setTitle("");
        alertDialogBuilder.setMessage(message);
        alertDialogBuilder.setNeutralButton(neutralButtonString, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                callback.onResult(1);
            }
        });
        alertDialogBuilder.show();
    }


    /**
     * Generiert einen Dialog mit einem Title, einem Message und einer NeutralButton
     * Es ist kein Callback notwendig. Man kann den Dialog nur wegklicken.
     *
     * @param titleResourceID     ResourceID für den Titel
     */
    public void showDialog(final int titleResourceID, final int message, final int neutralButtonString) {
        AlertDialog.Builder alertDialogBuilder = DebrunnerActivity.getAlertDialogBuilder();
        alertDialogBuilder.setTitle(titleResourceID);
        alertDialogBuilder.setMessage(message);
        // The empty listener makes the button only close the dialog; nothing is reported back.
        alertDialogBuilder.setNeutralButton(neutralButtonString, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
            }
        });
        alertDialogBuilder.show();
    }


    /**
     * Negativer und positiver Button, wobei im Message noch ein String enthalten ist
     */
    public void showDialog(final int titleResourceID, final int message,
                           final String deleteString,
                           final int positiveButtonString,
                           final int negativeButtonString, final OnResultCallback<Integer> callback) {
        AlertDialog.Builder alertDialogBuilder = DebrunnerActivity.getAlertDialogBuilder();
        alertDialogBuilder.setTitle(titleResourceID);
        // getString treats the message resource as a format string with deleteString as its single
        // argument; e.g. a resource "Delete %1$s?" with "Basket" gives "Delete Basket?".
        alertDialogBuilder.setMessage(contextLocal.getString(message, deleteString));
        // In this overload the negative button reports 0 and the positive button reports 1.
        alertDialogBuilder.setNegativeButton(negativeButtonString, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                callback.onResult(0);
            }
        });
        alertDialogBuilder.setPositiveButton(positiveButtonString, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                callback.onResult(1);
            }
        });
        AlertDialog alertDialog = alertDialogBuilder.create();
        alertDialog.show();
    }

    /**
     * Erzeugt einen Dialog mit titel, text, negativer und positiver Button
     * Die Callback gibt zurück anhand von 0 (negativ) und 1 (positiv) welcher Button geclickt wurde
     */
    public void showDialog(final int titleResourceID, final int message,
                           final int positiveButtonString,
                           final int negativeButtonString, final OnResultCallback<Integer> callback) {
        AlertDialog.Builder alertDialogBuilder = DebrunnerActivity.getAlertDialogBuilder();
        alertDialogBuilder.setTitle(titleResourceID);
        alertDialogBuilder.setMessage(message);
        alertDialogBuilder.setNegativeButton(negativeButtonString, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                callback.onResult(0);
            }
        });
        alertDialogBuilder.setPositiveButton(positiveButtonString, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                callback.onResult(1);
            }
        });
        AlertDialog alertDialog = alertDialogBuilder.create();
        alertDialog.show();
    }

    /**
     * Has a single positive button, labelled by the resource deleteString, that reports 1; the
     * message is formatted with s. With no other button, closing by Back or an outside touch (if
     * the builder allows it) reports nothing.
     */
    public void showDialog(final int titleResourceID, final int message, final int deleteString,
                           final String s, final OnResultCallback<Integer> callback) {
        AlertDialog.Builder alertDialogBuilder = DebrunnerActivity.getAlertDialogBuilder();
        alertDialogBuilder.setTitle(titleResourceID);
        alertDialogBuilder.setMessage(contextLocal.getString(message, s));
        alertDialogBuilder.setPositiveButton(deleteString, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                callback.onResult(1);
            }
        });
        AlertDialog alertDialog = alertDialogBuilder.create();
        alertDialog.show();
    }

    /**
     * Erstellt einen Dialog mit neutralen, negativen und positiven IDs und die Callbacks für die Buttons
     */

    public void showDialog(final int titleResourceID, final int message,
                           final int positiveButtonString,
                           final int negativeButtonString, final int neutralButtonString, final OnResultCallback<Integer> callback) {
        AlertDialog.Builder alertDialogBuilder = DebrunnerActivity.getAlertDialogBuilder();
        alertDialogBuilder.setTitle(titleResourceID);
        alertDialogBuilder.setMessage(message);
        // The codes here are 2 for negative, 1 for positive and 3 for neutral, unlike the
        // two-button overloads, where negative is 0.
        alertDialogBuilder.setNegativeButton(negativeButtonString, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                callback.onResult(2);
                // dismiss runs after the callback, so the dialog is still showing while the
                // callback executes.
                dialog.dismiss();
            }
        });
        alertDialogBuilder.setPositiveButton(positiveButtonString, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                callback.onResult(1);
            }
        });
        alertDialogBuilder.setNeutralButton(neutralButtonString, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                callback.onResult(3);
            }
        });
        AlertDialog alertDialog = alertDialogBuilder.create();
        alertDialog.show();
    }

    /**
     * Generiert einen Dialog mit einer View. Buttontexte sind frei wählbar. Der Callback
     * liefert 1, wenn Button 1 geklickt wurde; Button 2 schliesst den Dialog ohne Callback.
     * 
     * @param view View, die in einem Dialog nachgeladen werden soll
     * @param button1 Text des Buttons 1
     * @param button2 Text des Buttons 2
     * @param callback Callback
     */
    public void showDialog(final View view, final int button1,
                           final int button2,
                           final OnResultCallback<Integer> callback) {
        AlertDialog.Builder alertDialogBuilder = DebrunnerActivity.getAlertDialogBuilder();
        alertDialogBuilder.setView(view);
        // A null listener gives a button that only dismisses the dialog, so the callback hears
        // nothing for button2.
        alertDialogBuilder.setNegativeButton(button2, null);
        alertDialogBuilder.setPositiveButton(button1, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                callback.onResult(1);
            }
        });
        AlertDialog alertDialog = alertDialogBuilder.create();
        // getWindow() is available once create() has run. The mode is set before show() so the
        // window resizes when the soft keyboard opens, keeping input fields in the view visible.
        alertDialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        alertDialog.show();
    }

    /**
     * Erstellt einen Dialog, der mit einer View nachgeladen wird
     */
    public void showDialog(View view) {
        AlertDialog.Builder alertDialogBuilder = DebrunnerActivity.getAlertDialogBuilder();
        alertDialogBuilder.setView(view);
        // This overload has no buttons or callback, so the returned dialog is stored and callers
        // can reach it later through getAlertdialog().
        alertdialog = alertDialogBuilder.show();
    }


    public void showDialog(View view, Context context) {
        // Builds from the given context instead of the shared builder source, so the dialog takes
        // that context's theme and window.
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(context);
        alertDialogBuilder.setView(view);
        alertdialog = alertDialogBuilder.show();
    }

    /**
     * Erstellt einen ALertDialog mit titel, message und neutralem Button
     * Beim Klick auf den Button liefert der Callback 0.
     */
    public void showDialog(final int titleResourceID, final int message, final int neutralButtonString, final boolean cancel,
                           final OnResultCallback<Integer> callback) {
        AlertDialog.Builder alertDialogBuilder = DebrunnerActivity.getAlertDialogBuilder();
        alertDialogBuilder.setTitle(titleResourceID);
        // cancel decides whether Back or an outside touch can close the dialog. Closing it that
        // way skips the callback, which reports 0 only on a neutral click.
        alertDialogBuilder.setCancelable(cancel);
        alertDialogBuilder.setMessage(message);
        alertDialogBuilder.setNeutralButton(neutralButtonString, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                callback.onResult(0);
            }
        });
        AlertDialog alertDialog = alertDialogBuilder.create();
        alertDialog.show();
    }

    /**
     * Erzeugt einen Dialog mit einer Nachrichtenstring enthaltener Nachricht
     */
    public void showDialog(final int titleResourceID, final int message, final int neutralButtonString, String Message, Context context) {
        AlertDialog.Builder alertDialogBuilder = DebrunnerActivity.getAlertDialogBuilder();
        alertDialogBuilder.setTitle(titleResourceID);
        // The message resource is formatted with Message as its argument, resolved against the
        // passed context rather than contextLocal.
        alertDialogBuilder.setMessage(context.getString(message, Message));
        alertDialogBuilder.setNeutralButton(neutralButtonString, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
            }
        });
        alertDialogBuilder.create().show();
    }


    /**
     * Works like the previous overload, but the neutral button calls callback.onSuccess(true)
     * instead of just closing.
     */
    public void showDialogwithCallback(final int titleResourceID, final int message, final int neutralButtonString, String Message,
                                       Context context, final ISuccessCallback callback) {
        AlertDialog.Builder alertDialogBuilder = DebrunnerActivity.getAlertDialogBuilder();
        alertDialogBuilder.setTitle(titleResourceID);
        alertDialogBuilder.setMessage(context.getString(message, Message));
        alertDialogBuilder.setNeutralButton(neutralButtonString, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

                // Only a neutral click reaches the callback, and it always passes true; closing
                // the dialog any other way reports nothing.
                callback.onSuccess(true);
            }
        });
        alertDialogBuilder.create().show();
    }


    /**
     * The message resource mvpDescription takes two format arguments, s then string; e.g. a
     * resource "%1$s to %2$s" with "A" and "B" gives "A to B". Here the positive button reports 0
     * and the negative button 1, the reverse of the showDialog overloads where positive is 1.
     */
    public void showDialog(final int mvpStart, final int mvpDescription, final int positiv, final int negativ,
                           final String s, final String string,
                           final boolean cancel, Context context,
                           final OnResultCallback<Integer> callback) {
        AlertDialog.Builder alertDialogBuilder = DebrunnerActivity.getAlertDialogBuilder();
        alertDialogBuilder.setTitle(mvpStart);
        alertDialogBuilder.setCancelable(cancel);
        alertDialogBuilder.setMessage(context.getString(mvpDescription, s, string));
        alertDialogBuilder.setPositiveButton(positiv, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                callback.onResult(0);
            }
        });
        alertDialogBuilder.setNegativeButton(negativ, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                callback.onResult(1);
            }
        });

        alertDialogBuilder.create().show();

    }

    /**
     * The message is the literal string s, not a resource. Cancel is off, so the user must pick a
     * button: positive reports 0 and negative reports 1.
     */
    public void showDialogMVPPositive(final int mvpStart, final String s, final int positiv,
                                      final int negativ,
                                      final OnResultCallback<Integer> callback) {
        AlertDialog.Builder alertDialogBuilder = DebrunnerActivity.getAlertDialogBuilder();
        alertDialogBuilder.setTitle(mvpStart);
        alertDialogBuilder.setCancelable(false);
        alertDialogBuilder.setMessage(s);
        alertDialogBuilder.setPositiveButton(positiv, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                callback.onResult(0);
            }
        });
        alertDialogBuilder.setNegativeButton(negativ, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                callback.onResult(1);
            }
        });

        alertDialogBuilder.create().show();

    }

    /**
     * Uses the same codes and non-cancelable behaviour as showDialogMVPPositive, but takes its
     * message from the resource mvpDescription.
     */
    public void showDialogMVPNegative(final int mvpStart, final int mvpDescription,
                                      final int positiv, final int negativ,
                                      final OnResultCallback<Integer> callback) {
        AlertDialog.Builder alertDialogBuilder = DebrunnerActivity.getAlertDialogBuilder();
        alertDialogBuilder.setTitle(mvpStart);
        alertDialogBuilder.setCancelable(false);
        alertDialogBuilder.setMessage(mvpDescription);
        alertDialogBuilder.setPositiveButton(positiv, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                callback.onResult(0);
            }
        });
        alertDialogBuilder.setNegativeButton(negativ, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                callback.onResult(1);
            }
        });

        alertDialogBuilder.create().show();

    }

    /**
     * Returns the dialog stored by the View-only overloads, or null if none has been shown or the
     * field was cleared through setAlertdialog.
     */
    public AlertDialog getAlertdialog() {
        return alertdialog;
    }

    /**
     * Replaces the stored reference without dismissing the dialog held before; passing null clears
     * it.
     */
    public void setAlertdialog(AlertDialog alertdialog) {
        this.alertdialog = alertdialog;
    }
}
