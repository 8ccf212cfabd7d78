// Stand-in host: applies the mixins, starts the mod from its @Mod class as NeoForge does, opens a server level with a player and the client; main is the example.
package host;

import com.mojang.authlib.GameProfile;
import java.io.*;
import java.lang.reflect.Constructor;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.Stream;
import net.minecraft.client.Minecraft;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.*;
import net.minecraft.resources.*;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.*;
import net.minecraft.server.network.ServerGamePacketListenerImpl;
import net.minecraft.world.entity.ai.attributes.DefaultAttributes;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.*;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.event.lifecycle.*;
import net.neoforged.fml.loading.FMLPaths;
import net.neoforged.neoforge.client.event.*;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.entity.*;
import net.neoforged.neoforge.event.entity.player.PlayerEvent;
import net.neoforged.neoforge.registries.RegisterEvent;
import org.objectweb.asm.*;

public final class Host {
    private static final String TOML = "META-INF/neoforge.mods.toml";
    private static Host started;
    private static RuntimeException failure;
    private static int levels;
    public final IEventBus modBus = BusBuilder.builder().build();
    public final RegisterSpawnPlacementsEvent spawnPlacements = new RegisterSpawnPlacementsEvent();
    public final String modId;
    public final Object mod;
    public final MinecraftServer server;
    public final ServerLevel level;
    public final ServerPlayer player;

    private Host(String modId) throws Exception {
        this.modId = modId;
        mod = construct(Class.forName(findModClass(modId)), new ModContainer(modId, modBus));
        List<ResourceKey<? extends Registry<?>>> order = new ArrayList<>(List.of(Registries.SOUND_EVENT, Registries.BLOCK, Registries.ITEM,
                Registries.PARTICLE_TYPE, Registries.ENTITY_TYPE, Registries.BLOCK_ENTITY_TYPE));
        for (Registry<?> r : BuiltInRegistries.REGISTRY) if (!order.contains(r.key())) order.add(r.key());
        for (ResourceKey<? extends Registry<?>> key : order) modBus.post(new RegisterEvent(key, BuiltInRegistries.REGISTRY.get(key.location())));
        modBus.post(new EntityAttributeCreationEvent()).getAttributes().forEach(DefaultAttributes::put);
        modBus.post(spawnPlacements);
        modBus.post(new FMLCommonSetupEvent());
        modBus.post(new FMLClientSetupEvent());
        Minecraft mc = Minecraft.getInstance();
        modBus.post(new EntityRenderersEvent.RegisterLayerDefinitions(mc.getEntityModels()));
        modBus.post(new RegisterParticleProvidersEvent(mc.particleEngine));
        mc.getEntityRenderDispatcher().onResourceManagerReload();
        mc.getBlockEntityRenderDispatcher().onResourceManagerReload();
        server = new MinecraftServer();
        level = server.overworld();
        player = join(level, "Dev");
    }

    public static synchronized Host start() {
        if (started != null) return started;
        if (failure != null) throw failure;
        try {
            String toml = applyMixins();
            String dir = System.getProperty("graveyard.gameDir");
            FMLPaths.loadAbsolutePaths(dir != null ? Path.of(dir) : Files.createTempDirectory("graveyard-game"));
            Matcher id = Pattern.compile("\\[\\[mods]][^\\[]*?modId\\s*=\\s*\"([^\"]+)\"").matcher(toml);
            if (!id.find()) throw new IllegalStateException(TOML + " names no modId");
            return started = new Host(id.group(1));
        } catch (RuntimeException e) {
            throw failure = e;
        } catch (Exception e) {
            throw failure = new IllegalStateException("The mod did not start", e);
        }
    }

    public static String applyMixins() {
        try (InputStream in = Host.class.getClassLoader().getResourceAsStream(TOML)) {
            if (in == null) throw new IllegalStateException(TOML + " is not on the classpath");
            String toml = new String(in.readAllBytes(), StandardCharsets.UTF_8);
            List<String> configs = new ArrayList<>();
            for (Matcher m = Pattern.compile("\\[\\[mixins]]\\s*config\\s*=\\s*\"([^\"]+)\"").matcher(toml); m.find(); ) configs.add(m.group(1));
            MixinHost.apply(configs);
            return toml;
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    public static ServerLevel newLevel() {
        return new ServerLevel(start().server, ResourceKey.create(Registries.DIMENSION, ResourceLocation.fromNamespaceAndPath("host", "level_" + ++levels)));
    }

    public static ServerPlayer join(ServerLevel level, String name) {
        UUID id = UUID.nameUUIDFromBytes(("OfflinePlayer:" + name).getBytes(StandardCharsets.UTF_8));
        ServerPlayer player = new ServerPlayer(level.getServer(), level, new GameProfile(id, name));
        new ServerGamePacketListenerImpl(level.getServer(), player);
        level.addNewPlayer(player);
        Minecraft mc = Minecraft.getInstance();
        mc.screen = null;
        mc.player = player;
        mc.level = player.connection.client.getLevel();
        NeoForge.EVENT_BUS.post(new PlayerEvent.PlayerLoggedInEvent(player));
        return player;
    }

    public static void tick(ServerLevel level, int n) {
        Minecraft mc = Minecraft.getInstance();
        for (int i = 0; i < n; i++) {
            level.tick();
            if (mc.player != null && mc.player.level() == level) mc.tick();
        }
    }

    public static void main(String[] args) {
        Host host = start();
        tick(host.level, 20);
        System.out.println("Started " + host.modId + " from " + host.mod.getClass().getName() + "; " + host.player.getName().getString()
                + " joined " + host.level.dimension().location() + " and it ran 20 ticks. Registered:");
        for (Registry<?> registry : BuiltInRegistries.REGISTRY) {
            List<String> ids = registry.keySet().stream().filter(i -> i.getNamespace().equals(host.modId)).map(ResourceLocation::getPath).sorted().toList();
            if (!ids.isEmpty()) System.out.println("  " + registry.key().location() + " (" + ids.size() + "): " + String.join(", ", ids));
        }
    }

    private Object construct(Class<?> type, ModContainer container) throws ReflectiveOperationException {
        Constructor<?> best = null;
        for (Constructor<?> c : type.getConstructors())
            if (Arrays.stream(c.getParameterTypes()).allMatch(p -> p == IEventBus.class || p == ModContainer.class || p == Dist.class)
                    && (best == null || c.getParameterCount() > best.getParameterCount())) best = c;
        if (best == null) throw new NoSuchMethodException(type.getName() + " has no constructor NeoForge can call");
        return best.newInstance(Arrays.stream(best.getParameterTypes()).map(p -> p == IEventBus.class ? modBus : p == ModContainer.class ? container : Dist.CLIENT).toArray());
    }

    private static String findModClass(String modId) throws Exception {
        URI uri = Host.class.getClassLoader().getResource(TOML).toURI();
        try (FileSystem jar = uri.getScheme().equals("jar") ? FileSystems.newFileSystem(uri, Map.of()) : null;
             Stream<Path> files = Files.walk(Path.of(uri).getParent().getParent())) {
            for (Path file : files.filter(f -> f.toString().endsWith(".class")).toList()) {
                String[] found = new String[2];
                new ClassReader(Files.readAllBytes(file)).accept(new ClassVisitor(Opcodes.ASM9) {
                    @Override
                    public void visit(int version, int access, String name, String signature, String superName, String[] interfaces) { found[0] = name; }

                    @Override
                    public AnnotationVisitor visitAnnotation(String descriptor, boolean visible) {
                        return !descriptor.equals("Lnet/neoforged/fml/common/Mod;") ? null : new AnnotationVisitor(Opcodes.ASM9) {
                            @Override
                            public void visit(String name, Object value) { if (name.equals("value")) found[1] = (String) value; }
                        };
                    }
                }, ClassReader.SKIP_CODE | ClassReader.SKIP_DEBUG | ClassReader.SKIP_FRAMES);
                if (modId.equals(found[1])) return found[0].replace('/', '.');
            }
        }
        throw new IllegalStateException("No class annotated @Mod(\"" + modId + "\") beside " + uri);
    }
}
