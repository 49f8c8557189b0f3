/*
 * Copies routing arguments from a ShareCompPreviewFragment's argument bundle into its public
 * String fields when ARouter injects that fragment. inject first checks the target type. Then, for
 * each of five keys, it reads the string only when the bundle exists and contains the key. Only
 * non-null results are assigned, so a field keeps its earlier value when the key is absent or maps
 * to null. ShareCompPreviewFragment.onCreate starts this through
 * ARouter.getInstance().inject(this) before it reads the same bundle itself.
 */
package com.zalvotec.who.share.preview;

import android.os.BaseBundle;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

import androidx.annotation.Nullable;
import com.alibaba.android.arouter.launcher.ARouter;

public final class ShareCompPreviewFragment$$ARouter$$Autowired implements ISyringe {
  /**
   * Looked up from ARouter again at the start of every inject call, and annotated nullable, so it
   * may hold null.
   */
  private @Nullable SerializationService serializationService;

  @Override
  public void inject(@Nullable Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ShareCompPreviewFragment substitute;
    // A null target or any other type leaves substitute null, and the exception below ends
    // injection before any field is written.
    if (target instanceof ShareCompPreviewFragment) {
      substitute = (ShareCompPreviewFragment) target;
    } else {
      substitute = null;
    }
    if (substitute == null) {
      throw new IllegalStateException("The target that needs to be injected must be ShareCompPreviewFragment, please check your code!");
    }
    String _toUids = null;
    // Reading the value takes two guards: the bundle must exist and must contain the key. Both
    // cases of the else branch leave the local null, so the assignment below is skipped.
    if (substitute.getArguments() != null) {
      BaseBundle bundle = substitute.getArguments();
      if (!bundle.containsKey("toUids")) {
        _toUids = null;
      } else {
        _toUids = substitute.getArguments().getString("toUids");
      }
    } else {
      _toUids = (String)null;
    }
    // Only a non-null value overwrites the field, so a missing key leaves toUids untouched rather
    // than clearing it.
    if (_toUids != null) {
      substitute.toUids = _toUids;
    }
    String _toGroupIds = null;
    if (substitute.getArguments() != null) {
      BaseBundle bundle = substitute.getArguments();
      if (!bundle.containsKey("toGroupIds")) {
        _toGroupIds = null;
      } else {
        _toGroupIds = substitute.getArguments().getString("toGroupIds");
      }
    } else {
      _toGroupIds = (String)null;
    }
    if (_toGroupIds != null) {
      substitute.toGroupIds = _toGroupIds;
    }
    String _shareModelString = null;
    if (substitute.getArguments() != null) {
      BaseBundle bundle = substitute.getArguments();
      if (!bundle.containsKey("shareModelString")) {
        _shareModelString = null;
      } else {
        _shareModelString = substitute.getArguments().getString("shareModelString");
      }
    } else {
      _shareModelString = (String)null;
    }
    if (_shareModelString != null) {
      substitute.shareModelString = _shareModelString;
    }
    String _previewUserListString = null;
    if (substitute.getArguments() != null) {
      BaseBundle bundle = substitute.getArguments();
      if (!bundle.containsKey("previewUserListString")) {
        _previewUserListString = null;
      } else {
        _previewUserListString = substitute.getArguments().getString("previewUserListString");
      }
    } else {
      _previewUserListString = (String)null;
    }
    if (_previewUserListString != null) {
      substitute.previewUserListString = _previewUserListString;
    }
    String _shareChannelString = null;
    if (substitute.getArguments() != null) {
      BaseBundle bundle = substitute.getArguments();
      if (!bundle.containsKey("shareChannelString")) {
        _shareChannelString = null;
      } else {
        _shareChannelString = substitute.getArguments().getString("shareChannelString");
      }
    } else {
      _shareChannelString = (String)null;
    }
    if (_shareChannelString != null) {
      substitute.shareChannelString = _shareChannelString;
    }
  }
}
