// Stand-in host's Mixin service: applies the mod's mixins for real through a ClassFileTransformer on this JVM.
package host;

import java.io.*;
import java.lang.instrument.*;
import java.lang.reflect.Method;
import java.net.URL;
import java.security.ProtectionDomain;
import java.util.*;
import net.bytebuddy.agent.ByteBuddyAgent;
import org.objectweb.asm.ClassReader;
import org.objectweb.asm.tree.ClassNode;
import org.spongepowered.asm.launch.MixinBootstrap;
import org.spongepowered.asm.launch.platform.container.*;
import org.spongepowered.asm.logging.*;
import org.spongepowered.asm.mixin.*;
import org.spongepowered.asm.mixin.extensibility.IMixinConfig;
import org.spongepowered.asm.mixin.transformer.*;
import org.spongepowered.asm.service.*;

public class MixinHost extends MixinServiceAbstract implements IClassProvider, IClassBytecodeProvider {
    private static final String[] LIBRARIES = {"java/", "javax/", "jdk/", "sun/", "com/sun/", "org/spongepowered/", "org/objectweb/", "com/google/",
        "net/bytebuddy/", "org/junit/", "org/opentest4j/", "org/apiguardian/", "org/slf4j/", "org/apache/", "net/neoforged/bus/", "net/jodah/", "org/jetbrains/", "host/"};
    private static final List<Throwable> ERRORS = Collections.synchronizedList(new ArrayList<>());
    private static boolean applied;
    private static IllegalStateException failure;

    static synchronized void apply(List<String> configNames) {
        if (failure != null) throw failure;
        if (applied) return;
        applied = true;
        System.setProperty("log4j2.loggerContextFactory", "org.apache.logging.log4j.simple.SimpleLoggerContextFactory");
        Instrumentation inst = ByteBuddyAgent.install();
        Set<String> early = new HashSet<>();
        for (Class<?> c : inst.getAllLoadedClasses()) early.add(c.getName());
        System.setProperty("mixin.service", MixinHost.class.getName());
        System.setProperty("mixin.bootstrapService", Bootstrap.class.getName());
        MixinBootstrap.init();
        MixinEnvironment.getDefaultEnvironment().setSide(MixinEnvironment.Side.CLIENT);
        configNames.forEach(Mixins::addConfiguration);
        List<IMixinConfig> configs = Mixins.getConfigs().stream().map(c -> c.getConfig()).toList();
        try {
            Method goTo = MixinEnvironment.class.getDeclaredMethod("gotoPhase", MixinEnvironment.Phase.class);
            goTo.setAccessible(true);
            goTo.invoke(null, MixinEnvironment.Phase.DEFAULT);
        } catch (ReflectiveOperationException e) {
            throw failure = new IllegalStateException("Cannot move Mixin to phase DEFAULT", e);
        }
        IMixinTransformer transformer = ((MixinHost) MixinService.getService()).getInternal(IMixinTransformerFactory.class).createTransformer();
        inst.addTransformer(new ClassFileTransformer() {
            @Override
            public byte[] transform(ClassLoader loader, String name, Class<?> redefined, ProtectionDomain domain, byte[] bytes) {
                if (loader == null || name == null || redefined != null || Arrays.stream(LIBRARIES).anyMatch(name::startsWith)) return null;
                try {
                    byte[] out = transformer.transformClassBytes(name.replace('/', '.'), name.replace('/', '.'), bytes);
                    return out == bytes ? null : out;
                } catch (Throwable t) {
                    ERRORS.add(t);
                    return null;
                }
            }
        });
        transformer.couldTransformClass(MixinEnvironment.getCurrentEnvironment(), MixinHost.class.getName());
        for (IMixinConfig config : configs)
            for (String target : config.getTargets()) {
                String name = target.replace('/', '.');
                try {
                    if (early.contains(name)) throw new IllegalStateException(name + " was loaded before the mixins were applied");
                    Class.forName(name, false, MixinHost.class.getClassLoader());
                } catch (ClassNotFoundException absent) {
                } catch (Throwable t) {
                    ERRORS.add(t);
                }
            }
        if (!ERRORS.isEmpty()) {
            Throwable root = ERRORS.get(0);
            while (root.getCause() != null) root = root.getCause();
            failure = new IllegalStateException("Mixins did not apply: " + root.getMessage());
            ERRORS.forEach(failure::addSuppressed);
            throw failure;
        }
    }

    @Override public String getName() { return "GraveyardHost"; }
    @Override public boolean isValid() { return true; }
    @Override public IClassProvider getClassProvider() { return this; }
    @Override public IClassBytecodeProvider getBytecodeProvider() { return this; }
    @Override public ITransformerProvider getTransformerProvider() { return null; }
    @Override public IClassTracker getClassTracker() { return null; }
    @Override public IMixinAuditTrail getAuditTrail() { return null; }
    @Override public Collection<String> getPlatformAgents() { return List.of(); }
    @Override public IContainerHandle getPrimaryContainer() { return new ContainerHandleVirtual(getName()); }
    @Override public InputStream getResourceAsStream(String name) { return MixinHost.class.getClassLoader().getResourceAsStream(name); }
    @Override public URL[] getClassPath() { return new URL[0]; }
    @Override public Class<?> findClass(String name) throws ClassNotFoundException { return findClass(name, true); }
    @Override public Class<?> findClass(String name, boolean init) throws ClassNotFoundException { return Class.forName(name, init, MixinHost.class.getClassLoader()); }
    @Override public Class<?> findAgentClass(String name, boolean init) throws ClassNotFoundException { return findClass(name, init); }
    @Override public ClassNode getClassNode(String name) throws ClassNotFoundException, IOException { return getClassNode(name, true, 0); }
    @Override public ClassNode getClassNode(String name, boolean transformers) throws ClassNotFoundException, IOException { return getClassNode(name, transformers, 0); }

    @Override
    public ClassNode getClassNode(String name, boolean transformers, int flags) throws ClassNotFoundException, IOException {
        try (InputStream in = getResourceAsStream(name.replace('.', '/') + ".class")) {
            if (in == null) throw new ClassNotFoundException(name);
            ClassNode node = new ClassNode();
            new ClassReader(in).accept(node, flags);
            return node;
        }
    }

    @Override
    protected ILogger createLogger(String name) {
        return new LoggerAdapterConsole(name) {
            @Override public void log(Level level, String msg, Object... args) { if (level.compareTo(Level.WARN) <= 0) super.log(level, msg, args); }
            @Override public void log(Level level, String msg, Throwable t) { if (level.compareTo(Level.WARN) <= 0) super.log(level, msg, t); }
            @Override public void catching(Level level, Throwable t) { if (level.compareTo(Level.ERROR) <= 0) super.catching(level, t); }
        };
    }

    public static class Bootstrap implements IMixinServiceBootstrap {
        @Override public String getName() { return "GraveyardHost"; }
        @Override public String getServiceClassName() { return MixinHost.class.getName(); }
        @Override public void bootstrap() {}
    }

    public static class Properties implements IGlobalPropertyService {
        private final Map<String, Object> values = new HashMap<>();
        private record Key(String name) implements IPropertyKey {}
        @Override public IPropertyKey resolveKey(String name) { return new Key(name); }
        @Override public <T> T getProperty(IPropertyKey key) { return getProperty(key, null); }
        @Override public void setProperty(IPropertyKey key, Object value) { values.put(((Key) key).name, value); }
        @SuppressWarnings("unchecked") @Override public <T> T getProperty(IPropertyKey key, T def) { return (T) values.getOrDefault(((Key) key).name, def); }
        @Override public String getPropertyString(IPropertyKey key, String def) { return Objects.toString(values.get(((Key) key).name), def); }
    }
}
