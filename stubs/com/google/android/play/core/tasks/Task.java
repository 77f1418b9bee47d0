// Stand-in for com.google.android.play:core 1.x (not served on Maven Central; app-update 2.x uses the gms Task):
// com.google.android.play.core.tasks.Task, the result of an asynchronous Play Core call.
package com.google.android.play.core.tasks;

public abstract class Task<ResultT> {
    public abstract boolean isComplete();

    public abstract boolean isSuccessful();

    public abstract ResultT getResult();

    public abstract Exception getException();
}
