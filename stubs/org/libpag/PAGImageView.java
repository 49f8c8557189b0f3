// Stand-in for org.libpag.PAGImageView (libpag PAG renderer, not served here).
package org.libpag;

public class PAGImageView {
}
