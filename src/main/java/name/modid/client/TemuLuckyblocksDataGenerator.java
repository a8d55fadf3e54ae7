/*
 * Implements Fabric's data generation entrypoint with an empty hook, so the generator gets no
 * packs or providers from it.
 */
package name.modid.client;

import net.fabricmc.fabric.api.datagen.v1.DataGeneratorEntrypoint;
import net.fabricmc.fabric.api.datagen.v1.FabricDataGenerator;

public class TemuLuckyblocksDataGenerator implements DataGeneratorEntrypoint {
	@Override
	public void onInitializeDataGenerator(FabricDataGenerator gen) {
	}
}
