// Stand-in for org.libpag.PAGView (libpag PAG renderer, not served here).
package org.libpag;

public class PAGView {
}
