/*
 * Bundles a commonFloor list, a jump URL, a module name and a special floor whose type is
 * RelationNew.SpecialFloorDTO, so both models share that type. commonFloor is public and also has
 * accessors, so direct field access and getCommonFloor or setCommonFloor work on the same
 * reference.
 */
package com.zalvotec.who.user.bean;

import java.io.Serializable;
import java.util.List;

public class RelationsModel implements Serializable {
    public List<Relation> commonFloor;

    private String jumpUrl;

    private String moduleName;

    /**
     * Reuses RelationNew's nested DTO, so any change to that class also changes what this model
     * serializes.
     */
    private RelationNew.SpecialFloorDTO specialFloor;

    public String getJumpUrl() {
        return jumpUrl;
    }

    public void setJumpUrl(String jumpUrl) {
        this.jumpUrl = jumpUrl;
    }

    public String getModuleName() {
        return moduleName;
    }

    public void setModuleName(String moduleName) {
        this.moduleName = moduleName;
    }

    public List<Relation> getCommonFloor() {
        return commonFloor;
    }

    public void setCommonFloor(List<Relation> commonFloor) {
        this.commonFloor = commonFloor;
    }

    public RelationNew.SpecialFloorDTO getSpecialFloor() {
        return specialFloor;
    }

    public void setSpecialFloor(RelationNew.SpecialFloorDTO specialFloor) {
        this.specialFloor = specialFloor;
    }
}
