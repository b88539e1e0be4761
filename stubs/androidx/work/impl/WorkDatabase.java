// Stand-in: WorkManager's database.
package androidx.work.impl;

public abstract class WorkDatabase {
}
