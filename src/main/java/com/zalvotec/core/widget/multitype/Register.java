package com.zalvotec.core.widget.multitype;

/**
 * The element type of the binder arrays handed to register(Class).to(...); every {@link MultiTypeBinder} is one.
 */
public interface Register {
}
