/*
 * Holds the chat input panel's plugin page factories in one static list, filled once in a fixed
 * order when the class is first loaded. Callers pick a factory by index and call createFragment,
 * which builds a new fragment on every call, so each panel gets its own pages.
 */
package com.zalvotec.config;

import android.support.v4.app.Fragment;

import com.zalvotec.who.message.interfaces.PluginsInteractFragmentFactory;
import com.zalvotec.who.message.plugin.AnonymousLetterPluginFragment;
import com.zalvotec.who.message.plugin.CameraPluginFragment;
import com.zalvotec.who.message.plugin.ComeOnPluginFragment;
import com.zalvotec.who.message.plugin.DicePluginFragment;
import com.zalvotec.who.message.plugin.GalleryPluginFragment;
import com.zalvotec.who.message.plugin.GiftPluginFragment;
import com.zalvotec.who.message.plugin.MusicPluginFragment;
import com.zalvotec.who.message.plugin.PausePluginFragment;
import com.zalvotec.who.message.plugin.RcmdCardFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * 聊天输入面板的插件：每个工厂建一个插件页，它在表里的序号就是插件的请求码
 * （和后来 PluginRegistry 的前九个同序）
 */
public class AppModule {

    /**
     * Public and mutable. The nine entries run from index 0 (dice) to 8 (recommendation card), and
     * inserting, removing or reordering entries shifts every later index.
     */
    public static final List<PluginsInteractFragmentFactory> factories = new ArrayList<>();

    static {
        // Index 0. Each entry is an anonymous class that only names the fragment it builds.
        factories.add(new PluginsInteractFragmentFactory() {
            @Override
            public Fragment createFragment() {
                return new DicePluginFragment();
            }
        });
        factories.add(new PluginsInteractFragmentFactory() {
            @Override
            public Fragment createFragment() {
                return new GalleryPluginFragment();
            }
        });
        factories.add(new PluginsInteractFragmentFactory() {
            @Override
            public Fragment createFragment() {
                return new CameraPluginFragment();
            }
        });
        factories.add(new PluginsInteractFragmentFactory() {
            @Override
            public Fragment createFragment() {
                return new GiftPluginFragment();
            }
        });
        factories.add(new PluginsInteractFragmentFactory() {
            @Override
            public Fragment createFragment() {
                return new AnonymousLetterPluginFragment();
            }
        });
        factories.add(new PluginsInteractFragmentFactory() {
            @Override
            public Fragment createFragment() {
                return new ComeOnPluginFragment();
            }
        });
        factories.add(new PluginsInteractFragmentFactory() {
            @Override
            public Fragment createFragment() {
                return new PausePluginFragment();
            }
        });
        factories.add(new PluginsInteractFragmentFactory() {
            @Override
            public Fragment createFragment() {
                return new MusicPluginFragment();
            }
        });
        // Index 8, the last entry; plugins appended after it leave the existing indexes unchanged.
        factories.add(new PluginsInteractFragmentFactory() {
            @Override
            public Fragment createFragment() {
                return new RcmdCardFragment();
            }
        });
    }
}
