/*
 * Binds RecordingInfoBean items to recording-file rows in a multitype list. onCreateViewHolder
 * inflates and skins each row once, and onBindViewHolder fills in the name, duration and date.
 * getEndViewStatus then picks the mode: 1 shows the under-review label, 2 shows the selection
 * icon, a narrower name and the category controls, and any other value hides both label and icon.
 * Category clicks go to the CategorySelectListener set through setListener, with the item id and a
 * category id.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.zalvotec.common.core.base.adapter.MainViewHolder;
import com.zalvotec.core.widget.multitype.ItemViewBinder;
import com.zalvotec.who.voiceroom.R;
import com.zalvotec.who.voiceroom.bean.RecordCategoryListBean;
import com.zalvotec.who.voiceroom.bean.RecordingInfoBean;

public class RecordingItemBinder extends ItemViewBinder<RecordingInfoBean, MainViewHolder> {

    /**
     * May be null; each click reads it at that moment, so a listener set after binding still
     * receives clicks.
     */
    public CategorySelectListener listener;

    @NonNull
    @Override
    public MainViewHolder onCreateViewHolder(@NonNull LayoutInflater layoutInflater, @NonNull ViewGroup viewGroup) {
        // attachToRoot is false because the list attaches the returned row itself.
        View view = layoutInflater.inflate(R.layout.layout_recording_file_item, viewGroup, false);
        SkinManager.getInstance().applySkinView(view);
        return new MainViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MainViewHolder mainViewHolder, @NonNull RecordingInfoBean item) {
        TextView fileNameTv = mainViewHolder.getView(R.id.file_name);
        TextView fileLengthTv = mainViewHolder.getView(R.id.file_length);
        TextView date = mainViewHolder.getView(R.id.date);
        TextView underReview = mainViewHolder.getView(R.id.under_review);
        ImageView select = mainViewHolder.getView(R.id.img_select);
        // Stored on every bind because a reused holder can show a different position.
        item.setPosition(getPosition(mainViewHolder));
        int status = item.getEndViewStatus();
        if (status == 2) {
            TextView textView = mainViewHolder.getView(R.id.file_name);
            // Half the screen width, e.g. 540 px on a 1080 px screen.
            textView.setMaxWidth((int) (DensityUtils.getScreenWidth(mainViewHolder.getContext()) / 2f));
        }
        fileNameTv.setText(item.getName());
        // Whole minutes and leftover seconds: 125 gives 2 and 5, shown with minutes; 45 gives 0
        // minutes, so only the seconds form is used.
        int duration = item.getSeconds() / 60;
        int seconds = item.getSeconds() % 60;
        fileLengthTv.setText(duration > 0 ? "时长： " + duration + "分" + seconds + "秒" : "时长： " + seconds + "秒");
        // A create time of 0 clears the date text.
        if (item.getCreateTime() != 0) {
            date.setText(TimeUtils.formatDateWithPattern(item.getCreateTime(), "yyyy-MM-dd "));
        } else {
            date.setText("");
        }

        if (status == 1) {
            underReview.setVisibility(View.VISIBLE);
            select.setVisibility(View.GONE);
        } else if (status == 2) {
            underReview.setVisibility(View.GONE);
            select.setVisibility(View.VISIBLE);
            if (item.isSelect()) {
                select.setImageResource(R.drawable.recording_select);
            } else {
                // The skin's unselected icon wins; without one the bundled light icon is used.
                Drawable drawable = SkinManager.getInstance().getSkinResources().getDrawable("recording_unselect");
                if (drawable != null) {
                    select.setImageDrawable(drawable);
                } else {
                    select.setImageResource(R.drawable.recording_unselect_light);
                }
            }
        } else {
            underReview.setVisibility(View.GONE);
            select.setVisibility(View.GONE);
        }
        if (status == 2) {
            if (item.getRecordCategoryInfo() != null) {
                RecordCategoryListBean.RecordCategory category = item.getRecordCategoryInfo();

                // With a category its name is shown and move_to_category_tv gets false; without
                // one the two flags are swapped.
                mainViewHolder.setInVisible(R.id.move_to_category_tv, false).
                        setText(R.id.category_name_tv, category.categoryName).
                        setInVisible(R.id.category_name_tv, true);
            } else {
                mainViewHolder.setInVisible(R.id.move_to_category_tv,true).setInVisible(R.id.category_name_tv,false);
            }

            mainViewHolder.setOnClickListener(R.id.category_name_layout, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        if (item.getRecordCategoryInfo() != null) {
                            // Sends the category id read at click time; if the item has lost its
                            // category nothing is sent.
                            listener.onCategoryClick(item.getId(), item.getRecordCategoryInfo().id);
                        }
                    }
                }
            }).setOnClickListener(R.id.move_to_category_tv, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        // Always passes 0 as the category id from this control.
                        listener.onCategoryClick(item.getId(), 0);
                    }
                }
            });
        } else {
            mainViewHolder.setInVisible(R.id.move_to_category_tv, false).setInVisible(R.id.category_name_tv, false);
        }
    }

    public void setListener(CategorySelectListener listener) {
        this.listener = listener;
    }
}
