/*
 * Draws a span of text as a colored link with no underline or shadow, and clicking it does
 * nothing.
 */
package unnamed;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import com.zalvotec.core.base.WBContext;

public class LinkColorSpan extends ClickableSpan {

    /**
     * 为使用该自定义ClickableSpan类的对象保存的用来改变字符串颜色的值
     */
    public int colorRes;

    /**
     * 构造函数, 需给字符串指定颜色
     *
     * @param colorRes
     */
    public LinkColorSpan(int colorRes) {
        // colorRes is a resource id, resolved again through the shared context each time the span
        // is drawn.
        this.colorRes = colorRes;
    }

    /**
     * 设置该自定义ClickableSpan类的对象的点击事件，在该方法中不做任何事情
     *
     * @param widget
     */
    @Override
    public void onClick(View widget) {
    }

    /**
     * 设置TextView当中, 调用了本自定义ClickableSpan的文字的格式
     *
     * @param ds
     */
    @Override
    public void updateDrawState(TextPaint ds) {
        // The superclass call applies the default link color and underline first, and the lines
        // below then override both.
        super.updateDrawState(ds);
        // 设置链接文字的颜色
        ds.setColor(WBContext.getContext().getResources().getColor(colorRes));
        // 连接字符将不会被添加下划线
        ds.setUnderlineText(false);
        // 清除文字阴影
        ds.clearShadowLayer();
    }
}
