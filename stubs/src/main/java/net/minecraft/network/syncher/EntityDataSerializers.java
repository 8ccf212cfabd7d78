// Stand-in for Minecraft 1.21.1's EntityDataSerializers: types.
package net.minecraft.network.syncher;

public interface EntityDataSerializers {
	/**
	 * Empty markers; Minecraft's carry stream codecs.
	 */
	EntityDataSerializer<Byte> BYTE = new EntityDataSerializer<>() {};
	EntityDataSerializer<Integer> INT = new EntityDataSerializer<>() {};
	EntityDataSerializer<Boolean> BOOLEAN = new EntityDataSerializer<>() {};
}
