package com.zalvotec.core.widget.multitype;

/**
 * The element type of the binder arrays the feed registry hands to register(Class).a(...); every
 * {@link MultiTypeBinder} is one.
 */
public interface a {
}
