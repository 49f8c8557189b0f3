// Stand-in for com.tendcloud.appcpa.TalkingDataAppCpa (TalkingData ad tracking SDK, not served
// here): reports are dropped.
package com.tendcloud.appcpa;

public class TalkingDataAppCpa {

    private TalkingDataAppCpa() {
    }

    public static void onRegister(String accountId) {
    }
}
