/*
 * Gives process-wide, lock-guarded read access to a private SharedPreferences file. getInstance
 * lazily creates the one instance under a static lock, getString reads under a per-instance lock,
 * and buildKey forms colon-joined keys.
 */
package signin.model;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.android.gms.common.internal.Preconditions;

import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

public class SignInPreferences {
    public static final Lock instanceLock = new ReentrantLock();
    public static SignInPreferences instance;
    public final Lock lock = new ReentrantLock();
    public final SharedPreferences prefs;

    public SignInPreferences(Context context) {
        this.prefs = context.getSharedPreferences("com.google.android.gms.signin", Context.MODE_PRIVATE);
    }

    /**
     * Holding instanceLock across the check and the assignment means that concurrent first calls
     * create a single instance. The application context is stored, so the cached object does not
     * keep the caller's own context.
     */
    public static SignInPreferences getInstance(Context context) {
        Preconditions.checkNotNull(context);
        instanceLock.lock();

        SignInPreferences instance;
        try {
            if (SignInPreferences.instance == null) {
                SignInPreferences.instance = new SignInPreferences(context.getApplicationContext());
            }

            instance = SignInPreferences.instance;
        } finally {
            instanceLock.unlock();
        }

        return instance;
    }

    public String getString(String key) {
        lock.lock();
        try {
            // Returns null when the key has no stored value.
            return prefs.getString(key, null);
        } finally {
            lock.unlock();
        }
    }

    /**
     * Joins the parts as prefix, colon, suffix; e.g. ("a", "b") gives "a:b". The length sum only
     * presizes the builder, and a null part is written as "null".
     */
    public final String buildKey(String prefix, String suffix) {
        return new StringBuilder(String.valueOf(prefix).length() + 0 + ":".length() + String.valueOf(suffix).length()).append(prefix).append(":").append(suffix).toString();
    }
}
