// Stand-in for Fabric API (host).
// Data generation is not stood in for.
package net.fabricmc.fabric.api.datagen.v1;

public final class FabricDataGenerator {
}
