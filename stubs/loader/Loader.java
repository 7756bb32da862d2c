// Stand-in for Fabric Loader: the system class loader, which applies the mixins.
package loader;

import java.io.*;
import java.util.*;

import org.objectweb.asm.ClassReader;
import org.objectweb.asm.tree.ClassNode;
import org.spongepowered.asm.launch.MixinBootstrap;
import org.spongepowered.asm.launch.platform.container.*;
import org.spongepowered.asm.mixin.*;
import org.spongepowered.asm.mixin.transformer.*;
import org.spongepowered.asm.service.*;

import com.google.gson.*;

public class Loader extends ClassLoader
{
	private IMixinTransformer transformer;

	public Loader(ClassLoader parent)
	{
		super(parent);
	}

	protected Class<?> loadClass(String name, boolean resolve) throws ClassNotFoundException
	{
		if(!name.startsWith("net.minecraft.") && !name.startsWith("fr.selvitra."))
			return super.loadClass(name, resolve);
		synchronized(getClassLoadingLock(name))
		{
			Class<?> loaded = findLoadedClass(name);
			if(loaded != null)
				return loaded;
			try(InputStream in = getResourceAsStream(name.replace('.', '/') + ".class"))
			{
				if(transformer == null)
				{
					MixinBootstrap.init();
					// Each entry of the mixins array must be a plain string here, whereas Fabric
					// Loader also accepts an object naming the config and its environment, on
					// which getAsString fails.
					for(JsonElement config : new JsonParser().parse(new InputStreamReader(getResourceAsStream("fabric.mod.json"))).getAsJsonObject().getAsJsonArray("mixins"))
						Mixins.addConfiguration(config.getAsString());
					transformer = ((Service) MixinService.getService()).createTransformer();
				}
				byte[] bytes = transformer.transformClassBytes(name, name, in.readAllBytes());
				return defineClass(name, bytes, 0, bytes.length);
			}
			catch(IOException e)
			{
				throw new ClassNotFoundException(name, e);
			}
		}
	}

	public static class Service extends MixinServiceAbstract implements IClassBytecodeProvider, IGlobalPropertyService
	{
		private final Map<IPropertyKey, Object> properties = new HashMap<>();

		IMixinTransformer createTransformer()
		{
			return getInternal(IMixinTransformerFactory.class).createTransformer();
		}

		public String getName()
		{
			return "Loader";
		}

		public boolean isValid()
		{
			return true;
		}

		public MixinEnvironment.Phase getInitialPhase()
		{
			return MixinEnvironment.Phase.DEFAULT;
		}

		public IClassProvider getClassProvider()
		{
			return null;
		}

		public IClassBytecodeProvider getBytecodeProvider()
		{
			return this;
		}

		public ITransformerProvider getTransformerProvider()
		{
			return null;
		}

		public IClassTracker getClassTracker()
		{
			return null;
		}

		public IMixinAuditTrail getAuditTrail()
		{
			return null;
		}

		public Collection<String> getPlatformAgents()
		{
			return List.of();
		}

		public IContainerHandle getPrimaryContainer()
		{
			return new ContainerHandleVirtual(getName());
		}

		public InputStream getResourceAsStream(String name)
		{
			return ClassLoader.getSystemResourceAsStream(name);
		}

		public ClassNode getClassNode(String name) throws IOException
		{
			return getClassNode(name, true, 0);
		}

		public ClassNode getClassNode(String name, boolean runTransformers) throws IOException
		{
			return getClassNode(name, runTransformers, 0);
		}

		/**
		 * runTransformers is ignored, so the node always holds the class as ClassReader reads it
		 * from the classpath, whereas true asks Mixin's provider for the transformed class.
		 */
		public ClassNode getClassNode(String name, boolean runTransformers, int readerFlags) throws IOException
		{
			ClassNode node = new ClassNode();
			new ClassReader(name).accept(node, readerFlags);
			return node;
		}

		public IPropertyKey resolveKey(String name)
		{
			// Mixin keeps the key of each name.
			return new IPropertyKey()
			{
			};
		}

		public <T> T getProperty(IPropertyKey key)
		{
			return (T) properties.get(key);
		}

		public void setProperty(IPropertyKey key, Object value)
		{
			properties.put(key, value);
		}

		public <T> T getProperty(IPropertyKey key, T defaultValue)
		{
			return (T) properties.getOrDefault(key, defaultValue);
		}

		public String getPropertyString(IPropertyKey key, String defaultValue)
		{
			return getProperty(key, defaultValue);
		}
	}
}
