/*
 * Keeps a static, ordered list of factories, and each factory makes a new plugin fragment on every
 * create call. A lazily created singleton is reached through a holder class. The list is filled
 * once, when the class is initialized, with twenty factories in a fixed order, so a factory's
 * position in factories depends on every entry before it. The list is public and mutable, so any
 * caller can add to it or reorder it.
 */
package unnamed;

import androidx.fragment.app.Fragment;

import com.zalvotec.common.psm.msgpanel.plugin.ActionUrlFragment;
import com.zalvotec.common.psm.msgpanel.plugin.AnonymousLetterPluginFragment;
import com.zalvotec.common.psm.msgpanel.plugin.BattlePluginFragment;
import com.zalvotec.common.psm.msgpanel.plugin.CameraPluginFragment;
import com.zalvotec.common.psm.msgpanel.plugin.ComeOnPluginFragment;
import com.zalvotec.common.psm.msgpanel.plugin.DicePluginFragment;
import com.zalvotec.common.psm.msgpanel.plugin.GalleryPluginFragment;
import com.zalvotec.common.psm.msgpanel.plugin.GameInvitePluginFragment;
import com.zalvotec.common.psm.msgpanel.plugin.GiftPluginFragment;
import com.zalvotec.common.psm.msgpanel.plugin.GuessPluginFragment;
import com.zalvotec.common.psm.msgpanel.plugin.JumpUrlFragment;
import com.zalvotec.common.psm.msgpanel.plugin.MoraPluginFragment;
import com.zalvotec.common.psm.msgpanel.plugin.MusicPluginFragment;
import com.zalvotec.common.psm.msgpanel.plugin.PausePluginFragment;
import com.zalvotec.common.psm.msgpanel.plugin.PluginAvatarFragment;
import com.zalvotec.common.psm.msgpanel.plugin.PunishPluginFragment;
import com.zalvotec.common.psm.msgpanel.plugin.RcmdCardFragment;
import com.zalvotec.common.psm.msgpanel.plugin.RedPackagePluginFragment;
import com.zalvotec.common.psm.msgpanel.plugin.VoicePluginFragment;
import com.zalvotec.common.psm.msgpanel.plugin.VoiceRoomPluginFragment;

import java.util.ArrayList;
import org.jetbrains.annotations.NotNull;

public class PluginRegistry {

    /**
     * Java runs static initializers in textual order, so this field is set before the static block
     * below runs; moving the declaration after the block would make the first add throw a
     * NullPointerException.
     */
    public static final ArrayList<PluginFactory> factories = new ArrayList<>();

    /**
     * Public, so instances besides the holder's singleton can be created.
     */
    public PluginRegistry() {
    }

    /**
     * Returns the same object on every call. Holder, and with it INSTANCE, is initialized only
     * when Holder is first used, for example by this call.
     */
    public static final PluginRegistry getInstance() {
        return Holder.getInstance();
    }

    public void refresh() {

    }

    /**
     * JVM class initialization runs INSTANCE's initializer once, so concurrent first calls still
     * see a single instance.
     */
    public static class Holder {
        public static final PluginRegistry INSTANCE = new PluginRegistry();

        public static PluginRegistry getInstance() {
            return INSTANCE;
        }
    }

    static {
        // Position 0. Each factory returns a new fragment per call, because one Fragment object
        // cannot be added in two places at once; caching a single instance here would break any
        // second use.
        factories.add(new PluginFactory() {
            @NotNull
            @Override
            public Fragment create() {
                return new DicePluginFragment();
            }
        });

        // Position 1; positions count up by one per add, in the order written.
        factories.add(new PluginFactory() {
            @NotNull
            @Override
            public Fragment create() {
                return new GalleryPluginFragment();
            }
        });
        factories.add(new PluginFactory() {
            @NotNull
            @Override
            public Fragment create() {
                return new CameraPluginFragment();
            }
        });
        // Position 3; AnonymousLetterPluginFragment through PunishPluginFragment then fill
        // positions 4 to 10 in written order.
        factories.add(new PluginFactory() {
            @NotNull
            @Override
            public Fragment create() {
                return new GiftPluginFragment();
            }
        });
        factories.add(new PluginFactory() {
            @NotNull
            @Override
            public Fragment create() {
                return new AnonymousLetterPluginFragment();
            }
        });
        factories.add(new PluginFactory() {
            @NotNull
            @Override
            public Fragment create() {
                return new ComeOnPluginFragment();
            }
        });
        factories.add(new PluginFactory() {
            @NotNull
            @Override
            public Fragment create() {
                return new PausePluginFragment();
            }
        });
        factories.add(new PluginFactory() {
            @NotNull
            @Override
            public Fragment create() {
                return new MusicPluginFragment();
            }
        });
        factories.add(new PluginFactory() {
            @NotNull
            @Override
            public Fragment create() {
                return new RcmdCardFragment();
            }
        });
        factories.add(new PluginFactory() {
            @NotNull
            @Override
            public Fragment create() {
                return new GameInvitePluginFragment();
            }
        });
        factories.add(new PluginFactory() {
            @NotNull
            @Override
            public Fragment create() {
                return new PunishPluginFragment();
            }
        });

        // Positions 11 to 18 run from VoicePluginFragment to MoraPluginFragment. Inserting an
        // entry anywhere before the end shifts every later position by one.
        factories.add(new PluginFactory() {
            @NotNull
            @Override
            public Fragment create() {
                return new VoicePluginFragment();
            }
        });

        factories.add(new PluginFactory() {
            @NotNull
            @Override
            public Fragment create() {
                return new BattlePluginFragment();
            }
        });

        factories.add(new PluginFactory() {
            @NotNull
            @Override
            public Fragment create() {
                return new JumpUrlFragment();
            }
        });

        factories.add(new PluginFactory() {
            @NotNull
            @Override
            public Fragment create() {
                return new ActionUrlFragment();
            }
        });

        factories.add(new PluginFactory() {
            @NotNull
            @Override
            public Fragment create() {
                return new PluginAvatarFragment();
            }
        });
        factories.add(new PluginFactory() {
            @NotNull
            @Override
            public Fragment create() {
                return new VoiceRoomPluginFragment();
            }
        });
        factories.add(new PluginFactory() {
            @NotNull
            @Override
            public Fragment create() {
                return new RedPackagePluginFragment();
            }
        });
        factories.add(new PluginFactory() {
            @NotNull
            @Override
            public Fragment create() {
                return new MoraPluginFragment();
            }
        });
        // Position 19, the last, which makes twenty entries in all. A factory appended after it
        // takes position 20 without shifting the existing ones.
        factories.add(new PluginFactory() {
            @NotNull
            @Override
            public Fragment create() {
                return new GuessPluginFragment();
            }
        });
    }
}
