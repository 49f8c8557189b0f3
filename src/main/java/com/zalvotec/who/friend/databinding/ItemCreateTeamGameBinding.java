/*
 * Abstract data-binding class for item_create_team_game. It holds a game icon image, a game name
 * text and a start text as final fields, which a concrete subclass supplies through the
 * constructor. The inflateView overloads route to ViewDataBinding.inflateInternal with this layout
 * id, substituting DataBindingUtil's default component when none is passed. The bindView overloads
 * build a binding around an existing view. No bindable variables are declared, so callers work
 * with the views directly.
 */
package com.zalvotec.who.friend.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalvotec.who.friend.R;

public abstract class ItemCreateTeamGameBinding extends ViewDataBinding {
   @NonNull
   public final ImageView gameIcon;

   @NonNull
   public final TextView gameName;

   @NonNull
   public final TextView startTv;

    public ItemCreateTeamGameBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView gameIcon, TextView gameName, TextView startTv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.gameIcon = gameIcon;
        this.gameName = gameName;
        this.startTv = startTv;
    }

    @NonNull
    public static ItemCreateTeamGameBinding inflateView(@NonNull LayoutInflater inflater,
                                                                @Nullable ViewGroup root, boolean attachToRoot) {
        // Passing a non-null root with attachToRoot false still lets the root element's layout
        // parameters resolve against that parent.
        return inflateView(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemCreateTeamGameBinding inflateView(@NonNull LayoutInflater inflater) {
        return inflateView(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemCreateTeamGameBinding inflateView(@NonNull LayoutInflater inflater,
                                                                @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemCreateTeamGameBinding>inflateInternal(inflater, R.layout.item_create_team_game, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ItemCreateTeamGameBinding inflateView(@NonNull LayoutInflater inflater,
                                                                @Nullable Object component) {
        return ViewDataBinding.<ItemCreateTeamGameBinding>inflateInternal(inflater, R.layout.item_create_team_game, null, false, component);
    }

    public static ItemCreateTeamGameBinding bindView(@NonNull View view) {
        // Uses the default component, so it behaves like the deprecated overload given that same
        // component.
        return bindView(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemCreateTeamGameBinding bindView(@NonNull View view,
                                                            @Nullable Object component) {
        // The view must be the root of an item_create_team_game layout for the cast to succeed.
        return (ItemCreateTeamGameBinding)bind(component, view, R.layout.item_create_team_game);
    }
}
