// Stand-in host: the Mixin service, the NeoForge-like start, levels and players; main is the example.
package host;

import java.io.*;
import java.lang.instrument.*;
import java.nio.file.*;
import java.util.*;
import net.minecraft.client.Minecraft;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.*;
import net.minecraft.resources.*;
import net.minecraft.server.level.*;
import net.neoforged.bus.api.*;
import net.neoforged.fml.event.lifecycle.*;
import net.neoforged.neoforge.client.event.*;
import net.neoforged.neoforge.event.entity.*;
import org.objectweb.asm.ClassReader;
import org.objectweb.asm.tree.*;
import org.spongepowered.asm.launch.platform.container.*;
import org.spongepowered.asm.logging.*;
import org.spongepowered.asm.mixin.*;
import org.spongepowered.asm.mixin.transformer.*;
import org.spongepowered.asm.service.*;

public class Host extends MixinServiceAbstract implements IClassProvider, IClassBytecodeProvider, IMixinServiceBootstrap, IGlobalPropertyService, ClassFileTransformer {
	static final ClassLoader L = Host.class.getClassLoader();
	static final String TOML = "META-INF/neoforge.mods.toml";
	static final Map<IPropertyKey, Object> PROPS = new HashMap<>();
	static final List<Throwable> ERRORS = new Vector<>();
	static IMixinTransformer transformer;
	static String toml;
	static Host started;
	static RuntimeException failure;
	static int levels;
	static Path gameDir;
	public RegisterSpawnPlacementsEvent spawnPlacements;
	public String modId;
	public Object mod;
	public ServerLevel level;

	static String find(String key) { var m = java.util.regex.Pattern.compile(key + "\\s*=\\s*\"([^\"]+)\"").matcher(toml); return m.find() ? m.group(1) : null; }

	public static synchronized void applyMixins() {
		if (failure != null) throw failure;
		if (toml == null) try (var in = L.getResourceAsStream(TOML)) {
			toml = new String(in.readAllBytes());
			var inst = net.bytebuddy.agent.ByteBuddyAgent.install();
			var early = Arrays.stream(inst.getAllLoadedClasses()).map(Class::getName).toList();
			System.setProperty("log4j2.loggerContextFactory", "org.apache.logging.log4j.simple.SimpleLoggerContextFactory");
			System.setProperty("mixin.service", "host.Host"); System.setProperty("mixin.bootstrapService", "host.Host");
			org.spongepowered.asm.launch.MixinBootstrap.init();
			MixinEnvironment.getDefaultEnvironment().setSide(MixinEnvironment.Side.CLIENT);
			Mixins.addConfiguration(find("\\[\\[mixins]]\\s*config"));
			var configs = Mixins.getConfigs().stream().map(c -> c.getConfig()).toList();
			var go = MixinEnvironment.class.getDeclaredMethod("gotoPhase", MixinEnvironment.Phase.class);
			go.setAccessible(true); go.invoke(null, MixinEnvironment.Phase.DEFAULT);
			transformer = ((Host) MixinService.getService()).getInternal(IMixinTransformerFactory.class).createTransformer();
			inst.addTransformer(new Host());
			transformer.couldTransformClass(MixinEnvironment.getCurrentEnvironment(), "host.Host");
			for (var c : configs)
				for (var n : c.getTargets())
					try {
						if (early.contains(n = n.replace('/', '.'))) throw new IllegalStateException(n + " was loaded before the mixins were applied");
						Class.forName(n, false, L);
					} catch (ClassNotFoundException absent) {
					} catch (Throwable e) { ERRORS.add(e); }
			if (!ERRORS.isEmpty()) {
				var r = ERRORS.get(0);
				while (r.getCause() != null) r = r.getCause();
				failure = new IllegalStateException("Mixins did not apply: " + r.getMessage());
				ERRORS.forEach(failure::addSuppressed);
				throw failure;
			}
		} catch (IOException | ReflectiveOperationException e) { throw failure = new IllegalStateException(e); }
	}

	public static synchronized Host start() {
		if (started == null) try {
			applyMixins();
			var h = new Host();
			h.modId = find("\\[\\[mods]][^\\[]*?modId");
			net.neoforged.fml.loading.FMLPaths.loadAbsolutePaths(gameDir != null ? gameDir : Files.createTempDirectory("graveyard-game"));
			var bus = BusBuilder.builder().build();
			h.mod = Class.forName(modClass(h.modId)).getConstructor(IEventBus.class).newInstance(bus);
			for (Registry<?> r : BuiltInRegistries.REGISTRY) bus.post(new net.neoforged.neoforge.registries.RegisterEvent(r));
			bus.post(new EntityAttributeCreationEvent());
			bus.post(h.spawnPlacements = new RegisterSpawnPlacementsEvent());
			bus.post(new FMLCommonSetupEvent());
			bus.post(new EntityRenderersEvent.RegisterLayerDefinitions());
			bus.post(new RegisterParticleProvidersEvent());
			bus.post(new FMLClientSetupEvent());
			join(h.level = new net.minecraft.server.MinecraftServer().overworld(), "Dev");
			started = h;
		} catch (Exception e) { throw failure = new IllegalStateException("The mod did not start", e); }
		return started;
	}

	public static ServerLevel newLevel() { return new ServerLevel(start().level.getServer(), ResourceKey.create(Registries.DIMENSION, ResourceLocation.fromNamespaceAndPath("host", "level_" + ++levels))); }

	public static ServerPlayer join(ServerLevel l, String name) {
		var p = new ServerPlayer(l.getServer(), l, new com.mojang.authlib.GameProfile(UUID.nameUUIDFromBytes(("OfflinePlayer:" + name).getBytes()), name));
		new net.minecraft.server.network.ServerGamePacketListenerImpl(l.getServer(), p);
		l.addNewPlayer(p);
		var mc = Minecraft.getInstance();
		// Here the client's player is the same ServerPlayer that joined, and its level comes from
		// that player's connection, unlike the game, where the client holds its own LocalPlayer.
		mc.screen = null; mc.player = p; mc.level = p.connection.client.getLevel();
		net.neoforged.neoforge.common.NeoForge.EVENT_BUS.post(new net.neoforged.neoforge.event.entity.player.PlayerEvent.PlayerLoggedInEvent(p));
		return p;
	}

	public static void tick(ServerLevel l, int n) {
		var mc = Minecraft.getInstance();
		// The client ticks only in step with the server level its player is in, whereas the game
		// runs client and server on separate loops.
		for (int i = 0; i < n; i++) { l.tick(); if (mc.player != null && mc.player.level() == l) mc.tick(); }
	}

	public static void main(String[] args) throws IOException {
		if (args.length == 2 && args[0].equals("--gameDir")) gameDir = Files.createDirectories(Path.of(args[1]).toAbsolutePath());
		var h = start();
		tick(h.level, 20);
		System.out.println("Started " + h.modId + " from " + h.mod.getClass().getName() + ", ran 20 ticks with a player. Registered:");
		for (Registry<?> r : BuiltInRegistries.REGISTRY) {
			var ids = r.keySet().stream().filter(i -> i.getNamespace().equals(h.modId)).map(ResourceLocation::getPath).sorted().toList();
			if (!ids.isEmpty()) System.out.println("  " + r.key().location() + " (" + ids.size() + "): " + String.join(", ", ids));
		}
		BuiltInRegistries.CREATIVE_MODE_TAB.keySet().stream().filter(i -> i.getNamespace().equals(h.modId)).forEach(i -> {
			var tab = BuiltInRegistries.CREATIVE_MODE_TAB.get(i);
			tab.buildContents(new net.minecraft.world.item.CreativeModeTab.ItemDisplayParameters());
			var items = tab.getDisplayItems().stream().map(s -> BuiltInRegistries.ITEM.getKey(s.getItem()).getPath()).toList();
			System.out.println("  creative tab " + i + " (" + items.size() + "): " + String.join(", ", items));
		});
	}

	static String modClass(String id) throws Exception {
		try (var files = Files.walk(Path.of(L.getResource(TOML).toURI()).getParent().getParent())) {
			for (var f : files.filter(f -> f.toString().endsWith(".class")).toList()) {
				var n = new ClassNode(); new ClassReader(Files.readAllBytes(f)).accept(n, ClassReader.SKIP_CODE);
				if (n.invisibleAnnotations != null)
					for (var a : n.invisibleAnnotations) if (a.desc.equals("Lnet/neoforged/fml/common/Mod;") && a.values.contains(id)) return n.name.replace('/', '.');
			}
		}
		throw new IllegalStateException("No class annotated @Mod(\"" + id + "\")");
	}

	public byte[] transform(ClassLoader l, String n, Class<?> old, java.security.ProtectionDomain d, byte[] b) {
		if (n == null || old != null || d == null || d.getCodeSource() == null || !d.getCodeSource().getLocation().getPath().endsWith("/")) return null;
		try { var out = transformer.transformClassBytes(n.replace('/', '.'), n.replace('/', '.'), b); return out == b ? null : out; } catch (Throwable t) { ERRORS.add(t); return null; }
	}

	public String getName() { return "GraveyardHost"; }
	public boolean isValid() { return true; }
	public IClassProvider getClassProvider() { return this; }
	public IClassBytecodeProvider getBytecodeProvider() { return this; }
	public ITransformerProvider getTransformerProvider() { return null; }
	public IClassTracker getClassTracker() { return null; }
	public IMixinAuditTrail getAuditTrail() { return null; }
	public Collection<String> getPlatformAgents() { return List.of(); }
	public IContainerHandle getPrimaryContainer() { return new ContainerHandleVirtual(getName()); }
	public InputStream getResourceAsStream(String n) { return L.getResourceAsStream(n); }
	public java.net.URL[] getClassPath() { return new java.net.URL[0]; }
	public Class<?> findClass(String n) throws ClassNotFoundException { return findClass(n, true); }
	public Class<?> findClass(String n, boolean init) throws ClassNotFoundException { return Class.forName(n, init, L); }
	public Class<?> findAgentClass(String n, boolean init) throws ClassNotFoundException { return findClass(n, init); }
	public ClassNode getClassNode(String n) throws IOException { return getClassNode(n, true, 0); }
	public ClassNode getClassNode(String n, boolean t) throws IOException { return getClassNode(n, t, 0); }

	public ClassNode getClassNode(String n, boolean t, int flags) throws IOException { var c = new ClassNode(); new ClassReader(getResourceAsStream(n.replace('.', '/') + ".class")).accept(c, flags); return c; }

	protected ILogger createLogger(String n) {
		return new LoggerAdapterConsole(n) {
			public void log(Level l, String m, Object... a) { if (l != Level.INFO) super.log(l, m, a); }
			public void catching(Level l, Throwable t) { if (l.compareTo(Level.ERROR) <= 0) super.catching(l, t); }
		};
	}

	public String getServiceClassName() { return "host.Host"; }
	public void bootstrap() {}
	record Key(String name) implements IPropertyKey {}
	public IPropertyKey resolveKey(String n) { return new Key(n); }
	public <T> T getProperty(IPropertyKey k) { return getProperty(k, null); }
	public void setProperty(IPropertyKey k, Object v) { PROPS.put(k, v); }
	public <T> T getProperty(IPropertyKey k, T d) { return (T) PROPS.getOrDefault(k, d); }
	public String getPropertyString(IPropertyKey k, String d) { return Objects.toString(PROPS.get(k), d); }
}
