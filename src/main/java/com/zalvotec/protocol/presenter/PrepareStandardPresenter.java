/*
 * Declares no members; all behavior is inherited from PreparePresenter.
 */
package com.zalvotec.protocol.presenter;

public class PrepareStandardPresenter extends PreparePresenter {

}
