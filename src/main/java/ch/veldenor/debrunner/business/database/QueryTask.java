/*
 * Base for background database queries: subclasses implement queryInBackground, and start stores a
 * callback and runs the task, which hands the result back on the main thread.
 */
package ch.veldenor.debrunner.business.database;

import android.os.AsyncTask;

import java.sql.SQLException;

public abstract class QueryTask<T> extends AsyncTask<Void, Void, T> {

	@Override
	protected T doInBackground(Void... params) {
		T result = null;

		try {
			// An SQLException is printed and becomes a null result, so callbacks must handle null.
			result = queryInBackground();
		} catch (SQLException e) {
			e.printStackTrace();
		}

		return result;
	}

	@Override
	protected void onPostExecute(T objects) {
		if (callback != null) {
			callback.onResult(objects);
		}
	}

	protected abstract T queryInBackground() throws SQLException;

	public interface Callback<N> {
		void onResult(N result);
	}

	private Callback<T> callback;

	/**
	 * The callback must be set before execute; calling execute directly leaves it null, and no
	 * result is delivered. As with any AsyncTask, a second start throws.
	 */
	public void start(Callback<T> callback) {
		this.callback = callback;
		execute();
	}
}
