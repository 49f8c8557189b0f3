package com.zalvotec.core.widget.multitype;

import java.util.ArrayList;

/**
 * The mixed item list of a {@link MultiTypeAdapter}.
 */
public class Items extends ArrayList<Object> {
}
