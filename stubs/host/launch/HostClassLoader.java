/*
 * Stand-in for LaunchWrapper's class loader with MixinBooterLegacy in it: installed as the JVM's system class loader,
 * it loads the game's, the mod's, the stand-ins' and the tests' classes child-first and passes their bytes through
 * the real Mixin transformer. It boots Mixin on the first class it loads, with the early configs of the coremods
 * named in -Dfml.coreMods.load, on the side named in -Dfml.side (client by default).
 */
package host.launch;

import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Method;
import java.util.List;

import org.spongepowered.asm.launch.MixinBootstrap;
import org.spongepowered.asm.mixin.MixinEnvironment;
import org.spongepowered.asm.mixin.Mixins;
import org.spongepowered.asm.mixin.transformer.IMixinTransformer;
import org.spongepowered.asm.service.MixinService;

public class HostClassLoader extends ClassLoader {

    private static final String[] CHILD_FIRST = {"net.minecraft.", "net.minecraftforge.", "cpw.mods.", "org.lwjgl.",
            "hohserg.", "io.github.tox1cozz.", "noppes.", "com.brandon3055.", "vazkii.", "su.ixneren.", "example."};

    private static IMixinTransformer transformer;
    private static boolean booted;

    static {
        registerAsParallelCapable();
    }

    public HostClassLoader(ClassLoader parent) {
        super(parent);
    }

    /** The side the host runs: CLIENT for a single-player game, SERVER for a dedicated server. */
    public static MixinEnvironment.Side side() {
        return "server".equalsIgnoreCase(System.getProperty("fml.side")) ? MixinEnvironment.Side.SERVER : MixinEnvironment.Side.CLIENT;
    }

    /**
     * Adds the late configs once the mods are loaded. Mixin picks configs only before its first transform, so the
     * transformer's processor is told to select again.
     */
    public static void addLateConfigs(List<String> configs) throws ReflectiveOperationException {
        configs.forEach(Mixins::addConfiguration);
        Object processor = field(transformer.getClass(), "processor").get(transformer);
        Method select = processor.getClass().getDeclaredMethod("select", MixinEnvironment.class);
        select.setAccessible(true);
        select.invoke(processor, MixinEnvironment.getCurrentEnvironment());
    }

    private static java.lang.reflect.Field field(Class<?> owner, String name) throws NoSuchFieldException {
        java.lang.reflect.Field field = owner.getDeclaredField(name);
        field.setAccessible(true);
        return field;
    }

    static byte[] bytes(ClassLoader loader, String name) {
        try (InputStream in = loader.getResourceAsStream(name.replace('.', '/') + ".class")) {
            return in == null ? null : in.readAllBytes();
        } catch (IOException e) {
            return null;
        }
    }

    boolean loaded(String name) {
        return findLoadedClass(name) != null;
    }

    @Override
    protected Class<?> loadClass(String name, boolean resolve) throws ClassNotFoundException {
        boolean childFirst = false;
        for (String prefix : CHILD_FIRST) childFirst |= name.startsWith(prefix);
        if (!childFirst) return super.loadClass(name, resolve);
        synchronized (getClassLoadingLock(name)) {
            Class<?> loaded = findLoadedClass(name);
            if (loaded != null) return loaded;
            byte[] bytes = bytes(getParent(), name);
            if (bytes == null) throw new ClassNotFoundException(name);
            if (!booted) boot();
            if (transformer != null) bytes = transformer.transformClassBytes(name, name, bytes);
            return defineClass(name, bytes, 0, bytes.length);
        }
    }

    private void boot() {
        booted = true;
        MixinBootstrap.init();
        try {
            for (String coreMod : System.getProperty("fml.coreMods.load", "").split(",")) {
                if (coreMod.isBlank()) continue;
                Object plugin = loadClass(coreMod.trim()).getDeclaredConstructor().newInstance();
                for (Object config : (List<?>) plugin.getClass().getMethod("getMixinConfigs").invoke(plugin)) {
                    Mixins.addConfiguration((String) config);
                }
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("coremod failed to load", e);
        }
        MixinEnvironment.getDefaultEnvironment().setSide(side());
        HostMixinService service = (HostMixinService) MixinService.getService();
        service.phases.accept(MixinEnvironment.Phase.DEFAULT);
        transformer = service.createTransformer();
    }
}
