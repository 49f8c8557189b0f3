package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.zalvotec.who.game.bean.CocosShowKeyboardBodyBean;

/**
 * The chat input panel of a Cocos game (input box style 3), shown in the controller's chat
 * container. OldCocosGameController calls only these members; the panel's layout is not in the
 * tree, so the input box is an EditText made in the container it is attached to.
 */
public class GameChatLayer {

    private ViewGroup container;
    private EditText inputBox;
    private int mode;
    private int reportType;
    private int barrageType;
    private int maxLength;
    private int color;
    private CocosShowKeyboardBodyBean keyboardBody;

    public void setMode(int mode) {
        this.mode = mode;
    }

    public void attachTo(ViewGroup container) {
        if (container == null || container == this.container) {
            return;
        }
        this.container = container;
        inputBox = new EditText(container.getContext());
        container.addView(inputBox);
    }

    public EditText getInputBox() {
        return inputBox;
    }

    public EditText getEditText() {
        return inputBox;
    }

    public void show(ViewGroup container) {
        attachTo(container);
        if (this.container != null) {
            this.container.setVisibility(View.VISIBLE);
        }
    }

    public void showInput() {
        if (inputBox != null) {
            inputBox.setVisibility(View.VISIBLE);
            inputBox.requestFocus();
        }
    }

    public void hide() {
        if (container != null) {
            container.setVisibility(View.GONE);
        }
    }

    public void setReportType(int reportType) {
        this.reportType = reportType;
    }

    public int getBarrageType() {
        return barrageType;
    }

    public void setPlaceholder(String placeholder) {
        if (inputBox != null) {
            inputBox.setHint(placeholder);
        }
    }

    public void setMaxLength(int maxLength) {
        this.maxLength = maxLength;
    }

    public void setKeyboardBody(CocosShowKeyboardBodyBean body) {
        this.keyboardBody = body;
    }

    public void updateColor(int color) {
        this.color = color;
        if (inputBox != null) {
            inputBox.setTextColor(color);
        }
    }
}
