/*
 * Holds a binder plus either one resource name or two to six string values, and replays them onto
 * a view. Each constructor fills only its own fields and leaves the rest null. apply passes every
 * group to the binder whichever constructor was used, so the binder receives null arguments for
 * groups that were never set.
 */
package com.cyrabex.wbskin.attr.base;

import android.view.View;

import java.io.Serializable;

import unnamed.ResourceViewBinder;

public class SkinAttr implements Serializable {
    private String resName, ver1, ver2, ver3, ver4, ver5, ver6;
    private ResourceViewBinder attrType;

    public SkinAttr(ResourceViewBinder attrType, String resName) {
        this.resName = resName;
        this.attrType = attrType;
    }

    /**
     * resName stays null for this constructor and for each larger one.
     */
    public SkinAttr(ResourceViewBinder attrType, String ver1, String ver2) {
        this.ver1 = ver1;
        this.ver2 = ver2;
        this.attrType = attrType;
    }

    public SkinAttr(ResourceViewBinder attrType, String ver1, String ver2, String ver3) {
        this.ver1 = ver1;
        this.ver2 = ver2;
        this.ver3 = ver3;
        this.attrType = attrType;
    }

    public SkinAttr(ResourceViewBinder attrType, String ver1, String ver2, String ver3, String ver4) {
        this.ver1 = ver1;
        this.ver2 = ver2;
        this.ver3 = ver3;
        this.ver4 = ver4;
        this.attrType = attrType;
    }

    public SkinAttr(ResourceViewBinder attrType, String ver1, String ver2, String ver3, String ver4, String ver5) {
        this.ver1 = ver1;
        this.ver2 = ver2;
        this.ver3 = ver3;
        this.ver4 = ver4;
        this.ver5 = ver5;
        this.attrType = attrType;
    }

    public SkinAttr(ResourceViewBinder attrType, String ver1, String ver2, String ver3, String ver4, String ver5, String ver6) {
        this.ver1 = ver1;
        this.ver2 = ver2;
        this.ver3 = ver3;
        this.ver4 = ver4;
        this.ver5 = ver5;
        this.ver6 = ver6;
        this.attrType = attrType;
    }
    /**
     * Calls all six binder methods in a fixed order, resource name first. For an attribute built
     * with three values, applyResource gets a null name, and applyFourValues through
     * applySixValues get null for ver4 and beyond.
     */
    public void apply(View view) {
        this.attrType.applyResource(view, this.resName);
        this.attrType.applyTwoValues(view, this.ver1, this.ver2);
        this.attrType.applyThreeValues(view, this.ver1, this.ver2, this.ver3);
        this.attrType.applyFourValues(view, this.ver1, this.ver2, this.ver3, this.ver4);
        this.attrType.applyFiveValues(view, this.ver1, this.ver2, this.ver3, this.ver4 ,this.ver5);
        this.attrType.applySixValues(view, this.ver1, this.ver2, this.ver3, this.ver4 ,this.ver5 ,this.ver6);
    }

}
