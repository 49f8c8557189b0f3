/*
 * Holds a list of users, each with an icon, name, uid and headdress list.
 */
package com.zalvotec.who.friend.bean;

import com.zalvotec.sdk.headerdress.bean.HeadDressBean;

import java.util.List;

public class CustomDataListBean {

    public class UserBean{
        public String iconImg;
        public List<HeadDressBean> headDressList;
        public String username;
        public String uid;
    }

    public List<UserBean> list;

}
