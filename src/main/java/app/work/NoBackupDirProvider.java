package app.work;

import android.content.Context;

import java.io.File;

/** Provides the "no backup" files directory for the app. */
public final class NoBackupDirProvider {

    /**
     * Shared instance; the class keeps no state.
     */
    public static final NoBackupDirProvider INSTANCE = new NoBackupDirProvider();

    /**
     * Returns the "no backup" files directory `File` for the specified context.
     *
     * <p>This method uses {@link Context#getNoBackupFilesDir()} to retrieve the
     * directory whose files are not subject to Android's automatic backup.</p>
     *
     * @param context The context for which to get the "no backup" directory.
     * @return The "no backup" files directory.
     * @throws NullPointerException If the provided context is null.
     */
    public File getNoBackupDir(Context context) {
        // Files here are left out of automatic backup, so nothing stored in them returns after a
        // restore.
        File noBackupDir = context.getNoBackupFilesDir();
        return noBackupDir;
    }
}
