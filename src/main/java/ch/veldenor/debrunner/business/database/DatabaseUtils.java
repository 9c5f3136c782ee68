/*
 * Maps app language prefixes to the one-letter codes used in database URLs and version keys, and
 * builds the path of a per-locale SQLite file in the app's files directory.
 */
package ch.veldenor.debrunner.business.database;

import android.content.Context;

import java.io.File;

public class DatabaseUtils {
	/**
	 * A switch on a null String throws NullPointerException, so callers must pass a prefix; "de"
	 * and any unlisted value fall to the default.
	 */
	public static String getDatabaseLocale(String langPrefix) {
		switch (langPrefix) {
			case "fr":
				return "f";

			case "it":
				return "i";

			default:
				return "";
		}
	}

	public static String getShortLocale(String langPrefix) {
		// Unlike getDatabaseLocale, this also maps "de" to "d".
		switch (langPrefix) {
			case "de":
				return "d";

			case "fr":
				return "f";

			case "it":
				return "i";

			default:
				return "";
		}
	}

	public static File getDbFileSqlite(Context context, String locale) {
		File filesDir = context.getApplicationContext().getFilesDir();

		// Creates the files directory if needed before the path is built; the result of mkdirs is
		// not checked.
		filesDir.mkdirs();

		String dbFilename = getDbFilenameSqlite(locale);
		File dbFile = new File(filesDir, dbFilename);

		System.out.println("DB File: " + dbFile.getAbsolutePath() + " - Exists: " + dbFile.exists());

		return dbFile;
	}

	private static String getDbFilenameSqlite(String databaseLocal) {
		return "db_" + databaseLocal + ".sqlite";
	}
}
