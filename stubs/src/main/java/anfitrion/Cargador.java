// Host stand-in: the mod loader. It finds META-INF/mods.toml on the class path, constructs the @Mod
// class of its mod id and registers each @Mod.EventBusSubscriber class on its bus when it serves the
// client, the side this process runs (with its own server).
package anfitrion;

import java.net.URI;
import java.nio.file.FileSystems;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Arrays;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Stream;
import net.minecraft.client.Minecraft;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RegisterGuiOverlaysEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.eventbus.EventBus;
import net.minecraftforge.fml.common.Mod;

public class Cargador {
    public static final EventBus BUS_MOD = new EventBus();

    public static void cargar() throws Exception {
        ClassLoader cargador = Cargador.class.getClassLoader();
        URI uri = cargador.getResource("META-INF/mods.toml").toURI();
        Path toml = uri.getScheme().equals("jar")
                ? FileSystems.newFileSystem(uri, Map.of()).getPath("/META-INF/mods.toml") : Path.of(uri);
        Matcher modId = Pattern.compile("modId\\s*=\\s*\"(.+)\"").matcher(Files.readString(toml));
        // Only the first modId is read; Forge loads every mod that a mods.toml lists.
        modId.find();
        Path raiz = toml.getParent().getParent();
        try (Stream<Path> archivos = Files.walk(raiz)) {
            for (Path archivo : (Iterable<Path>) archivos::iterator) {
                String nombre = raiz.relativize(archivo).toString();
                Class<?> clase = nombre.endsWith(".class") ? Class.forName(nombre.replace(".class", "").replace('/', '.'), false, cargador) : Object.class;
                Mod mod = clase.getAnnotation(Mod.class);
                Mod.EventBusSubscriber suscriptor = clase.getAnnotation(Mod.EventBusSubscriber.class);
                if (mod != null && mod.value().equals(modId.group(1))) {
                    clase.getConstructor().newInstance();
                }
                if (suscriptor != null && Arrays.asList(suscriptor.value()).contains(Dist.CLIENT)) {
                    (suscriptor.bus() == Mod.EventBusSubscriber.Bus.MOD ? BUS_MOD : MinecraftForge.EVENT_BUS).register(clase);
                }
            }
        }
        BUS_MOD.post(new RegisterGuiOverlaysEvent(Minecraft.m_91087_().capas));
    }
}
