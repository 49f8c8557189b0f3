// Stand-in for org.libpag.PAGScaleMode (libpag PAG renderer, not served here).
package org.libpag;

public class PAGScaleMode {
}
