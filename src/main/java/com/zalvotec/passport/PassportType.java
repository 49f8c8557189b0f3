/*
 * Models a principal type as an object whose getPrincipalType returns the string code for it. Six
 * shared constants cover the known codes, and valueOf maps a code string back to the matching
 * constant or wraps an unknown code in a fresh instance. The private constructor means only
 * anonymous subclasses written inside this class can exist, so every instance comes from a
 * constant or from valueOf.
 */
package com.zalvotec.passport;

import android.text.TextUtils;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;

@Keep
public abstract class PassportType {
    public static final PassportType CSTM = new PassportType() {
        @Override
        @NonNull
        public String getPrincipalType() {
            return "cstm";
        }
    };

    public static final PassportType PHONE = new PassportType() {
        @Override
        @NonNull
        public String getPrincipalType() {
            return "celln";
        }
    };

    public static final PassportType QQ = new PassportType() {
        @Override
        @NonNull
        public String getPrincipalType() {
            return "tx";
        }
    };

    public static final PassportType WECHAT = new PassportType() {
        @Override
        @NonNull
        public String getPrincipalType() {
            return "wx";
        }
    };

    public static final PassportType CELLN_DIRECT = new PassportType() {
        @Override
        @NonNull
        public String getPrincipalType() {
            return "celln_direct";
        }
    };

    public static final PassportType EMAIL = new PassportType() {
        @Override
        @NonNull
        public String getPrincipalType() {
            return "email";
        }
    };

    private PassportType() { }

    @NonNull
    public abstract String getPrincipalType();

    /**
     * Compares with TextUtils.equals, which tolerates null, in constant order; for example "wx"
     * returns WECHAT, while "abc" returns a new object whose getPrincipalType is "abc". The class
     * does not override equals, so repeated calls give the same constant for a known code but
     * different objects for the same unknown code; compare such types by getPrincipalType.
     */
    public static PassportType valueOf(@NonNull final String principalType) {
        if (TextUtils.equals(CSTM.getPrincipalType(), principalType)) {
            return CSTM;
        } else if (TextUtils.equals(PHONE.getPrincipalType(), principalType)) {
            return PHONE;
        } else if (TextUtils.equals(QQ.getPrincipalType(), principalType)) {
            return QQ;
        } else if (TextUtils.equals(WECHAT.getPrincipalType(), principalType)) {
            return WECHAT;
        } else if (TextUtils.equals(CELLN_DIRECT.getPrincipalType(), principalType)) {
            return CELLN_DIRECT;
        } else if (TextUtils.equals(EMAIL.getPrincipalType(), principalType)) {
            return EMAIL;
        } else {
            return new PassportType() {
                @NonNull
                @Override
                public String getPrincipalType() {
                    return principalType;
                }
            };
        }
    }
}
