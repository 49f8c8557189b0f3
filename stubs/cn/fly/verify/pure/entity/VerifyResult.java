// Stand-in for cn.fly.verify.pure.entity.VerifyResult (one-click login SDK, not served here): the
// tokens a one-click sign-in gives.
package cn.fly.verify.pure.entity;

public class VerifyResult {
    private String mOpToken;
    private String mToken;
    private String mOperator;

    public String getOpToken() {
        return mOpToken;
    }

    public String getToken() {
        return mToken;
    }

    public String getOperator() {
        return mOperator;
    }
}
