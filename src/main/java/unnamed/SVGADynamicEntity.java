package unnamed;

/**
 * The dynamic replacements an SVGA player applies to its layers. HomeLevelView sets an empty one
 * before every load, so its logos play as they are; the tree's SVGA renderer (SVGAImageView) draws
 * no replaced layers.
 */
public class SVGADynamicEntity {

    public SVGADynamicEntity() {
    }
}
