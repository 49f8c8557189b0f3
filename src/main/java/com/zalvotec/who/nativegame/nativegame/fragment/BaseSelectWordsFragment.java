/*
 * Abstract word-selection fragment: subclasses receive the list of words to offer and set their
 * own title.
 */
package com.zalvotec.who.nativegame.nativegame.fragment;

import com.zalvotec.common.core.base.fragment.BaseFragment;

import java.util.List;

public abstract class BaseSelectWordsFragment extends BaseFragment {
    public abstract void setWords(List<String> words);
    public abstract void setTitle();
}
