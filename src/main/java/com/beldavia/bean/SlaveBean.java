/*
 * Groups a slave listing: an owner and a master, both of the nested Master type, and a list of
 * Slave entries. Every field is a string except is_apprentice, which is an int. The types have no
 * behaviour, so callers fill and read the fields directly.
 */
package com.beldavia.bean;

import java.util.List;

public class SlaveBean {
    public Master owner;
    public Master master;
    public List<Slave> slaves;

    public static class Master {
        public String uid;
        public String iconImg;
        public String slave_price;
        public String username;
    }

    public static class Slave {
        public String username;
        public String nickname;
        public String status;
        public String slave_uid;
        public String is_protected;
        public String slave_price;
        public String bonus;
        public String iconImg;
        public String work_desc;
        public String timeLeft;
        public int is_apprentice;
    }
}
