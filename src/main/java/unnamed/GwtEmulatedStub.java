/*
 * Empty class marked with CompatibilityMarker and GwtCompatible with emulated set to true.
 */
package unnamed;

import com.google.common.annotations.GwtCompatible;

@CompatibilityMarker
@GwtCompatible(emulated = true)
public class GwtEmulatedStub {}
