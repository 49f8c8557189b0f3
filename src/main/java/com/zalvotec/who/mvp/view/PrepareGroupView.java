/*
 * Adds no methods to PrepareView; it is only a distinct type to implement or require.
 */
package com.zalvotec.who.mvp.view;

public interface PrepareGroupView extends PrepareView {

}
