package es.dmoral.toasty;

import android.content.Context;
import android.support.annotation.NonNull;
import android.widget.Toast;

/**
 * Stand-in for the Toasty library (not served by the package registries here): each kind of
 * message is a plain Toast with the text; the kinds differ only in name.
 */
public final class Toasty {
    private Toasty() {
    }

    public static Toast success(@NonNull Context context, @NonNull CharSequence message) {
        return success(context, message, Toast.LENGTH_SHORT);
    }

    public static Toast success(@NonNull Context context, @NonNull CharSequence message, int duration) {
        return Toast.makeText(context, message, duration);
    }

    public static Toast error(@NonNull Context context, @NonNull CharSequence message) {
        return error(context, message, Toast.LENGTH_SHORT);
    }

    public static Toast error(@NonNull Context context, @NonNull CharSequence message, int duration) {
        return Toast.makeText(context, message, duration);
    }

    public static Toast warning(@NonNull Context context, @NonNull CharSequence message) {
        return warning(context, message, Toast.LENGTH_SHORT);
    }

    public static Toast warning(@NonNull Context context, @NonNull CharSequence message, int duration) {
        return Toast.makeText(context, message, duration);
    }
}
