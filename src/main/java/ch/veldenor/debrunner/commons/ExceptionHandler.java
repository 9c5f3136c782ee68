/*
 * Turns an uncaught crash into a restart. It builds a text report from the stack trace, device
 * build fields and app version. If no restart is pending, it relaunches StartActivity in a fresh
 * task with the report in the "error" extra. Otherwise it kills the process. The pending state is
 * the "errorrestart" value in the "errorprev" preferences, which StartActivity also uses.
 */
package ch.veldenor.debrunner.commons;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;

import ch.veldenor.debrunner.BuildConfig;
import ch.veldenor.debrunner.activities.start.StartActivity;

import java.io.PrintWriter;
import java.io.StringWriter;

public class ExceptionHandler implements Thread.UncaughtExceptionHandler {
    /**
     * Activity whose preferences the handler reads and from which it starts StartActivity.
     */
    private final Activity myContext;
    private final String NL = "\n";
/**
 * Constructor Save the Context of the Error
 * @param context context of error
 */
public ExceptionHandler(Activity context) {
        myContext = context;
        }

/**
 * If any error happen this Method Called
 * @param paramThread Thread
 * @param paramThrowable Exception
 */
public void uncaughtException(Thread paramThread, Throwable paramThrowable) {
        //Log Error
        StringWriter stackTrace = new StringWriter();
        // Writes the full trace, including any causes, into the StringWriter so it can be embedded
        // as text.
        paramThrowable.printStackTrace(new PrintWriter(stackTrace));
        StringBuilder errorReport = new StringBuilder();
        errorReport.append(NL+"************ CAUSE OF ERROR ************"+NL+NL);
        errorReport.append(stackTrace.toString()+NL+NL);
        errorReport.append("************ DEVICE INFORMATION ***********"+NL);
        errorReport.append("Brand: ");
        errorReport.append(Build.BRAND+NL);
        errorReport.append("Device: ");
        errorReport.append(Build.DEVICE+NL);
        errorReport.append("Model: ");
        errorReport.append(Build.MODEL+NL);
        errorReport.append("Id: ");
        errorReport.append(Build.ID+NL);
        errorReport.append("Product: ");
        errorReport.append(Build.PRODUCT+NL);
        errorReport.append(NL+NL);
        errorReport.append("************ FIRMWARE ************"+NL);
        errorReport.append("SDK Version: ");
        errorReport.append(Build.VERSION.SDK+NL);
        errorReport.append("Release Version: ");
        errorReport.append(Build.VERSION.RELEASE+NL);
        errorReport.append("Build Version Incremental: ");
        errorReport.append(Build.VERSION.INCREMENTAL+NL);
        errorReport.append(NL+NL);
        errorReport.append("************ APP VERSION ************"+NL);
        errorReport.append("App Version: ");
        errorReport.append(BuildConfig.VERSION_NAME+NL);
        // This label ends with a newline, so the version code lands on the line after it.
        errorReport.append("Version Code: "+NL);
        errorReport.append(BuildConfig.VERSION_CODE);
        errorReport.append(NL+NL);
        SharedPreferences lastError = myContext.getSharedPreferences("errorprev",
                android.content.Context.MODE_PRIVATE);
        SharedPreferences.Editor errorEditor = lastError.edit();
        // The "errorrestart" flag allows one restart until StartActivity's report dialog is
        // answered, which sets it back to 0. While it is 1, a crash skips the restart and the
        // process is ended.
        if(lastError.getInt("errorrestart",0) != 1){
            //Save Error in preferences
            errorEditor.putInt("errorrestart",1);
            // commit writes synchronously, so the flag is stored before the process exits a few
            // steps later; an asynchronous apply might not finish in time.
            errorEditor.commit();
            Intent intent = new Intent (myContext,StartActivity.class);
            // NEW_TASK together with CLEAR_TASK discards the crashed task's activities, so
            // StartActivity begins a fresh task.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            intent.putExtra("error", errorReport.toString());
            myContext.startActivity(intent);
            // The launch request has already been handed to the system, so the process can end
            // right after it.
            Runtime.getRuntime().exit(0);
        } else {
            // Killing the process instead of relaunching keeps a crash that repeats on start from
            // looping through restarts.
            android.os.Process.killProcess(android.os.Process.myPid());
        }
    }
}
