// Stand-in for com.petterp.floatingx.view.IFxInternalHelper (FloatingX floating-window library, not
// served here): the window's inner control handed to touch listeners; the stand-in hands none.
package com.petterp.floatingx.view;

public interface IFxInternalHelper {
}
