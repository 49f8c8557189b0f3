/*
 * Parses a ranking reply whose data key holds an array of SortPeopleInfo entries, each with an id,
 * a name, a large icon URL and a count. toString prints the array through Arrays.toString and then
 * the base class text.
 */
package com.zalvotec.who.api;

import com.michael.corelib.internet.core.ResponseBase;
import com.michael.corelib.internet.core.json.JsonProperty;

import java.util.Arrays;

public class SortResponse extends ResponseBase {

    @JsonProperty("data")
    public SortPeopleInfo[] sortPeopleInfos;

    @Override
    public String toString() {
        // Arrays.toString prints the text null when the array was never set, so this method does
        // not throw for a reply without data.
        return "SortResponse{" +
                "sortPeopleInfos=" + Arrays.toString(sortPeopleInfos) +
                "} " + super.toString();
    }

    public static final class SortPeopleInfo {

        @JsonProperty("uid")
        public String uid;

        @JsonProperty("username")
        public String username;

        @JsonProperty("iconImgLarge")
        public String iconImgLarge;

        /**
         * The count is kept as a String, so callers must parse it themselves before comparing or
         * sorting by number.
         */
        @JsonProperty("count")
        public String count;

        @Override
        public String toString() {
            return "SortPeopleInfo{" +
                    "uid='" + uid + '\'' +
                    ", username='" + username + '\'' +
                    ", iconImgLarge='" + iconImgLarge + '\'' +
                    ", count='" + count + '\'' +
                    '}';
        }
    }
}
