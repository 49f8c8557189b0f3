package unnamed;

import androidx.annotation.IntRange;
import androidx.annotation.Nullable;

public class ControlState {

	public char value;
	public boolean enabled;

	public ControlState() {
		resetState();
	}

	public final void resetState() {
		setValue('\u0001');
		setEnabled(false);
	}

	public void copyFrom(@Nullable ControlState sysClientStateCsc) {
		if (sysClientStateCsc == null) {
			resetState();
			return;
		}

		enabled = sysClientStateCsc.enabled;
		value = sysClientStateCsc.value;
	}

	public void setEnabled(boolean enabled) {
		this.enabled = enabled;
	}

	// 超出 1..65535 时回落为 1
	public void setValue(@IntRange(from = 1, to = 65535) int value) {
		if (value >= '\u0001' && value <= '\uffff'){
			this.value = (char) value;
		}else {
			this.value = '\u0001';
		}
	}

}
