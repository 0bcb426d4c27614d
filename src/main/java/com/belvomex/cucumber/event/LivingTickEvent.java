/*
 * Fabric event that passes one entity to each registered handler in order, sharing a single
 * mutable canceled flag on the event object. The array-backed invoker stops calling handlers once
 * any of them sets that flag.
 */
package com.belvomex.cucumber.event;

import net.fabricmc.fabric.api.event.Event;
import net.fabricmc.fabric.api.event.EventFactory;
import net.minecraft.class_1309;

public class LivingTickEvent {
    public static final Event<Handler> EVENT = EventFactory.createArrayBacked(Handler.class, handlers -> event -> {
        for (Handler handler : handlers) {
            handler.onLivingTick(event);
            // Checked after each handler, so a handler that cancels suppresses every handler
            // registered after it.
            if (event.isCanceled()) {
                return;
            }
        }
    });

    private final class_1309 entity;
    private boolean canceled = false;

    public LivingTickEvent(class_1309 entity) {
        this.entity = entity;
    }

    public class_1309 getEntity() {
        return entity;
    }

    public boolean isCanceled() {
        return this.canceled;
    }

    public void setCanceled(boolean canceled) {
        this.canceled = canceled;
    }

    @FunctionalInterface
    public interface Handler {
        void onLivingTick(LivingTickEvent event);
    }
}
