// Stand-in for Fabric Loader (host).
package net.fabricmc.api;

public interface ModInitializer {
    void onInitialize();
}
