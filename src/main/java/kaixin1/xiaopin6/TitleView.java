/*
 * A centered, padded text label for one channel that stores its position and switches text color
 * between selected and unselected, starting unselected.
 */
package kaixin1.xiaopin6;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.TextView;

/**
 * 频道标题，选中时文字为红色
 */
public class TitleView extends TextView {
    private int index;

    public TitleView(Context context) {
        super(context);
        setGravity(Gravity.CENTER);
        setPadding(24, 12, 24, 12);
        setSelectedState(0);
    }

    /**
     * The index is only stored here; nothing in this view reads it.
     */
    public void setIndex(int index) {
        this.index = index;
    }

    public int getIndex() {
        return index;
    }

    /** 1 选中，0 未选中 */
    public void setSelectedState(int state) {
        // Any state other than 1, negative values included, shows dark gray.
        setTextColor(state == 1 ? Color.rgb(0xE5, 0x39, 0x35) : Color.DKGRAY);
    }
}
