package com.zalvotec.who.recycler;

import android.animation.Animator;
import android.support.annotation.NonNull;

/**
 * 包名: com.zalvotec.who.recycler
 * 描述: 动画工具类
 */

public class AnimatorUtil {

    private AnimatorUtil() {
    }

    /**
     * Joins the animators of <code>a</code>
     * and the animator <code>b</code>.
     *
     * @param a the first animator array
     * @param b the second animator
     * @return array of animators
     */
    @NonNull
    public static Animator[] concat(@NonNull Animator[] a, @NonNull Animator b) {
        // The result has one more slot than the input; for example 2 animators plus b gives length
        // 3 with b at index 2. An empty array gives just [b].
        Animator[] animators = new Animator[a.length + 1];

        int i = 0;
        for (Animator c: a) {
            animators[i++] = c;
        }
        animators[animators.length - 1] = b;

        return animators;
    }

}
