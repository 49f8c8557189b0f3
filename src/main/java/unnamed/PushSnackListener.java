package unnamed;

import androidx.annotation.NonNull;

import com.zalvotec.core.internalpush.bean.PushSnackEvent;

/**
 * Told by the in-app push client when a push snack bar is shown or tapped.
 */
public interface PushSnackListener {
    void click(@NonNull PushSnackEvent event);

    void show(@NonNull PushSnackEvent event);
}
