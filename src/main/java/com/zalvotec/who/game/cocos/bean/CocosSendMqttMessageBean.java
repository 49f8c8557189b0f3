/*
 * Holds the parts of an MQTT send: a command, the message text, a tid string and a target topic.
 * Each is a nullable string with a plain getter and setter and no validation.
 */
package com.zalvotec.who.game.cocos.bean;

import androidx.annotation.Nullable;

public final class CocosSendMqttMessageBean {
   @Nullable
   private String cmd;
   /**
    * The message is stored as a plain string; any payload encoding is left to the code that builds
    * or reads it.
    */
   @Nullable
   private String message;
   @Nullable
   private String tid;
   @Nullable
   private String topic;

   @Nullable
   public final String getCmd() {
      return this.cmd;
   }

   @Nullable
   public final String getMessage() {
      return this.message;
   }

   @Nullable
   public final String getTid() {
      return this.tid;
   }

   @Nullable
   public final String getTopic() {
      return this.topic;
   }

   public final void setCmd(@Nullable String value) {
      this.cmd = value;
   }

   public final void setMessage(@Nullable String value) {
      this.message = value;
   }

   public final void setTid(@Nullable String value) {
      this.tid = value;
   }

   public final void setTopic(@Nullable String value) {
      this.topic = value;
   }
}
