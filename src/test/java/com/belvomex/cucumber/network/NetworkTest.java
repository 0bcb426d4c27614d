/*
 * Runs BaseNetworkHandler end to end on in-process networking that hands packets over directly. A
 * message sent to the server arrives with the joined player as sender, and one sent to the player
 * arrives on the client with no sender. NetworkEvent.Context runs work at once on its executor's
 * thread but queues it when called from any other thread.
 */
package com.belvomex.cucumber.network;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.belvomex.cucumber.network.message.Message;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CompletableFuture;
import java.util.function.Supplier;

import net.minecraft.class_2540;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.server.MinecraftServer;

import org.junit.jupiter.api.Test;

class NetworkTest {
    /**
     * Static and never cleared; the exact comparison in the first test depends on nothing else
     * having handled these messages first.
     */
    static final List<Object> received = new ArrayList<>();

    /**
     * Each message type is its own prototype: read makes a new instance from the buffer, and write
     * uses its argument, not this.
     */
    static class Greeting extends Message<Greeting> {
        final String text;

        Greeting(String text) {
            this.text = text;
        }

        @Override
        public Greeting read(class_2540 buffer) {
            // Must read the fields in the order write wrote them.
            return new Greeting(buffer.method_19772());
        }

        @Override
        public void write(Greeting message, class_2540 buffer) {
            buffer.method_10814(message.text);
        }

        @Override
        public void onMessage(Greeting message, Supplier<NetworkEvent.Context> supplier) {
            received.addAll(Arrays.asList(message.text, supplier.get().getSender()));
        }
    }

    static class Count extends Message<Count> {
        final int value;

        Count(int value) {
            this.value = value;
        }

        @Override
        public Count read(class_2540 buffer) {
            return new Count(buffer.method_10816());
        }

        @Override
        public void write(Count message, class_2540 buffer) {
            buffer.method_10804(message.value);
        }

        @Override
        public void onMessage(Count message, Supplier<NetworkEvent.Context> supplier) {
            received.addAll(Arrays.asList(message.value, supplier.get().getSender()));
        }
    }

    @Test
    void messagesReachTheServerWithTheirSenderAndThePlayerWithout() {
        class_3222 player = new class_3222(new MinecraftServer(), new class_3218());
        // The player joins first, so the client side has a connection to send on.
        class_310.method_1551().joinIntegratedServer(player);
        BaseNetworkHandler handler = new BaseNetworkHandler(new class_2960("testmod", "main"));
        // Prototypes only: their values are never written, and this order gives Greeting id 0 and
        // Count id 1.
        handler.register(new Greeting(null));
        handler.register(new Count(0));

        // Handled on the server side, which passes the joined player as sender.
        handler.sendToServer(new Greeting("hello"));
        handler.sendToPlayer(new Count(42), player);
        // Both sends were handled before they returned, because delivery and onMessage happen
        // directly on this thread.
        assertEquals(Arrays.asList("hello", player, 42, null), received);
    }

    @Test
    void workRunsAtOnceOnTheExecutorsThreadAndIsQueuedFromAnother() throws InterruptedException {
        MinecraftServer server = new MinecraftServer();
        NetworkEvent.Context context = new NetworkEvent.Context(server, null);
        List<String> ran = new ArrayList<>();

        // On the calling thread the work runs before enqueueWork returns, and the future is
        // already complete.
        assertTrue(context.enqueueWork(() -> ran.add("here")).isDone());
        assertEquals(List.of("here"), ran);
        List<CompletableFuture<Void>> queued = new ArrayList<>();
        // The future is collected on the other thread; join below makes its add visible to this
        // one.
        Thread other = new Thread(() -> queued.add(context.enqueueWork(() -> ran.add("queued"))));
        other.start();
        other.join();
        // From another thread the work waits in the server's queue, and the future is still
        // pending.
        assertFalse(queued.get(0).isDone());
        assertEquals(List.of("here"), ran);
        // Only after this call on the server has the queued work run and its future completed.
        server.method_5383();
        assertTrue(queued.get(0).isDone());
        assertEquals(List.of("here", "queued"), ran);
    }
}
