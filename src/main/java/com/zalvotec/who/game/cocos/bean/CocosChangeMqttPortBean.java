/*
 * Holds MQTT connection settings: a host, port, keep-alive, topic and business type as nullable
 * strings, a version int, and an optional Extend block that carries an MQTT version. All of them
 * are private with plain getters and setters, except Extend.mqttVersion, which is a public field.
 */
package com.zalvotec.who.game.cocos.bean;

import unnamed.FieldAnnotation;
import androidx.annotation.Nullable;

public final class CocosChangeMqttPortBean {
   @Nullable
   private Extend extend;
   @Nullable
   private String bizType;
   @Nullable
   private String host;
   @Nullable
   private String keepAlive;
   /**
    * Kept as a String, like keepAlive, so callers must parse it before using it as a number and
    * must handle null or non-numeric text.
    */
   @Nullable
   private String port;
   @Nullable
   private String topic;
   /**
    * This is separate from Extend.mqttVersion; both default to 0.
    */
   private int version;

   /**
    * Static nested block; its mqttVersion is 0 when not set.
    */
   public static final class Extend {
      @FieldAnnotation
      public int mqttVersion;
   }

   @Nullable
   public final String getBizType() {
      return this.bizType;
   }

   @Nullable
   public final Extend getExtend() {
      return this.extend;
   }

   @Nullable
   public final String getHost() {
      return this.host;
   }

   @Nullable
   public final String getKeepAlive() {
      return this.keepAlive;
   }

   @Nullable
   public final String getPort() {
      return this.port;
   }

   @Nullable
   public final String getTopic() {
      return this.topic;
   }

   public final int getVersion() {
      return this.version;
   }

   public final void setBizType(@Nullable String str) {
      this.bizType = str;
   }

   public final void setExtend(@Nullable Extend extend) {
      this.extend = extend;
   }

   public final void setHost(@Nullable String str) {
      this.host = str;
   }

   public final void setKeepAlive(@Nullable String str) {
      this.keepAlive = str;
   }

   public final void setPort(@Nullable String str) {
      this.port = str;
   }

   public final void setTopic(@Nullable String str) {
      this.topic = str;
   }

   public final void setVersion(int i) {
      this.version = i;
   }
}
