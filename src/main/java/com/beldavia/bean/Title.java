/*
 * Pairs a title text with a color name and maps that name to a drawable resource id.
 */
package com.beldavia.bean;

import com.zalvotec.who.R;

public class Title {
    private String roseColor;
    private String title;

    public void setRoseColor(String color) {
        roseColor = color;
    }

    public String getRoseColor() {
        return roseColor;
    }

    public void setTitle(String t) {
        title = t;
    }

    public String getTitle() {
        return title;
    }

    /**
     * Calls equals on each literal name, so a null roseColor does not throw and falls through to
     * the last branch. For example, "titleblue" returns R.drawable.title_blue, while null, an
     * unknown name or a different letter case returns 0.
     */
    public int getTitleBackground() {
        int r;
        if ("titleyellow".equals(roseColor))
            r = R.drawable.title_yellow;
        else if ("titleblue".equals(roseColor))
            r = R.drawable.title_blue;
        else if ("titlepink".equals(roseColor))
            r = R.drawable.title_pink;
        else if ("titlepurple".equals(roseColor))
            r = R.drawable.title_purple;
        else if ("titlered".equals(roseColor))
            r = R.drawable.title_red;
        else if ("titlewhite".equals(roseColor))
            r = R.drawable.title_white;
        else
            r = 0;

        return r;
    }
}
