/*
 * Login handler for the one-key login type. It keeps a map of parameters supplied by the caller
 * and, when login is called, passes it unchanged to loginWithParams from LoginParams. The key
 * constants name entries such a map may hold.
 */
package unnamed;

import android.app.Activity;

import androidx.fragment.app.FragmentManager;

import com.zalvotec.common.psm.login.LoginType;

import java.util.Map;

public class OneKeyLoginHandler extends LoginParams {


    public static final String CELLN_DIRECT_TYPE_KEY = "cellnDirectType";
    public static final String MOB_OPERATOR_KEY = "mobOperator";
    public static final String MOB_OP_TOKEN_KEY = "mobOpToken";
    public static final String MOB_VALUE = "mob";
    public Map<String,String> loginParams;


    public OneKeyLoginHandler(Activity context, FragmentManager fm, LoginCallback callback, Map<String,String> loginParams){
        super(context,fm,callback);
        this.loginParams = loginParams;
    }

    @Override
    public LoginType getLoginType() {
        return LoginType.ONE_KEY_LOGIN;
    }

    @Override
    public void login() {
        loginWithParams(loginParams);
    }

}
