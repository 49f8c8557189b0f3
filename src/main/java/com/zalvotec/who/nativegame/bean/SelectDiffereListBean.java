/*
 * Serializable holder for a list of options, each with a gameSceneValue string, an image and a
 * selection flag that callers toggle with setSeleted. @Keep on both classes tells Android's code
 * shrinker to keep them and their members as named.
 */
package com.zalvotec.who.nativegame.bean;

import androidx.annotation.Keep;

import java.io.Serializable;
import java.util.List;

@Keep
public class SelectDiffereListBean implements Serializable {

    private List<OptionListBean> optionList;

    public List<OptionListBean> getOptionList() {
        return optionList;
    }

    /**
     * Stores the given list reference as-is, so later changes to that list show through
     * getOptionList.
     */
    public void setOptionList(List<OptionListBean> optionLists) {
        optionList = optionLists;
    }

    @Keep
    public static class OptionListBean implements Serializable{
        private String gameSceneValue;
        private String image;
        /**
         * Starts false; nothing here keeps only one option selected, so that is left to whoever
         * calls setSeleted.
         */
        private boolean isSeleted;

        public String getGameSceneValue() {
            return gameSceneValue;
        }

        public String getImage() {
            return image;
        }

        public boolean isSeleted() {
            return isSeleted;
        }

        public void setGameSceneValue(String gameSceneValue) {
            this.gameSceneValue = gameSceneValue;
        }

        public void setImage(String image) {
            this.image = image;
        }

        public void setSeleted(boolean seleted) {
            isSeleted = seleted;
        }
    }
}
