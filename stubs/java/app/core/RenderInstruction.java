package app.core;

/** Stand-in for mapsforge's render instruction: what a matched theme rule draws for a point or a way. */
public interface RenderInstruction {
    void renderNode(AbstractFeatureLayer layer, MainTabs renderContext, PointOfInterest poi);

    void renderWay(AbstractFeatureLayer layer, MainTabs renderContext, PolylineContainer way);
}
