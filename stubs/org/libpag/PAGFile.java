// Stand-in for org.libpag.PAGFile (libpag PAG renderer, not served here).
package org.libpag;

public class PAGFile {
}
