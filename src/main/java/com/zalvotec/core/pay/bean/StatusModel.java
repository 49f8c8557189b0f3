/*
 * Public-field status holder with two int bind flags, a CertificationMsg and a URL.
 */
package com.zalvotec.core.pay.bean;

import androidx.annotation.Keep;

@Keep
public class StatusModel {
 public int isBindIdentityNo;
 public int isBindPhone;
 public CertificationMsg alterData;
 public String url;

 }
