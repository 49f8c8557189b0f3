/*
 * Holds an auth method, an auth server API path and a scope as private strings, each with a plain
 * getter and setter and no checks, so any of them may be null.
 */
package com.zalvotec.sdk.http.bean;

public class OpenPlatformAuthScopes {

    private String authMethod;
    private String authServerApiPath;
    private String scope;


    public String getAuthMethod() {
        return authMethod;
    }

    public String getAuthServerApiPath() {
        return authServerApiPath;
    }

    public String getScope() {
        return scope;
    }

    public void setAuthMethod(String authMethod) {
        this.authMethod = authMethod;
    }

    public void setAuthServerApiPath(String authServerApiPath) {
        this.authServerApiPath = authServerApiPath;
    }

    public void setScope(String scope) {
        this.scope = scope;
    }


}
