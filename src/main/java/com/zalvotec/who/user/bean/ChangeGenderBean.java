/*
 * Carries a gender value and a list of pay-dialog actions. The setter stores the list reference as
 * given, without copying or checking it.
 */
package com.zalvotec.who.user.bean;

import com.zalvotec.common.core.base.fragment.dialog.ICyrabexPayDialogFragment;

import java.util.List;

public class ChangeGenderBean {

    private String gender;
    private List<ICyrabexPayDialogFragment.Action> actions;

    public List<ICyrabexPayDialogFragment.Action> getActions() {
        return actions;
    }

    public String getGender() {
        return gender;
    }

    public void setActions(List<ICyrabexPayDialogFragment.Action> actions) {
        this.actions = actions;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }
}
