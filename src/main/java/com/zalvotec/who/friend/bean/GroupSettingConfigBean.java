/*
 * Holds eleven group-setting switches as ints, each with a plain getter and setter and no logic
 * between them. No constant names the allowed values. Any switch missing from the source keeps the
 * Java default 0, so an absent switch reads the same as an explicit 0. Because the class is
 * Serializable, the whole object can be written with Java serialization.
 */
package com.zalvotec.who.friend.bean;

import java.io.Serializable;

public class GroupSettingConfigBean implements Serializable{
   /**
    * Switch fields are private ints in alphabetical order, and the getters and setters below
    * follow the same order, so a new switch belongs in all three places.
    */
   private int groupApplySwitch;
   private int groupCanInviteSwitch;
   private int groupManagerSwitch;
   private int groupMemberSwitch;
   private int groupNameSwitch;
   private int groupNoDisturbSwitch;
   private int groupNoticeSwitch;
   private int groupQuitSwitch;
   private int groupReportSwitch;
   private int groupSummarySwitch;
   private int groupTopSwitch;

   /**
    * Getters hand the fields straight back; nothing here maps a value to a meaning.
    */
   public int getGroupApplySwitch(){
       return this.groupApplySwitch;
   }

   public int getGroupCanInviteSwitch(){
       return this.groupCanInviteSwitch;
   }

   public int getGroupManagerSwitch(){
       return this.groupManagerSwitch;
   }

   public int getGroupMemberSwitch(){
       return this.groupMemberSwitch;
   }

   public int getGroupNameSwitch(){
       return this.groupNameSwitch;
   }

   public int getGroupNoDisturbSwitch(){
       return this.groupNoDisturbSwitch;
   }

   public int getGroupNoticeSwitch(){
       return this.groupNoticeSwitch;
   }

   public int getGroupQuitSwitch(){
       return this.groupQuitSwitch;
   }

   public int getGroupReportSwitch(){
       return this.groupReportSwitch;
   }

   public int getGroupSummarySwitch(){
       return this.groupSummarySwitch;
   }

   public int getGroupTopSwitch(){
       return this.groupTopSwitch;
   }

   /**
    * Setters accept any int without range checks.
    */
   public void setGroupApplySwitch(int groupApplySwitch){
       this.groupApplySwitch = groupApplySwitch;
   }

   public void setGroupCanInviteSwitch(int groupCanInviteSwitch){
       this.groupCanInviteSwitch = groupCanInviteSwitch;
   }

   public void setGroupManagerSwitch(int groupManagerSwitch){
       this.groupManagerSwitch = groupManagerSwitch;
   }

   public void setGroupMemberSwitch(int groupMemberSwitch){
       this.groupMemberSwitch = groupMemberSwitch;
   }

   public void setGroupNameSwitch(int groupNameSwitch){
       this.groupNameSwitch = groupNameSwitch;
   }

   public void setGroupNoDisturbSwitch(int groupNoDisturbSwitch){
       this.groupNoDisturbSwitch = groupNoDisturbSwitch;
   }

   public void setGroupNoticeSwitch(int groupNoticeSwitch){
       this.groupNoticeSwitch = groupNoticeSwitch;
   }

   public void setGroupQuitSwitch(int groupQuitSwitch){
       this.groupQuitSwitch = groupQuitSwitch;
   }

   public void setGroupReportSwitch(int groupReportSwitch){
       this.groupReportSwitch = groupReportSwitch;
   }

   public void setGroupSummarySwitch(int groupSummarySwitch){
       this.groupSummarySwitch = groupSummarySwitch;
   }

   public void setGroupTopSwitch(int groupTopSwitch){
       this.groupTopSwitch = groupTopSwitch;
   }
}
