package com.google.android.gms.tasks;

import android.app.Activity;

/**
 * Stand-in for Play services' task: here every task is finished when it is made, with a result
 * or with the exception that failed it, so listeners are called as they are added.
 */
public class Task<T> {

	private final T result;
	private final Exception exception;

	private Task(T result, Exception exception) {
		this.result = result;
		this.exception = exception;
	}

	public static <T> Task<T> forResult(T result) {
		return new Task<T>(result, null);
	}

	public static <T> Task<T> forException(Exception exception) {
		return new Task<T>(null, exception);
	}

	public boolean isSuccessful() {
		return exception == null;
	}

	/** The result, or the failure's exception when it is of the given type. */
	public <X extends Throwable> T getResult(Class<X> type) throws X {
		if (exception != null) {
			if (type.isInstance(exception)) throw type.cast(exception);
			throw new IllegalStateException(exception);
		}
		return result;
	}

	public Task<T> addOnCompleteListener(Activity activity, OnCompleteListener<T> listener) {
		listener.onComplete(this);
		return this;
	}

	public Task<T> addOnSuccessListener(OnSuccessListener<T> listener) {
		if (isSuccessful()) listener.onSuccess(result);
		return this;
	}
}
