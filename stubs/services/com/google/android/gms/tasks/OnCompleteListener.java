package com.google.android.gms.tasks;

/** Stand-in for Play services' task listener: told when a task finishes, well or not. */
public interface OnCompleteListener<T> {
	void onComplete(Task<T> task);
}
