/*
 * Relays function state changes to a view held only through a WeakReference, so the listener does
 * not keep the view alive. The view's functions handle the change first, and the view is redrawn
 * when they report a change. The view's own listener then receives the same type and state.
 */
package unnamed;

import androidx.annotation.NonNull;

import com.zalvotec.sdk.photopreview.previewlibrary.sketch.core.viewfun.FunctionCallbackView;

import java.lang.ref.WeakReference;

public class FunctionCallbackListener implements FunctionChangeListener {

    @NonNull
    public WeakReference<FunctionCallbackView> viewRef;

    public FunctionCallbackListener(@NonNull FunctionCallbackView view) {
        viewRef = new WeakReference<FunctionCallbackView>(view);
    }

    @Override
    public void onFunctionChanged(int type, int state) {
        // If the view has already been collected, the event is dropped.
        FunctionCallbackView callbackView = viewRef.get();
        if (callbackView != null) {
            if (callbackView.getFunctions().handleFunctionChanged(type, state)) {
                // 结构改变时从新绘制
                callbackView.invalidate();
            }
            // 传递给功能方法执行方
            FunctionChangeListener listener = callbackView.functionChangeListener;
            if (listener != null) {
                listener.onFunctionChanged(type, state);
            }
        }
    }
}
