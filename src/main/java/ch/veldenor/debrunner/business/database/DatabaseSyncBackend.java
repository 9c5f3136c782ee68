/*
 * Checks a remote server for newer per-locale database versions and downloads them, guiding the
 * user through dialogs. checkDatabaseUpdates reads the app language, and
 * isUpdateForDatabaseAvailable compares the stored local version with one fetched by
 * UpdateCheckerTask. The callback branch it picks shows a dialog, and confirming that dialog calls
 * updateDatabase, which runs startDatabaseUpdate to fetch the remote version again and then
 * DownloadTask. Local versions live in localeVersionMap, loaded from shared preferences when the
 * singleton is built and saved back after each successful download. Network work runs in
 * AsyncTasks, whose results come back through callback interfaces on the main thread.
 */
package ch.veldenor.debrunner.business.database;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.preference.PreferenceManager;
import android.util.Log;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import ch.veldenor.debrunner.R;
import ch.veldenor.debrunner.business.AlertManager;
import ch.veldenor.debrunner.business.app.AppSettingsBackend;
import ch.veldenor.debrunner.commons.DebrunnerActivity;
import ch.veldenor.debrunner.commons.OnResultCallback;
import ch.veldenor.debrunner.commons.Utils;
import ch.veldenor.debrunner.model.app.AppSettings;
import ch.veldenor.debrunner.model.database.DatabaseVersion;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.BufferedInputStream;
import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.lang.reflect.Type;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.nio.BufferOverflowException;
import java.util.HashMap;
import java.util.zip.GZIPInputStream;

import org.xml.sax.InputSource;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserFactory;

public class DatabaseSyncBackend {

	/**
	 * Shared-preferences key under which the JSON form of localeVersionMap is stored.
	 */
	private static final String SP_DATABASE_VERSION_MAP = "databaseVersionMap";

	private static DatabaseSyncBackend instance;
	private Context context;
	/**
	 * Maps a database locale code from getDatabaseLocale (for example "f" for "fr") to the last
	 * downloaded DatabaseVersion.
	 */
	private HashMap<String, DatabaseVersion> localeVersionMap;

	/**
	 * Shared by updateDownloadProgress and hideDownloadProgress: it is created on the first
	 * progress report and cleared on dismiss, so one dialog serves a whole download.
	 */
	private ProgressDialog progressDialog;

	/**
	 * Loads the stored version map at once, so databaseAvailable and isUpdateForDatabaseAvailable
	 * can read it without further setup.
	 */
	private DatabaseSyncBackend(Context context) {
		this.context = context;
		loadDatabaseVersionMap();
	}

	/**
	 * The first call creates the instance and keeps its context for the whole process; contexts
	 * passed to later calls are ignored.
	 */
	public static DatabaseSyncBackend getInstance(Context context) {
		if (instance == null) {
			instance = new DatabaseSyncBackend(context);
		}

		return instance;
	}
	
	

	// --------------
	// PUBLIC METHODS
	// --------------

	public boolean databaseAvailable(String locale) {
		// Reports whether a download has been recorded for the mapped locale code; it looks only
		// at the map, not at the file on disk.
		if (this.localeVersionMap != null) {
			String databaseLocale = getDatabaseLocale(locale);
			return this.localeVersionMap.containsKey(databaseLocale);
		} else {
			return false;
		}
	}

	/**
	 * Checks for updates in the current selected language. If there is a new version, a dialog
	 * is shown to the user asking if he/she wants to update.
	 */

	public void checkDatabaseUpdates(final Activity activity, final boolean showNoUpdateNeededDialog, final DatabaseCheckUpdateCallback callback) {
		// The language from the app settings drives the check. Each outcome below either shows a
		// dialog or, for an up-to-date database without that dialog, calls onFinished directly.
		final SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(context);
		final AppSettingsBackend appSettingsBackend = AppSettingsBackend.getInstance(sp);
		AppSettings appSettings = appSettingsBackend.getAppSettings().get();
		String language = appSettings.getLanguage();

		isUpdateForDatabaseAvailable(language, new UpdateAvailableCallback() {

			@Override
			public void onDatabaseUpToDate() {
				if (showNoUpdateNeededDialog) {
					showDatabaseUpToDateDialog(activity, callback);
				} else {
					if (callback != null) {
						callback.onFinished();
					}
				}
			}

			@Override
			public void onDatabaseNotDownloaded() {
				// Online status is checked again here to choose between offering a download and
				// telling the user that none is possible.
				boolean isDeviceOnline = Utils.getInstance().isDeviceOnline();
				if (isDeviceOnline) {
					showDatabaseNotDownloadedDialog(activity, callback);
				} else {
					showDatabaseNotDownloadedAndOfflineDialog(activity, callback);
				}
			}

			@Override
			public void onNewVersionAvailable(int newVersion) {
				showDatabaseNewVersionAvailableDialog(activity, newVersion, callback);
			}
		});
	}

	private void showDatabaseUpToDateDialog(final Activity activity, final DatabaseCheckUpdateCallback callback) {
		AlertManager.getInstance(context).showDialog(R.string.dialog_db_up_to_date_title, R.string.dialog_db_up_to_date_message, R.string.ok,
				new OnResultCallback<Integer>() {
					@Override
					public void onResult(Integer integer) {
						// With a callback, OK just ends the check; without one, the user is
						// offered a re-download of the current database.
						if (callback != null) {
							callback.onFinished();
						} else {
							AlertManager.getInstance(context).showDialog(R.string.reinit_db_title, R.string.reinit_db_content, R.string.ok,
									R.string.cancel, new OnResultCallback<Integer>() {
										@Override
										public void onResult(Integer integer) {

											// Only a result of 1 from AlertManager starts the
											// re-download, which then runs with no callback; any
											// other value closes the dialog without action.
											switch (integer) {

												case 1:
													updateDatabase(activity, null);
													break;
											}
										}
									});
						}
					}
				});

	}

	private void showDatabaseNotDownloadedAndOfflineDialog(final Activity activity, final DatabaseCheckUpdateCallback callback) {
		AlertManager.getInstance(activity).showDialog(R.string.dialog_db_not_downloaded_and_offline_title,
				R.string.dialog_db_not_downloaded_and_offline_message,
				R.string.ok,
				new OnResultCallback<Integer>() {
					@Override
					public void onResult(Integer integer) {
						// Calls onFinished without a null check, so callers reaching this branch
						// must pass a callback.
						callback.onFinished();
					}
				});
	}

	private void showDatabaseNotDownloadedDialog(final Activity activity, final DatabaseCheckUpdateCallback callback) {

		try {
			// The builder comes from DebrunnerActivity, not from the activity argument. Any
			// failure while building or showing the dialog is shown as a long toast instead, and
			// the callback is then not called.
			AlertDialog.Builder alertDialogBuilder = DebrunnerActivity.getAlertDialogBuilder();
			alertDialogBuilder.setTitle(R.string.dialog_db_not_downloaded_title);
			alertDialogBuilder.setMessage(context.getString(R.string.dialog_db_not_downloaded_message));

			alertDialogBuilder.setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
				@Override
				public void onClick(DialogInterface dialog, int which) {
					updateDatabase(activity, callback);
				}
			});

			alertDialogBuilder.create().show();
		} catch (Exception e) {
			Toast toast = Toast.makeText(context,
					"Es ist ein Fehler bei der Meldung: \"" + context.getString(R.string.dialog_db_not_downloaded_message) + "\" aufgetreten" + e.getMessage(),
					Toast.LENGTH_LONG);
			toast.show();
		}
	}

	private void showDatabaseNewVersionAvailableDialog(final Activity activity, int newVersion, final DatabaseCheckUpdateCallback callback) {

		try {
			AlertDialog.Builder alertDialogBuilder = DebrunnerActivity.getAlertDialogBuilder();
			alertDialogBuilder.setTitle(R.string.dialog_db_new_version_title);
			// The new version number is formatted into the message resource as a string.
			alertDialogBuilder.setMessage(context.getString(R.string.dialog_db_new_version_message, String.valueOf(newVersion)));

			alertDialogBuilder.setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
				@Override
				public void onClick(DialogInterface dialog, int which) {
					updateDatabase(activity, callback);
				}
			});

			alertDialogBuilder.create().show();
		} catch (Exception e) {
			Toast toast = Toast.makeText(context, "Es ist ein Fehler bei der Versionskontrolle der lokalen Datenbank aufgetreten: " + e.getMessage(),
					Toast.LENGTH_LONG);
			toast.show();
		}
	}

	private void updateDatabase(final Activity activity, final DatabaseCheckUpdateCallback callback) {
		AppSettingsBackend appSettingsBackend = AppSettingsBackend.getInstance(PreferenceManager.getDefaultSharedPreferences(context));
		AppSettings appSettings = appSettingsBackend.getAppSettings().get();

		// Falls back to an empty prefix when no settings exist, which getDatabaseLocale maps
		// through its default branch.
		String langPrefix = appSettings != null ? appSettings.getLanguage() : "";
		// The OK of the success dialog and of the error dialog both end the check.
		final OnResultCallback<Integer> finishOnOk = new OnResultCallback<Integer>() {
			@Override
			public void onResult(Integer integer) {
				if (callback != null) {
					callback.onFinished();
				}
			}
		};
		startDatabaseUpdate(langPrefix, new DatabaseUpdateCallback() {
			@Override
			public void onProgress(double progress) {
				// Forwards the fraction sent by DownloadTask, which lies between 0 and 0.25 while
				// bytes are read.
				updateDownloadProgress(activity, progress);
			}

			@Override
			public void onResult() {
				// Sets the bar before it is dismissed and the success dialog is shown.
				updateDownloadProgress(activity, 100);
				hideDownloadProgress(activity);

				AlertManager.getInstance(activity).showDialog(R.string.dialog_db_download_success_title, R.string.dialog_db_download_success_message, R.string.ok, false, finishOnOk);
			}

			@Override
			public void onError() {
				hideDownloadProgress(activity);
				System.out.println("DB Download Error");

				AlertManager.getInstance(activity).showDialog(R.string.dialog_unknown_error_title, R.string.dialog_unknown_error_description, R.string.ok, false, finishOnOk);
			}
		});
	}

	private void updateDownloadProgress(Activity activity, double progress) {
		System.out.println("DB - Progress: " + progress);

		// Built on first use with the activity passed in and made non-cancelable, so the user
		// cannot close it while the download runs.
		if (progressDialog == null) {
			progressDialog = new ProgressDialog(activity);
			progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
			progressDialog.setCanceledOnTouchOutside(false);
			progressDialog.setCancelable(false);
			progressDialog.setTitle(R.string.dialog_db_download_progress_title);
			progressDialog.setMessage(context.getString(R.string.dialog_db_download_progress_message));

			progressDialog.show();
		}

		// A null or finishing activity skips only the value update; the dialog may already have
		// been created above.
		if (activity == null) {
			return;
		} else if (activity.isFinishing()) {
			return;
		}

		// Example: with half of the bytes read, DownloadTask sends 12, which becomes 0.12 here and
		// is shown as 12 on the default 0 to 100 bar.
		progressDialog.setProgress((int) (progress * 100));
	}

	private void hideDownloadProgress(Activity activity) {
		if (activity == null) {
			return;
		} else if (activity.isFinishing()) {
			return;
		}

		// Clearing the field lets the next download build a fresh dialog for its own activity.
		if (progressDialog != null && progressDialog.isShowing()) {
			progressDialog.dismiss();
			progressDialog = null;
		}
	}

	public void isUpdateForDatabaseAvailable(String langPrefix, final UpdateAvailableCallback callback) {
		// When offline, the check ends at once as up to date, without looking at the local map or
		// the network.
		String destLocale = getDatabaseLocale(langPrefix);
		
		boolean isDeviceOnline = Utils.getInstance().isDeviceOnline();
		if (!isDeviceOnline) {
			callback.onDatabaseUpToDate();
			return;
		}

		// Local Version
		final DatabaseVersion localeDbVersion = this.localeVersionMap.get(destLocale);

		// No stored entry for the mapped locale means nothing has been downloaded for it yet.
		if (localeDbVersion == null) {
			callback.onDatabaseNotDownloaded();
			return;
		}

		// Remote Version
		final UpdateCheckerTask updateCheckerTask = new UpdateCheckerTask(destLocale, new DatabaseVersionCallback() {
			@Override
			public void onResult(DatabaseVersion remoteVersion) {
				// Check the version and timestamp
				if (remoteVersion != null) {
					// Example: local 3 and remote 4 give an update. Local 4 and remote 4 fall
					// through to the timestamp compare, so a later remote timestamp on the same
					// version also counts as new.
					if (localeDbVersion.getDbVersionInt() < remoteVersion.getDbVersionInt()) {
						// remote version is newer than local -> update available
						callback.onNewVersionAvailable(remoteVersion.getDbVersionInt());
						return;
					} else {
						// otherwise compare the timestamps
						if (localeDbVersion.getTimestampDate().before(remoteVersion.getTimestampDate())) {
							callback.onNewVersionAvailable(remoteVersion.getDbVersionInt());
							return;
						}
					}
				}

				// Also reached when the remote fetch returned null, so a network failure here
				// reads as up to date.
				callback.onDatabaseUpToDate();
			}
		});
		updateCheckerTask.execute();
	}

	public void startDatabaseUpdate(final String locale, final DatabaseUpdateCallback callback) {
		// The remote version is fetched again instead of reusing the one from the check, so the
		// download targets what the server reports at that moment.
		String destLocale = getDatabaseLocale(locale);

		// Remote Version
		final UpdateCheckerTask updateCheckerTask = new UpdateCheckerTask(destLocale, new DatabaseVersionCallback() {
			@Override
			public void onResult(DatabaseVersion version) {
				// trigger download once the remote version is known
				if (version != null) {
					// start download
					startDbDownload(version, locale, callback);
				} else {
					// A failed version fetch goes straight to onError, and no download starts.
					callback.onError();
				}
			}
		});
		updateCheckerTask.execute();
	}

	private void startDbDownload(DatabaseVersion version, String locale, DatabaseUpdateCallback callback) {
		// getDbUrl maps the raw prefix itself, but the file name uses the raw prefix: "fr" gives
		// db_fr.sqlite, while the map entry is stored under "f".
		String dbUrl = getDbUrl(version.getVersion(), locale);
		File dbFileSqlite = getDbFileSqlite(locale);

		// DownloadTask keeps the version so that it is recorded only after the file is in place.
		new DownloadTask(context, version, dbUrl, dbFileSqlite, callback).execute();
	}
	
	

	// ---------------
	// PRIVATE METHODS
	// ---------------

	private String getDbUrl(String dbVersion, String langPrefix) {
		String locale = getDatabaseLocale(langPrefix);
		// Fills the URL template resource with the version string and the database locale code.
		return context.getString(R.string.db_url_sqlite_file, dbVersion, locale);
	}

	public File getDbFileSqlite(String locale) {
		return DatabaseUtils.getDbFileSqlite(context, locale);
	}

	private String getDbFilenameSqlite(String databaseLocal) {
		return "db_" + databaseLocal + ".sqlite";
	}

	private String getDatabaseLocale(String langPrefix) {
		return DatabaseUtils.getDatabaseLocale(langPrefix);
	}

	private void loadDatabaseVersionMap() {
		// load from shared preferences
		SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(context);
		String databaseJson = sp.getString(SP_DATABASE_VERSION_MAP, null);

		// A missing key yields an empty map, so localeVersionMap is non-null on first run.
		if (databaseJson != null) {
			Type type = new TypeToken<HashMap<String, DatabaseVersion>>() {
			}.getType();
			localeVersionMap = new Gson().fromJson(databaseJson, type);
		} else {
			localeVersionMap = new HashMap<>();
		}
	}

	private void saveDatabaseVersionMap() {
		// persist to shared preferences
		String json = new Gson().toJson(localeVersionMap);
		SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(context);
		// apply writes in the background; the in-memory map has already been updated by the
		// caller.
		sp.edit().putString(SP_DATABASE_VERSION_MAP, json).apply();
	}



	// --------------------
	// UpdateAvailableCallback
	// --------------------

	public interface UpdateAvailableCallback {
		/**
		 * Also called when the device is offline or the remote fetch fails.
		 */
		void onDatabaseUpToDate();

		void onDatabaseNotDownloaded();

		/**
		 * Receives the remote dbVersionInt, even when only the timestamp was newer.
		 */
		void onNewVersionAvailable(int newVersion);
	}

	public interface DatabaseCheckUpdateCallback {
		/**
		 * Signals the end of the whole check-and-dialog flow.
		 */
		void onFinished();
	}


	// ------------------------
	// DatabaseVersionCallback
	// ------------------------

	private interface DatabaseVersionCallback {
		/**
		 * Receives null when either remote request failed.
		 */
		void onResult(DatabaseVersion databaseVersion);
	}



	// -------------
	// UpdateChecker
	// -------------

	private class UpdateCheckerTask extends AsyncTask<Void, Void, DatabaseVersion> {

		/**
		 * Database locale code used in the timestamp URL and copied into the result.
		 */
		private String dbLocale;
		private DatabaseVersionCallback callback;

		public UpdateCheckerTask(String dbLocale, DatabaseVersionCallback callback) {
			this.dbLocale = dbLocale;
			this.callback = callback;
		}

		@Override
		protected DatabaseVersion doInBackground(Void... voids) {
			// Makes two requests in order, because the timestamp URL is built from the version
			// just fetched. If either fails, null is returned, as the callbacks expect.
			String dbVersion = getVersion();
			String dbTimestamp = getTimestamp(dbVersion, this.dbLocale);
			if (dbVersion == null || dbTimestamp == null) {
				return null;
			}
			DatabaseVersion result = new DatabaseVersion();
			result.setDbLocale(this.dbLocale);
			result.setVersion(dbVersion);
			result.setTimestamp(dbTimestamp);
			return result;
		}

		@Override
		protected void onPostExecute(DatabaseVersion databaseVersion) {

			// onPostExecute runs on the main thread, so the callbacks may show dialogs directly.
			if (this.callback != null) {
				this.callback.onResult(databaseVersion);
			}
		}

		private String getVersion() {
			// The version URL resource is used without arguments, unlike the timestamp URL, which
			// takes the version and the locale.
			String xmlContent = getContentFromUrl(getVersionUrl());

			if (xmlContent == null) {
				return null;
			}

			try {
				InputStream inputStream = new ByteArrayInputStream(xmlContent.getBytes());
				XmlPullParserFactory factory = XmlPullParserFactory.newInstance();
				factory.setNamespaceAware(true);
				XmlPullParser xml = factory.newPullParser();

				xml.setInput(inputStream, null);
				// The value is read at the event reached by one next() call after setInput, which
				// is the first element when it comes first. A missing attribute gives null, and a
				// parse error is caught and also ends in null.
				xml.next();

				return xml.getAttributeValue(null, "version");
			} catch (Exception e) {
				e.printStackTrace();
			}
			return null;
		}

		private String getTimestamp(String version, String locale) {
			String xmlContent = getContentFromUrl(getTimestampUrl(version, locale));
			Log.d("getTimestampUrl", "getTimestampUrl:" + xmlContent);

			if (xmlContent == null) {
				return null;
			}

			try {
				InputStream inputStream = new ByteArrayInputStream(xmlContent.getBytes());
				XmlPullParserFactory factory = XmlPullParserFactory.newInstance();
				factory.setNamespaceAware(true);
				XmlPullParser xml = factory.newPullParser();

				xml.setInput(inputStream, null);
				xml.next();

				// The timestamp is read from the attribute named version in the timestamp
				// document, at the same position as in getVersion.
				String timestamp = xml.getAttributeValue(null, "version");
				return timestamp;
			} catch (Exception e) {
				e.printStackTrace();
			}
			return null;
		}

		private String getVersionUrl() {
			return context.getString(R.string.db_url_version);
		}

		private String getTimestampUrl(String version, String locale) {
			return context.getString(R.string.db_url_timestamp, version, locale);
		}

		private String getContentFromUrl(String urlString) {
			try {
				URL url = new URL(urlString);
				Log.d("getContentFromUrl", "urlString:" + urlString);
				HttpURLConnection conn = (HttpURLConnection) url.openConnection();
				// Caching is switched off on the connection and through request headers, so a
				// check does not get a cached earlier answer.
				conn.setDefaultUseCaches(false);
				conn.setUseCaches(false);
				conn.setRequestProperty("Pragma", "no-cache");
				conn.setRequestProperty("Cache-Control", "no-cache");
				conn.setRequestProperty("Connection", "Keep-Alive");

				BufferedReader br = new BufferedReader(new InputStreamReader(conn.getInputStream()));
				String input;
				StringBuilder sb = new StringBuilder();
				// Lines are joined without separators. Any exception, including the IOException
				// that getInputStream throws for an HTTP error status, makes the method return
				// null.
				while ((input = br.readLine()) != null) {
					sb.append(input);
				}
				br.close();

				return sb.toString();
			} catch (Exception e) {
				e.printStackTrace();
			}

			return null;
		}
	}



	// -------------
	// DownloadTask
	// -------------

	public interface DatabaseUpdateCallback {
		/**
		 * Receives a fraction; DownloadTask sends values from 0 to 0.25.
		 */
		void onProgress(double progress);

		void onResult();

		void onError();
	}

	private class DownloadTask extends AsyncTask<Void, Integer, File> {

		private Context context;
		private DatabaseVersion version;
		private String url;
		private File sqliteDest;
		private DatabaseUpdateCallback callback;

		public DownloadTask(Context context, DatabaseVersion version, String url, File sqliteDest, DatabaseUpdateCallback callback) {
			this.context = context;
			this.version = version;
			this.url = url;
			this.sqliteDest = sqliteDest;
			this.callback = callback;
		}

		@Override
		protected File doInBackground(Void... voids) {
			try {
				URL downloadUrl = new URL(url);

				URLConnection urlConnection = downloadUrl.openConnection();
				InputStream is = urlConnection.getInputStream();
				// The response is gunzipped as it is read, so the server file must be gzip data;
				// the InputSource only wraps the same stream.
				GZIPInputStream gis = new GZIPInputStream(is);
				InputSource source = new InputSource(gis);

				InputStream in = new BufferedInputStream(source.getByteStream());
				// The flag is set and the current helper destroyed before the file is replaced;
				// both happen even if the download fails later.
				DatabaseHelper.DO_REOPEN = true;

				DatabaseAccessBackend databaseAccessBackend = DatabaseAccessBackend.getInstance(context);
				if (databaseAccessBackend != null) {
					databaseAccessBackend.destroyCurrentHelper();
				}

				// Leftover files with these suffixes next to the target are removed before each
				// download; File.delete reports failure by returning false, so the catch sees only
				// thrown errors.
				File oldPath = new File(this.sqliteDest.getAbsolutePath() + "-corrupted");
				File oldPathwal = new File(this.sqliteDest.getAbsolutePath() + "-walcorrupted");
				if (oldPath.exists()) {
					try {
						oldPath.delete();
					} catch (Exception e) {
						Log.d("error delete", e.getMessage());
					}
				}

				if (oldPathwal.exists()) {
					try {
						oldPathwal.delete();
					} catch (Exception e) {
						Log.d("error delete", e.getMessage());
					}
				}

				// Written beside the target and moved over it only when complete, so a failure
				// mid-stream keeps the existing file, matching the unchanged stored version.
				File partFile = new File(this.sqliteDest.getAbsolutePath() + "-part");
				OutputStream out = new FileOutputStream(partFile);
				final int BUFFER_SIZE = 1024 * 1024 * 2; // 2 MB
				byte[] buffer = new byte[BUFFER_SIZE];

				long total = 0;
				int count;
				// getContentLength returns -1 when the server sends no length, and then no
				// progress is published.
				int lenghtOfFile = urlConnection.getContentLength();

				while ((count = in.read(buffer)) != -1) {
					total += count;
					// write buffer
					out.write(buffer, 0, count);
					if (lenghtOfFile > 0) {
						// Progress is published on a 0 to 25 scale: for a 40 MB file after 20 MB,
						// 0.5 times 25 is 12.5, cast to 12.
						publishProgress((int) ((total * 1.0 / lenghtOfFile) * 25.0));
					}
				}

				// cleanup
				out.flush();
				out.close();
				in.close();

				// A failed rename reports an error, so the version map is not updated.
				if (!partFile.renameTo(sqliteDest)) {
					return null;
				}
				return sqliteDest;

			} catch (BufferOverflowException e) {
				e.printStackTrace();
			} catch (IOException e) {
				e.printStackTrace();
			}
			return null;
		}

		@Override
		protected void onProgressUpdate(Integer... progress) {
			// Turns the 0 to 25 value into a fraction, for example 12 into 0.12.
			callback.onProgress(progress[0] / 100d);
		}

		@Override
		protected void onPostExecute(File sqliteFile) {
			if (sqliteFile != null) {
				// update database version map
				localeVersionMap.put(this.version.getDbLocale(), this.version);
				saveDatabaseVersionMap();

				callback.onResult();
			} else {
				callback.onError();
			}
		}
	}
}
