// Stand-in for com.tencent.turingfd.sdk.base.ITuringPrivacyPolicy (Tencent Turing risk SDK, not
// served here): whether the user agreed to the privacy policy.
package com.tencent.turingfd.sdk.base;

public interface ITuringPrivacyPolicy {
    boolean userAgreement();
}
