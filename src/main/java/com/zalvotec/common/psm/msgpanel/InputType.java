/*
 * Lists the message panel's input modes. Each mode carries an int code equal to its ordinal,
 * returned by value() and printed by toString.
 */
package com.zalvotec.common.psm.msgpanel;

public enum InputType {
   TEXT(0),
   VOICE(1),
   PLUGIN(2),
   INIT(3),
   GUESS_VOICE(4),
   PLUGIN_SMILE(5);

   private int value = 0;

   private InputType(int value) {
      this.value = value;
   }

   @Override
   public String toString() {
      String text = "InputMode{ name()=" + this.name() + " ordinal()=" + this.ordinal() + " value=" + this.value + "}";
      return text;
   }

   public int value() {
      return this.value;
   }
}
