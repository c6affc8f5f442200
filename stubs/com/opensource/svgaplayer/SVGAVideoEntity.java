// Stand-in for SVGAPlayer SVGAVideoEntity: a parsed animation (the stand-in keeps only the asset name).
package com.opensource.svgaplayer;

public class SVGAVideoEntity {

    private final String assetName;

    SVGAVideoEntity(String assetName) {
        this.assetName = assetName;
    }

    @Override
    public String toString() {
        return "SVGAVideoEntity(" + assetName + ")";
    }
}
