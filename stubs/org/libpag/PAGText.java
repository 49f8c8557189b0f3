// Stand-in for org.libpag.PAGText (libpag, not served here): the editable text of a text layer.
package org.libpag;

public class PAGText {
    public String text = "";
    public float fontSize;
}
