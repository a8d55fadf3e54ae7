// Stand-in for Fabric Loader (host).
package net.fabricmc.api;

public interface ClientModInitializer {
    void onInitializeClient();
}
