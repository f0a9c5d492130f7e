// Stand-in for Google Play services Tasks (not served): the result of an operation, finished or failed.
package com.google.android.gms.tasks;

public abstract class Task<TResult> {

    public abstract boolean isSuccessful();

    /** The result; a failed task throws a RuntimeException carrying its exception. */
    public abstract TResult getResult();

    /** The result; a failed task throws its exception if it is an exceptionType. */
    public abstract <X extends Throwable> TResult getResult(Class<X> exceptionType) throws X;

    public abstract Exception getException();

    /** Calls the listener on the main thread once the task is complete. */
    public abstract Task<TResult> addOnCompleteListener(OnCompleteListener<TResult> listener);
}
