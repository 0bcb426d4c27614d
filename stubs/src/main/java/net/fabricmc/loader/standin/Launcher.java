// Stand-in of Fabric Loader, as a java agent: premain boots Sponge Mixin, adds the mixin configs of
// each fabric.mod.json on the class path, transforms game classes as they load and calls the main
// entrypoints. main, the start, loads every mixin target (a mixin that does not apply fails it) and
// lists the registered attributes.
package net.fabricmc.loader.standin;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.llamalad7.mixinextras.MixinExtrasBootstrap;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.lang.instrument.ClassFileTransformer;
import java.lang.instrument.Instrumentation;
import java.lang.reflect.Method;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.security.ProtectionDomain;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.fabricmc.api.ModInitializer;
import net.minecraft.class_1320;
import net.minecraft.class_7923;

import org.objectweb.asm.ClassReader;
import org.objectweb.asm.tree.ClassNode;
import org.spongepowered.asm.launch.MixinBootstrap;
import org.spongepowered.asm.launch.platform.container.ContainerHandleVirtual;
import org.spongepowered.asm.launch.platform.container.IContainerHandle;
import org.spongepowered.asm.logging.ILogger;
import org.spongepowered.asm.logging.Level;
import org.spongepowered.asm.logging.LoggerAdapterConsole;
import org.spongepowered.asm.mixin.MixinEnvironment;
import org.spongepowered.asm.mixin.Mixins;
import org.spongepowered.asm.mixin.transformer.Config;
import org.spongepowered.asm.mixin.transformer.IMixinTransformer;
import org.spongepowered.asm.mixin.transformer.IMixinTransformerFactory;
import org.spongepowered.asm.service.IClassBytecodeProvider;
import org.spongepowered.asm.service.IClassProvider;
import org.spongepowered.asm.service.IClassTracker;
import org.spongepowered.asm.service.IGlobalPropertyService;
import org.spongepowered.asm.service.IMixinAuditTrail;
import org.spongepowered.asm.service.IPropertyKey;
import org.spongepowered.asm.service.ITransformerProvider;
import org.spongepowered.asm.service.MixinService;
import org.spongepowered.asm.service.MixinServiceAbstract;

/**
 * Runs as an agent on the system class loader, where Fabric Loader loads the game through its own
 * Knot class loader, and passes only classes under net/minecraft/ through Mixin, so a mixin aimed
 * at a mod or library class is not applied here as it would be under Fabric. Each mixins entry is
 * read as a plain string, though Fabric also takes an object naming a config and an environment,
 * and only string main entrypoints run, with no client or preLaunch entrypoints, language adapters
 * or dependency checks.
 */
public final class Launcher {
	private static final List<Config> configs = new ArrayList<>();

	private Launcher() {}

	public static void premain(String arguments, Instrumentation instrumentation) throws Exception {
		MixinBootstrap.init();
		// Single player runs the client and its integrated server in one process.
		MixinEnvironment.getDefaultEnvironment().setSide(MixinEnvironment.Side.CLIENT);
		List<JsonObject> mods = new ArrayList<>();
		for (URL url : Collections.list(ClassLoader.getSystemResources("fabric.mod.json"))) {
			try (Reader reader = new InputStreamReader(url.openStream(), StandardCharsets.UTF_8)) {
				JsonObject mod = new JsonParser().parse(reader).getAsJsonObject();
				mods.add(mod);
				for (JsonElement config : array(mod, "mixins"))
					Mixins.addConfiguration(config.getAsString());
			}
		}
		configs.addAll(Mixins.getConfigs());
		// Without both phases no mixin applies, and nothing says so.
		Method gotoPhase = MixinEnvironment.class.getDeclaredMethod("gotoPhase", MixinEnvironment.Phase.class);
		gotoPhase.setAccessible(true);
		gotoPhase.invoke(null, MixinEnvironment.Phase.INIT);
		gotoPhase.invoke(null, MixinEnvironment.Phase.DEFAULT);
		IMixinTransformer transformer = ((Service) MixinService.getService()).createTransformer();
		MixinExtrasBootstrap.init();
		instrumentation.addTransformer(new ClassFileTransformer() {
			@Override
			public byte[] transform(ClassLoader loader, String name, Class<?> redefined, ProtectionDomain domain, byte[] bytes) {
				if (name == null || !name.startsWith("net/minecraft/"))
					return null;
				try {
					return transformer.transformClassBytes(name.replace('/', '.'), name.replace('/', '.'), bytes);
				} catch (Throwable t) {
					// The JVM drops what a transformer throws: report it and fail the start, as the game does.
					System.err.println("Failed to apply mixins to " + name);
					t.printStackTrace();
					Runtime.getRuntime().halt(1);
					return null;
				}
			}
		});
		for (JsonObject mod : mods) {
			System.out.println("Loaded mod " + mod.get("id").getAsString() + " " + mod.get("version").getAsString());
			JsonObject entrypoints = mod.has("entrypoints") ? mod.getAsJsonObject("entrypoints") : new JsonObject();
			for (JsonElement name : array(entrypoints, "main")) {
				((ModInitializer) Class.forName(name.getAsString()).getConstructor().newInstance()).onInitialize();
				System.out.println("Called main entrypoint " + name.getAsString());
			}
		}
	}

	public static void main(String[] arguments) throws ClassNotFoundException {
		for (Config config : configs) {
			for (String target : config.getConfig().getTargets())
				Class.forName(target.replace('/', '.'), false, ClassLoader.getSystemClassLoader());
		}
		for (class_1320 attribute : class_7923.field_41190)
			System.out.println("Registered attribute " + class_7923.field_41190.method_10221(attribute));
	}

	private static Iterable<JsonElement> array(JsonObject object, String key) {
		return object.has(key) ? object.getAsJsonArray(key) : List.of();
	}

	/**
	 * The Mixin service: classes and their bytes come from the system class loader, where the game
	 * and the mods are.
	 */
	public static class Service extends MixinServiceAbstract implements IClassProvider, IClassBytecodeProvider {
		IMixinTransformer createTransformer() {
			return this.getInternal(IMixinTransformerFactory.class).createTransformer();
		}

		@Override
		public String getName() {
			return "cucumber stand-in loader";
		}

		@Override
		public boolean isValid() {
			return true;
		}

		@Override
		public IClassProvider getClassProvider() {
			return this;
		}

		@Override
		public IClassBytecodeProvider getBytecodeProvider() {
			return this;
		}

		@Override
		public ITransformerProvider getTransformerProvider() {
			return null;
		}

		@Override
		public IClassTracker getClassTracker() {
			return null;
		}

		@Override
		public IMixinAuditTrail getAuditTrail() {
			return null;
		}

		@Override
		public Collection<String> getPlatformAgents() {
			return List.of();
		}

		@Override
		public IContainerHandle getPrimaryContainer() {
			return new ContainerHandleVirtual(this.getName());
		}

		@Override
		public InputStream getResourceAsStream(String name) {
			return ClassLoader.getSystemResourceAsStream(name);
		}

		// Mixin's default logger drops everything: warnings and errors go to stderr.
		@Override
		protected ILogger createLogger(String name) {
			return new LoggerAdapterConsole(name) {
				@Override
				public void log(Level level, String message, Object... params) {
					if (level.compareTo(Level.WARN) <= 0)
						super.log(level, message, params);
				}

				@Override
				public void log(Level level, String message, Throwable t) {
					if (level.compareTo(Level.WARN) <= 0)
						super.log(level, message, t);
				}
			};
		}

		@Override
		public URL[] getClassPath() {
			return new URL[0];
		}

		@Override
		public Class<?> findClass(String name) throws ClassNotFoundException {
			return this.findClass(name, true);
		}

		@Override
		public Class<?> findClass(String name, boolean initialize) throws ClassNotFoundException {
			return Class.forName(name, initialize, ClassLoader.getSystemClassLoader());
		}

		@Override
		public Class<?> findAgentClass(String name, boolean initialize) throws ClassNotFoundException {
			return this.findClass(name, initialize);
		}

		@Override
		public ClassNode getClassNode(String name) throws ClassNotFoundException, IOException {
			return this.getClassNode(name, true);
		}

		@Override
		public ClassNode getClassNode(String name, boolean runTransformers) throws ClassNotFoundException, IOException {
			return this.getClassNode(name, runTransformers, 0);
		}

		@Override
		public ClassNode getClassNode(String name, boolean runTransformers, int readerFlags) throws ClassNotFoundException, IOException {
			try (InputStream in = this.getResourceAsStream(name.replace('.', '/') + ".class")) {
				if (in == null)
					throw new ClassNotFoundException(name);
				ClassNode node = new ClassNode();
				new ClassReader(in).accept(node, readerFlags);
				return node;
			}
		}
	}

	/**
	 * Mixin's global properties, kept in a map.
	 */
	public static class Properties implements IGlobalPropertyService {
		private final Map<IPropertyKey, Object> properties = Collections.synchronizedMap(new HashMap<>());

		private record Key(String name) implements IPropertyKey {}

		@Override
		public IPropertyKey resolveKey(String name) {
			return new Key(name);
		}

		@Override
		@SuppressWarnings("unchecked")
		public <T> T getProperty(IPropertyKey key) {
			return (T) this.properties.get(key);
		}

		@Override
		public void setProperty(IPropertyKey key, Object value) {
			this.properties.put(key, value);
		}

		@Override
		@SuppressWarnings("unchecked")
		public <T> T getProperty(IPropertyKey key, T defaultValue) {
			return (T) this.properties.getOrDefault(key, defaultValue);
		}

		@Override
		public String getPropertyString(IPropertyKey key, String defaultValue) {
			Object value = this.properties.getOrDefault(key, defaultValue);
			return value == null ? null : value.toString();
		}
	}
}
