/*
 * Turns this module's ten data-binding layouts into their binding objects and answers the reverse
 * lookups. getDataBinder translates a resource layout id through INTERNAL_LAYOUT_ID_LOOKUP into a
 * local index from 1 to 10. It then checks the root view's tag against the exact string expected
 * for that layout before building the matching binding. InnerLayoutIdLookup maps a tag string back
 * to its resource id, and InnerBrLookup turns binding variable ids into names. collectDependencies
 * lists the mappers of other modules, so their layouts can be resolved alongside these ones. All
 * three static tables are filled once when their class loads and are only read afterwards.
 */
package com.zalvotec.who.login;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalvotec.who.login.databinding.ActivityCompleteUserinfoBindingImpl;
import com.zalvotec.who.login.databinding.ActivityLoginWbNewBindingImpl;
import com.zalvotec.who.login.databinding.FragmentCompleteAvatarBindingImpl;
import com.zalvotec.who.login.databinding.FragmentCompleteSexBindingImpl;
import com.zalvotec.who.login.databinding.FragmentCompleteUsernameBindingImpl;
import com.zalvotec.who.login.databinding.FragmentLoginPhoneBindingImpl;
import com.zalvotec.who.login.databinding.FragmentLoginVerificationCodeBindingImpl;
import com.zalvotec.who.login.databinding.ItemCompleteAvatarAddBindingImpl;
import com.zalvotec.who.login.databinding.ItemCompleteAvatarBindingImpl;
import com.zalvotec.who.login.databinding.ItemWbLoginTypeLayoutBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local indexes run from 1 to 10, one per layout. They start at 1 because the lookup below
   * returns 0 for an id it does not hold, and getDataBinder treats any value not above 0 as a
   * layout that is not this module's.
   */
  public static final int LAYOUT_ACTIVITYCOMPLETEUSERINFO = 1;

  public static final int LAYOUT_ACTIVITYLOGINWBNEW = 2;

  public static final int LAYOUT_FRAGMENTCOMPLETEAVATAR = 3;

  public static final int LAYOUT_FRAGMENTCOMPLETESEX = 4;

  public static final int LAYOUT_FRAGMENTCOMPLETEUSERNAME = 5;

  public static final int LAYOUT_FRAGMENTLOGINPHONE = 6;

  public static final int LAYOUT_FRAGMENTLOGINVERIFICATIONCODE = 7;

  public static final int LAYOUT_ITEMCOMPLETEAVATAR = 8;

  public static final int LAYOUT_ITEMCOMPLETEAVATARADD = 9;

  public static final int LAYOUT_ITEMWBLOGINTYPELAYOUT = 10;

  /**
   * Maps each resource layout id to its local index. The capacity of 10 matches the ten entries
   * put by the static block, which runs once when the class is loaded.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(10);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalvotec.who.login.R.layout.activity_complete_userinfo, LAYOUT_ACTIVITYCOMPLETEUSERINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalvotec.who.login.R.layout.activity_login_wb_new, LAYOUT_ACTIVITYLOGINWBNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalvotec.who.login.R.layout.fragment_complete_avatar, LAYOUT_FRAGMENTCOMPLETEAVATAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalvotec.who.login.R.layout.fragment_complete_sex, LAYOUT_FRAGMENTCOMPLETESEX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalvotec.who.login.R.layout.fragment_complete_username, LAYOUT_FRAGMENTCOMPLETEUSERNAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalvotec.who.login.R.layout.fragment_login_phone, LAYOUT_FRAGMENTLOGINPHONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalvotec.who.login.R.layout.fragment_login_verification_code, LAYOUT_FRAGMENTLOGINVERIFICATIONCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalvotec.who.login.R.layout.item_complete_avatar, LAYOUT_ITEMCOMPLETEAVATAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalvotec.who.login.R.layout.item_complete_avatar_add, LAYOUT_ITEMCOMPLETEAVATARADD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalvotec.who.login.R.layout.item_wb_login_type_layout, LAYOUT_ITEMWBLOGINTYPELAYOUT);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get gives 0 for an absent key, so a layout from another module falls straight
    // through to return null. For example, R.layout.fragment_login_phone gives 6, and the view
    // must then carry the tag layout/fragment_login_phone_0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A known layout whose root view has no tag cannot be checked, so it fails here with a
      // RuntimeException rather than with the invalid-tag error below.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts only the exact tag string of its own layout. Any other tag throws
      // IllegalArgumentException naming the layout and the tag received, so a mismatched view
      // never yields a null binding.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYCOMPLETEUSERINFO: {
          if ("layout/activity_complete_userinfo_0".equals(tag)) {
            return new ActivityCompleteUserinfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_complete_userinfo is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGINWBNEW: {
          if ("layout/activity_login_wb_new_0".equals(tag)) {
            return new ActivityLoginWbNewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login_wb_new is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCOMPLETEAVATAR: {
          if ("layout/fragment_complete_avatar_0".equals(tag)) {
            return new FragmentCompleteAvatarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_complete_avatar is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCOMPLETESEX: {
          if ("layout/fragment_complete_sex_0".equals(tag)) {
            return new FragmentCompleteSexBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_complete_sex is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCOMPLETEUSERNAME: {
          if ("layout/fragment_complete_username_0".equals(tag)) {
            return new FragmentCompleteUsernameBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_complete_username is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLOGINPHONE: {
          if ("layout/fragment_login_phone_0".equals(tag)) {
            return new FragmentLoginPhoneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_login_phone is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLOGINVERIFICATIONCODE: {
          if ("layout/fragment_login_verification_code_0".equals(tag)) {
            return new FragmentLoginVerificationCodeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_login_verification_code is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCOMPLETEAVATAR: {
          if ("layout/item_complete_avatar_0".equals(tag)) {
            return new ItemCompleteAvatarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_complete_avatar is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCOMPLETEAVATARADD: {
          if ("layout/item_complete_avatar_add_0".equals(tag)) {
            return new ItemCompleteAvatarAddBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_complete_avatar_add is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMWBLOGINTYPELAYOUT: {
          if ("layout/item_wb_login_type_layout_0".equals(tag)) {
            return new ItemWbLoginTypeLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_wb_login_type_layout is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for ids missing from the lookup; null marks the layout as not one of this
    // module's.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // The array form returns null on every path. Null or empty input returns at once. For a known
    // layout, the first view's tag is only checked for presence, throwing when it is absent,
    // before null is returned.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // This is the reverse of the layout lookup. A tag such as layout/item_complete_avatar_0 yields
    // R.layout.item_complete_avatar, while an unknown tag gives a null Integer that becomes 0, the
    // same result as a null tag.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // The known ids are 0, 1 and 2, giving _all, listener and model. SparseArray.get returns null
    // for any other id, and that null is passed back as is.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 75 is only a starting size, and the list grows if more entries are added.
    // Entries appear in the list in the order of the calls below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(75);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.tencent.qgame.animplayer.DataBinderMapperImpl());
    result.add(new com.unity3d.player.DataBinderMapperImpl());
    // Mappers named by a string go through addMapper and are skipped when their class cannot be
    // loaded or built. Those created with new must be on the classpath, or this class cannot
    // compile.
    addMapper(result, "com.zalvotec.business.base.DataBinderMapperImpl");
    addMapper(result, "com.zalvotec.business.base.general.DataBinderMapperImpl");
    result.add(new com.zalvotec.core.base.DataBinderMapperImpl());
    result.add(new com.zalvotec.core.base.api.DataBinderMapperImpl());
    result.add(new com.zalvotec.core.bridge.DataBinderMapperImpl());
    result.add(new com.zalvotec.core.constant.DataBinderMapperImpl());
    result.add(new com.zalvotec.core.danmu.DataBinderMapperImpl());
    result.add(new com.zalvotec.core.dialog.DataBinderMapperImpl());
    result.add(new com.zalvotec.core.game.plugins.DataBinderMapperImpl());
    addMapper(result, "com.zalvotec.core.gameinvite.DataBinderMapperImpl");
    result.add(new com.zalvotec.core.gameinvite.api.DataBinderMapperImpl());
    result.add(new com.zalvotec.core.gamestart.DataBinderMapperImpl());
    result.add(new com.zalvotec.core.gamestart.api.DataBinderMapperImpl());
    addMapper(result, "com.zalvotec.core.gift.DataBinderMapperImpl");
    addMapper(result, "com.zalvotec.core.hybrid.DataBinderMapperImpl");
    result.add(new com.zalvotec.core.hybrid.api.DataBinderMapperImpl());
    addMapper(result, "com.zalvotec.core.internalpush.DataBinderMapperImpl");
    result.add(new com.zalvotec.core.liveroom.DataBinderMapperImpl());
    result.add(new com.zalvotec.core.media.DataBinderMapperImpl());
    result.add(new com.zalvotec.core.media.video.DataBinderMapperImpl());
    result.add(new com.zalvotec.core.mqtt.DataBinderMapperImpl());
    result.add(new com.zalvotec.core.openplatform.DataBinderMapperImpl());
    result.add(new com.zalvotec.core.passport.DataBinderMapperImpl());
    result.add(new com.zalvotec.core.pay.DataBinderMapperImpl());
    result.add(new com.zalvotec.core.picker.core.DataBinderMapperImpl());
    result.add(new com.zalvotec.core.pickimage.DataBinderMapperImpl());
    addMapper(result, "com.zalvotec.core.push.DataBinderMapperImpl");
    result.add(new com.zalvotec.core.share.DataBinderMapperImpl());
    result.add(new com.zalvotec.core.soofun.DataBinderMapperImpl());
    result.add(new com.zalvotec.core.storage.cache.DataBinderMapperImpl());
    result.add(new com.zalvotec.core.storage.db.DataBinderMapperImpl());
    result.add(new com.zalvotec.core.storage.file.DataBinderMapperImpl());
    addMapper(result, "com.zalvotec.core.widget.DataBinderMapperImpl");
    result.add(new com.zalvotec.offline.DataBinderMapperImpl());
    result.add(new com.zalvotec.sdk.base.DataBinderMapperImpl());
    result.add(new com.zalvotec.sdk.base.service.DataBinderMapperImpl());
    result.add(new com.zalvotec.sdk.bridge.DataBinderMapperImpl());
    result.add(new com.zalvotec.sdk.cache.DataBinderMapperImpl());
    result.add(new com.zalvotec.sdk.cc.DataBinderMapperImpl());
    result.add(new com.zalvotec.sdk.core.storage.sp.DataBinderMapperImpl());
    result.add(new com.zalvotec.sdk.dp.DataBinderMapperImpl());
    result.add(new com.zalvotec.sdk.filestore.DataBinderMapperImpl());
    result.add(new com.zalvotec.sdk.headerdress.DataBinderMapperImpl());
    result.add(new com.zalvotec.sdk.http.DataBinderMapperImpl());
    result.add(new com.zalvotec.sdk.imageloader.DataBinderMapperImpl());
    result.add(new com.zalvotec.sdk.loading.DataBinderMapperImpl());
    result.add(new com.zalvotec.sdk.log.DataBinderMapperImpl());
    result.add(new com.zalvotec.sdk.media.agora.DataBinderMapperImpl());
    result.add(new com.zalvotec.sdk.media.ali.DataBinderMapperImpl());
    result.add(new com.zalvotec.sdk.media.exo.DataBinderMapperImpl());
    result.add(new com.zalvotec.sdk.media.zego.DataBinderMapperImpl());
    result.add(new com.zalvotec.sdk.opcontainer.DataBinderMapperImpl());
    result.add(new com.zalvotec.sdk.pay.DataBinderMapperImpl());
    result.add(new com.zalvotec.sdk.permission.DataBinderMapperImpl());
    result.add(new com.zalvotec.sdk.photopreview.DataBinderMapperImpl());
    result.add(new com.zalvotec.sdk.ptr.DataBinderMapperImpl());
    result.add(new com.zalvotec.sdk.qrcode.DataBinderMapperImpl());
    result.add(new com.zalvotec.sdk.router.DataBinderMapperImpl());
    result.add(new com.zalvotec.sdk.security.DataBinderMapperImpl());
    result.add(new com.zalvotec.sdk.support.glide.DataBinderMapperImpl());
    result.add(new com.zalvotec.sdk.svga.DataBinderMapperImpl());
    result.add(new com.zalvotec.sdk.task.DataBinderMapperImpl());
    result.add(new com.zalvotec.sdk.threadpool.DataBinderMapperImpl());
    result.add(new com.zalvotec.sdk.ui.DataBinderMapperImpl());
    result.add(new com.zalvotec.sdk.ui.widget.DataBinderMapperImpl());
    result.add(new com.zalvotec.sdk.utils.DataBinderMapperImpl());
    addMapper(result, "com.zalvotec.who.core.share.DataBinderMapperImpl");
    result.add(new com.zalvotec.who.login.api.DataBinderMapperImpl());
    result.add(new com.zalvotec.who.shortcut.DataBinderMapperImpl());
    result.add(new org.cocos2dx.lib.DataBinderMapperImpl());
    result.add(new org.eclipse.paho.android.service.DataBinderMapperImpl());
    result.add(new pl.droidsonroids.gif.DataBinderMapperImpl());
    return result;
  }

  /**
   * Adds the mapper of that class when the build holds it, as the app's root mapper does; a module not
   * built yet is left out.
   */
  private static void addMapper(List<DataBinderMapper> result, String mapperClassName) {
    // Each of these ends as a ReflectiveOperationException and leaves the list unchanged: a
    // missing class, a missing no-argument constructor, an inaccessible constructor, or an
    // exception thrown inside the constructor, which arrives wrapped as InvocationTargetException.
    try {
      result.add((DataBinderMapper) Class.forName(mapperClassName).getDeclaredConstructor().newInstance());
    } catch (ReflectiveOperationException e) {
      // not in the build
    }
  }

  /**
   * Maps binding variable ids to their names and is read by convertBrIdToString. Id 0 is the _all
   * entry, and ids 1 and 2 are this module's two variables.
   */
  public static class InnerBrLookup {
    public static final SparseArray<String> sKeys = new SparseArray<String>(3);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "listener");
      sKeys.put(2, "model");
    }
  }

  /**
   * Maps a tag string to its resource layout id and is read by getLayoutId. Its keys are the same
   * strings getDataBinder compares tags against, so a new layout must be added here, to
   * INTERNAL_LAYOUT_ID_LOOKUP, to the constants and to the switch.
   */
  public static class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(10);

    static {
      sKeys.put("layout/activity_complete_userinfo_0", com.zalvotec.who.login.R.layout.activity_complete_userinfo);
      sKeys.put("layout/activity_login_wb_new_0", com.zalvotec.who.login.R.layout.activity_login_wb_new);
      sKeys.put("layout/fragment_complete_avatar_0", com.zalvotec.who.login.R.layout.fragment_complete_avatar);
      sKeys.put("layout/fragment_complete_sex_0", com.zalvotec.who.login.R.layout.fragment_complete_sex);
      sKeys.put("layout/fragment_complete_username_0", com.zalvotec.who.login.R.layout.fragment_complete_username);
      sKeys.put("layout/fragment_login_phone_0", com.zalvotec.who.login.R.layout.fragment_login_phone);
      sKeys.put("layout/fragment_login_verification_code_0", com.zalvotec.who.login.R.layout.fragment_login_verification_code);
      sKeys.put("layout/item_complete_avatar_0", com.zalvotec.who.login.R.layout.item_complete_avatar);
      sKeys.put("layout/item_complete_avatar_add_0", com.zalvotec.who.login.R.layout.item_complete_avatar_add);
      sKeys.put("layout/item_wb_login_type_layout_0", com.zalvotec.who.login.R.layout.item_wb_login_type_layout);
    }
  }
}
