/*
 * Stand-in for FML's Loader with MixinBooterLegacy in it (Forge 1.7.10): finds the annotated classes in the class
 * path's folders, adds the late mixin configs of the @LateMixin loaders, builds the @Mod classes, fills their
 * @SidedProxy fields for the side and sends them the init event.
 */
package cpw.mods.fml.common;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.net.URISyntaxException;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Stream;

import org.objectweb.asm.AnnotationVisitor;
import org.objectweb.asm.ClassReader;
import org.objectweb.asm.ClassVisitor;
import org.objectweb.asm.Opcodes;

import cpw.mods.fml.common.event.FMLInitializationEvent;
import cpw.mods.fml.relauncher.Side;

import host.launch.HostClassLoader;

import io.github.tox1cozz.mixinbooterlegacy.ILateMixinLoader;
import io.github.tox1cozz.mixinbooterlegacy.LateMixin;

public class Loader {

    private static Map<String, List<String>> annotated;

    /** The names of the classes that carry the annotation. */
    public static synchronized List<String> annotated(Class<?> annotation) {
        // FML gathers annotations in its ASM data table while scanning mods; this stub instead
        // reads every class file under the parent loader's file roots once and caches the result.
        if (annotated == null) {
            annotated = new HashMap<>();
            try {
                for (URL root : Collections.list(ClassLoader.getSystemClassLoader().getParent().getResources(""))) {
                    if (!"file".equals(root.getProtocol())) continue;
                    try (Stream<Path> files = Files.walk(Path.of(root.toURI()))) {
                        for (Path file : (Iterable<Path>) files.filter(path -> path.toString().endsWith(".class"))::iterator) {
                            scan(Files.readAllBytes(file));
                        }
                    }
                }
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            } catch (URISyntaxException e) {
                throw new IllegalStateException(e);
            }
        }
        return annotated.getOrDefault("L" + annotation.getName().replace('.', '/') + ";", List.of());
    }

    private static void scan(byte[] bytes) {
        ClassReader reader = new ClassReader(bytes);
        reader.accept(new ClassVisitor(Opcodes.ASM9) {
            @Override
            public AnnotationVisitor visitAnnotation(String descriptor, boolean visible) {
                annotated.computeIfAbsent(descriptor, key -> new ArrayList<>()).add(reader.getClassName().replace('/', '.'));
                return null;
            }
        }, ClassReader.SKIP_CODE | ClassReader.SKIP_DEBUG | ClassReader.SKIP_FRAMES);
    }

    public static void loadMods(Side side) throws ReflectiveOperationException {
        FMLCommonHandler.instance().side = side;
        ClassLoader loader = Loader.class.getClassLoader();
        List<String> lateConfigs = new ArrayList<>();
        for (String name : annotated(LateMixin.class)) {
            lateConfigs.addAll(((ILateMixinLoader) Class.forName(name, true, loader).getDeclaredConstructor().newInstance()).getMixinConfigs());
        }
        HostClassLoader.addLateConfigs(lateConfigs);
        for (String name : annotated(Mod.class)) {
            Class<?> modClass = Class.forName(name, true, loader);
            Object mod = modClass.getDeclaredConstructor().newInstance();
            for (Field field : modClass.getDeclaredFields()) {
                SidedProxy proxy = field.getAnnotation(SidedProxy.class);
                if (proxy != null && Modifier.isStatic(field.getModifiers())) {
                    String proxyClass = side == Side.CLIENT ? proxy.clientSide() : proxy.serverSide();
                    field.set(null, Class.forName(proxyClass, true, loader).getDeclaredConstructor().newInstance());
                }
            }
            for (Method method : modClass.getMethods()) {
                // Only the init event reaches the mod; FML also sends pre-init and post-init
                // events around it, which this stub never does.
                if (method.isAnnotationPresent(Mod.EventHandler.class) && method.getParameterTypes()[0] == FMLInitializationEvent.class) {
                    method.invoke(mod, new FMLInitializationEvent());
                }
            }
        }
    }
}
