/*
 * Lets a dialog report its entry URI through one getter.
 */
package com.zalvotec.common.core.base.fragment.dialog;

public interface IQueueUriDialog {
    String getEntryUri();
}
