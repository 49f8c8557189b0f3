/*
 * Response model that reads the JSON "data" array into SortPeopleInfo entries for a ranking call.
 * Its toString prints every entry, followed by the base class text.
 */
package com.zalvotec.protocol.network.api;

import com.beldavia.bean.SortPeopleInfo;
import com.michael.corelib.internet.core.ResponseBase;
import com.michael.corelib.internet.core.json.JsonProperty;

import java.util.Arrays;

public class SortResponse extends ResponseBase {


    @JsonProperty(value = "data")
    public SortPeopleInfo[] sortPeopleInfos;

    @Override
    public String toString() {
        // Arrays.toString returns "null" for a null array, so logging works before the field is
        // filled.
        return "SortResponse{" +
                "sortPeopleInfos=" + Arrays.toString(sortPeopleInfos) +
                "} " + super.toString();
    }
}
