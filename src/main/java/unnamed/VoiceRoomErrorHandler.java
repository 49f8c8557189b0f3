/*
 * Maps voice room list errors to UI states, toasts and log entries, and caches two user flags.
 * Errors of type VoiceRoomListCrdkException.Err carry a code. isRecoverableCode sorts those codes,
 * and both showError and showErrorToast branch on that split. logError sends every error's stack
 * trace to DcsLogHelper. The overloads that take a mask replace one argument with a default when
 * bit 2 is set and then delegate.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.lifecycle.ViewModel;

import com.zalvotec.business.base.R;
import com.zalvotec.common.core.base.vm.BaseMvvmViewModel;
import com.zalvotec.common.core.base.vm.repository.BaseRepository;
import com.zalvotec.core.storage.sp.UserInfoSPManager;
import com.zalvotec.feat.uniffi.voiceroom.list.VoiceRoomListCrdkException;

public final class VoiceRoomErrorHandler {
	/**
	 * Stays null until isRustParty first reads the stored value and then keeps that value for the
	 * process; the next field does the same for isRustPartySetting.
	 */
	@Nullable
	public static Integer rustPartyCache = null;

	@Nullable
	public static Integer rustPartySettingCache = null;

	public static final int getErrorCode(@NonNull Throwable throwable) {
		Intrinsics.checkNotNullParameter(throwable, "e");
		// Any other throwable gets the fixed code -65536.
		return throwable instanceof VoiceRoomListCrdkException.Err ? ((VoiceRoomListCrdkException.Err) throwable).getCode() : -65536;
	}

	public static final void logError(@NonNull ViewModel viewModel, @NonNull Throwable throwable) {
		Intrinsics.checkNotNullParameter(viewModel, "<this>");
		Intrinsics.checkNotNullParameter(throwable, "e");
		DcsLogHelper.error(
			"crdks",
			Log.getStackTraceString(throwable),
			viewModel.getClass().getName(),
			"VoiceRoomList"
		);
	}

	public static void showError(BaseMvvmViewModel model, Throwable e, int n, int mask, Object obj) {
		// Bit 2 of mask forces n to 1, so the UI state is shown; otherwise the caller's n is kept.
		if ((mask & 2) != 0) {
			n = 1;
		}
		showError(model, e, n);
	}

	public static final void showError(@NonNull BaseMvvmViewModel<BaseRepository> baseMvvmViewModel, @NonNull Throwable throwable, int n) {
		Intrinsics.checkNotNullParameter(baseMvvmViewModel, "<this>");
		Intrinsics.checkNotNullParameter(throwable, "e");
		// Only n equal to 1 changes the UI: recoverable errors show the plain failed state and
		// others show the exception state, while any other n only logs.
		if (isRecoverableException(throwable) && n == 1) {
			baseMvvmViewModel.showLoadingFailed();
		} else if (!isRecoverableException(throwable) && n == 1) {
			baseMvvmViewModel.showLoadingException(throwable);
		}
		logError(baseMvvmViewModel, throwable);
	}

	public static final boolean isRecoverableCode(@NonNull VoiceRoomListCrdkException.Err err) {
		Intrinsics.checkNotNullParameter(err, "<this>");
		// E.g. code 20001 or 10401 is recoverable, but 10400 is not.
		return 20000 <= err.getCode() || 10401 == err.getCode() || 10010 == err.getCode();
	}

	public static final boolean isRecoverableException(@NonNull Throwable throwable) {
		Intrinsics.checkNotNullParameter(throwable, "<this>");
		return throwable instanceof VoiceRoomListCrdkException.Err && isRecoverableCode((VoiceRoomListCrdkException.Err) throwable);
	}

	public static final boolean isRustParty() {
		if (rustPartyCache == null) {
			// The assignment inside the log message stores the cached value, so the preference
			// read and the log line happen only once.
			DcsLogHelper.info("crdks", "is rust party: " + ((rustPartyCache = UserInfoSPManager.getInstance().getRustParty()) == 1), "VoiceRoomList", "VoiceRoomList");
		}
		return null != rustPartyCache && rustPartyCache == 1;
	}

	public static final boolean isRustPartySetting() {
		if (rustPartySettingCache == null) {
			DcsLogHelper.info("crdks", "is rust party setting: " + ((rustPartySettingCache = UserInfoSPManager.getInstance().getRustPartySetting()) == 1), "VoiceRoomList", "VoiceRoomList");
		}
		return null != rustPartySettingCache && rustPartySettingCache == 1;
	}

	public static void showErrorToast(Throwable th, String message, int n, Object obj) {
		if ((n & 2) != 0) {
			message = null;
		}
		showErrorToast(th, message);
	}

	public static final void showErrorToast(@NonNull Throwable th, @Nullable String str) {
		Intrinsics.checkNotNullParameter(th, "e");
		// The toast text is chosen in this order: the error's own message if its code is
		// recoverable and the message is non-empty, then str if non-empty, then the generic
		// loading-error string.
		boolean defineError = th instanceof VoiceRoomListCrdkException.Err;
		if (defineError) {
			VoiceRoomListCrdkException.Err error = (VoiceRoomListCrdkException.Err) th;
			if (isRecoverableCode(error)) {
				String msg = error.getMsg();
				if (!TextUtils.isEmpty(msg)) {
					AppToastUtil.showMessage(msg);
					return;
				}
			}
		}
		if (!TextUtils.isEmpty(str)) {
			AppToastUtil.showMessage(str);
		} else {
			AppToastUtil.showToastRes(R.string.base_loading_error);
		}
	}

	public static final void releaseModel(@NonNull ViewModel viewModel) {
		Intrinsics.checkNotNullParameter(viewModel, "<this>");
	}
}
