package name.modid.client;

import net.fabricmc.api.ClientModInitializer;

/**
 * Fabric invokes this entrypoint only on the physical client, never on dedicated servers.
 */
public class TemuLuckyblocksClient implements ClientModInitializer {
    @Override
    public void onInitializeClient() {
        // This entrypoint is suitable for setting up client-specific logic, such as rendering.

    }
}
