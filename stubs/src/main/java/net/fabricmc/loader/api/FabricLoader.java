// Stand-in of Fabric Loader's API. Single player runs both sides in one process, so the stand-in
// answers client.
package net.fabricmc.loader.api;

import net.fabricmc.api.EnvType;

public interface FabricLoader {
	static FabricLoader getInstance() {
		return () -> EnvType.CLIENT;
	}

	EnvType getEnvironmentType();
}
