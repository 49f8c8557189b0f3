/*
 * Builds the image picker list with one picked image, lays it out, and clicks that row's delete
 * button. It checks that the removal callback fires once, for position 0, and that the owner's
 * list ends up empty.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zalvotec.core.pickimage.entity.Item;
import com.zalvotec.who.feed.adapter.ImagePickerAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class ImagePickerAdapterTest {

    /** Deleting the only picked image tells the owner once, as PublishFeedFragment removes it from its list. */
    @Test
    public void deletingTheLastImageRemovesItOnce() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        Fragment fragment = new Fragment();
        // The adapter takes a fragment; this one has no view and is attached by tag.
        activity.getSupportFragmentManager().beginTransaction().add(fragment, "f").commitNow();
        RecyclerView list = new RecyclerView(activity);
        // With no item animator, the removal takes effect at once instead of waiting for an
        // animation.
        list.setItemAnimator(null);
        list.setLayoutManager(new LinearLayoutManager(activity));
        List<Item> items = new ArrayList<>();
        items.add(new Item("/sdcard/a.jpg"));
        List<Integer> removed = new ArrayList<>();
        ImagePickerAdapter adapter = new ImagePickerAdapter(fragment, false, list);
        // Records each position the listener is called with and drops that entry from the test's
        // list.
        adapter.setItemRemovedListener(pos -> {
            removed.add(pos);
            items.remove(pos);
        });
        adapter.setItems(items, 100);
        list.setAdapter(adapter);
        activity.setContentView(list);
        // An explicit measure and layout creates and binds the row's holder, since Robolectric
        // runs no frame pass here.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);

        ((ImagePickerAdapter.ItemViewHolder) list.findViewHolderForAdapterPosition(0)).deleteButton.performClick();

        assertEquals("[0]", removed.toString());
        assertEquals(0, items.size());
    }
}
