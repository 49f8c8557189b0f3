/*
 * Shows a game-rules image chosen by the game type argument, and reuses
 * PlayGameSettingDialog.CommonBuilder so callers pass the type with setGameType.
 */
package com.zalvotec.who.fragment.dialog;

import android.content.Context;
import android.support.v4.app.FragmentManager;
import android.view.View;
import android.widget.ImageView;

import com.zalvotec.who.R;

public class RuleDialogFragment extends BaseDialogFragment {
    public static PlayGameSettingDialog.CommonBuilder createBuilder(Context context, FragmentManager fm) {
        return new PlayGameSettingDialog.CommonBuilder(context, fm, RuleDialogFragment.class);
    }

    @Override
    protected Builder buildDialogContent(Builder builder) {
        View view = builder.getInflater().inflate(R.layout.dialog_game_rule, null);
        ImageView imageView=(ImageView)view.findViewById(R.id.iv_game_rule);
        // Bundle.getString with a default also returns "1" when the stored value is null, so a
        // builder without setGameType shows the first rule image. Types "3" and "4" share one
        // image. Any code outside "1" to "7" leaves the image as the layout defines it.
        switch (getArguments().getString(PlayGameSettingDialog.CommonBuilder.KEY_GAME_TYPE, "1")) {
            case "1":
                imageView.setImageResource(R.drawable.wodi_rule);
                break;
            case "2":
                imageView.setImageResource(R.drawable.paint_rule);
                break;
            case "3":
                imageView.setImageResource(R.drawable.liar_rule);
                break;
            case "4":
                imageView.setImageResource(R.drawable.liar_rule);
                break;
            case "5":
                imageView.setImageResource(R.drawable.dixit_rule);
                break;
            case "6":
                imageView.setImageResource(R.drawable.guess_rule);
                break;
            case "7":
                imageView.setImageResource(R.drawable.mine_rule);
                break;
        }
        builder.setView(view);
        return builder;
    }
}
