// Host stand-in: an event bus.
package net.minecraftforge.eventbus;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.function.Consumer;
import net.jodah.typetools.TypeResolver;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.EventPriority;
import net.minecraftforge.eventbus.api.SubscribeEvent;

public class EventBus {
    private record Oyente(Class<?> tipo, EventPriority prioridad, Consumer<Object> accion) {}

    private final List<Oyente> oyentes = new ArrayList<>();

    /** A Class gives its static @SubscribeEvent methods; any other object its instance ones. */
    public void register(Object destino) {
        boolean estatico = destino instanceof Class;
        Class<?> clase = estatico ? (Class<?>) destino : destino.getClass();
        for (Method metodo : clase.getDeclaredMethods()) {
            SubscribeEvent anotacion = metodo.getAnnotation(SubscribeEvent.class);
            // Methods whose static-ness does not match are skipped silently here; Forge throws
            // instead.
            if (anotacion != null && Modifier.isStatic(metodo.getModifiers()) == estatico) {
                metodo.setAccessible(true);
                // Parameter count is not checked here, unlike Forge.
                agregar(metodo.getParameterTypes()[0], anotacion.priority(), evento -> {
                    try {
                        metodo.invoke(estatico ? null : destino, evento);
                    } catch (ReflectiveOperationException e) {
                        // A listener's own exception arrives wrapped here, not thrown directly as
                        // in Forge.
                        throw new IllegalStateException(e);
                    }
                });
            }
        }
    }

    @SuppressWarnings("unchecked")
    public <T extends Event> void addListener(Consumer<T> oyente) {
        agregar(TypeResolver.resolveRawArgument(Consumer.class, oyente.getClass()), EventPriority.NORMAL, evento -> oyente.accept((T) evento));
    }

    private void agregar(Class<?> tipo, EventPriority prioridad, Consumer<Object> accion) {
        oyentes.add(new Oyente(tipo, prioridad, accion));
        oyentes.sort(Comparator.comparing(Oyente::prioridad));
    }

    public boolean post(Event evento) {
        for (Oyente oyente : List.copyOf(oyentes)) {
            if (!evento.isCanceled() && oyente.tipo().isInstance(evento)) {
                oyente.accion().accept(evento);
            }
        }
        return evento.isCanceled();
    }
}
