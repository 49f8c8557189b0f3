// Stand-in for org.libpag.PAGLayer (libpag PAG renderer, not served here).
package org.libpag;

public class PAGLayer {
}
