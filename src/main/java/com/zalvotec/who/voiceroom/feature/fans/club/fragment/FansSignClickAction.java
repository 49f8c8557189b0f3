/*
 * Click handler for the unsigned sign action: it submits the sign request with the fragment's
 * subscription holder, room uid and room id, passing a FansSignCallback that updates the panel on
 * success.
 */
package com.zalvotec.who.voiceroom.feature.fans.club.fragment;

import com.zalvotec.who.voiceroom.bean.AudioClubInfo;

import rx.functions.Action1;

class FansSignClickAction implements Action1<Void> {

    final AudioClubFansFragment fragment;
    final AudioClubInfo.FanInfoModule module;

    FansSignClickAction(AudioClubFansFragment fragment, AudioClubInfo.FanInfoModule module) {
        this.fragment = fragment;
        this.module = module;
    }

    @Override
    public void call(Void aVoid) {
        fragment.submitFansSign(fragment.getCompositeSubscription(), fragment.roomUid, fragment.roomId, new FansSignCallback(this));
    }

}
