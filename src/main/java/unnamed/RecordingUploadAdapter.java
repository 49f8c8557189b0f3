package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.qiniu.android.http.ResponseInfo;
import com.qiniu.android.storage.UpCancellationSignal;
import com.qiniu.android.storage.UpProgressHandler;
import com.zalvotec.common.core.base.adapter.MainViewHolder;
import com.zalvotec.core.widget.multitype.ItemViewBinder;
import com.zalvotec.who.voiceroom.R;
import com.zalvotec.who.voiceroom.bean.RecordingInfoBean;
import com.zalvotec.who.voiceroom.widget.UploadingProgressBar;

/**
 * Binds a recording row and starts its upload on bind. A bind starts one only while the item is
 * not yet marked uploaded; the mark is set when the upload starts.
 */
public class RecordingUploadAdapter extends ItemViewBinder<RecordingInfoBean, MainViewHolder> {

    public int topOffset;
    public UploadCallback uploadCallback;
    public CancelCallback cancelCallback;
    public boolean autoUpload = false;
    public boolean uploading = false;

    @Override
    @NonNull
    public MainViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View layout = inflater.inflate(R.layout.layout_uploading_audio_file, parent, false);
        if (layout != null) {
            SkinManager.getInstance().applySkinView(layout);
        }

        MainViewHolder holder = new MainViewHolder(layout);
        // Status bar height plus 14dp. This is recomputed each time a view holder is created.
        topOffset = DensityUtils.getStatusBarHeight(holder.getContext()) + DensityUtils.dip2px(holder.getContext(), 14.0F);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull MainViewHolder holder, @NonNull RecordingInfoBean info) {
        UploadingProgressBar progress = holder.getView(R.id.progress_bar);
        TextView name = holder.getView(R.id.file_name);
        TextView length = holder.getView(R.id.file_length);
        TextView reChoice = holder.getView(R.id.re_choice);

        if (!info.isUpload()) {
            // This one flag cancels every upload started by this adapter when true; each item
            // can also be cancelled on its own.
            uploading = false;
            info.setUpload(true);
            uploadFile(holder.getContext(), progress, info);
        }
        progress.setProgressText(info.getPercent());
        name.setText(info.getName());
        length.setText(String.format(holder.getContext().getResources().getString(R.string.audio_file_length),
                info.getSeconds() / 60));

        reChoice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Marks this item cancelled so its progress stops updating and its upload is
                // cancelled.
                info.setCancel(true);
                if (cancelCallback != null) {
                    cancelCallback.onPositionSelected(holder.getLayoutPosition());
                }
            }
        });
    }

    public void setUploading(boolean uploading) {
        this.uploading = uploading;
    }

    public void setCancelCallback(CancelCallback cancelCallback) {
        this.cancelCallback = cancelCallback;
    }

    public void setUploadCallback(UploadCallback uploadCallback) {
        this.uploadCallback = uploadCallback;
    }

    /**
     * Upload failures are not reported; the item is unmarked so a later bind starts it again.
     * uploadCallback must be set before any upload succeeds.
     */
    public final void uploadFile(Context context, UploadingProgressBar progressBar, RecordingInfoBean info) {
        ImageUrlUtil.upload(info.getCacheFilePath(context), new ImageUrlUtil.UploadCallback() {
            @Override
            public void fail(ResponseInfo responseInfo) {
                info.setUpload(false);
            }

            @Override
            public void success(String path) {
                info.setUrl(ImageUrlUtil.getFullUrl(path));
                uploadCallback.onRecordingReady(info);
            }
        }, new UpProgressHandler() {
            @Override
            public void progress(String key, double percent) {
                // Progress that arrives after a cancel is dropped and does not mark the item
                // uploaded.
                if (info.isCancel()) {
                    return;
                }
                info.setPercent(percent);
                progressBar.setProgressText(percent);
                info.setUpload(true);
            }
        }, new UpCancellationSignal() {
            @Override
            public boolean isCancelled() {
                return uploading || info.isCancel();
            }
        });
    }

    public interface UploadCallback {

        void onRecordingReady(RecordingInfoBean info);
    }

    public interface CancelCallback {

        void onPositionSelected(int position);
    }

    public interface UploadSuccessCallback {
        void success(String path);
    }
}
