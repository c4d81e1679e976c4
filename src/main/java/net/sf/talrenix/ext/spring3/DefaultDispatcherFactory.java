package net.sf.talrenix.ext.spring3;

import net.sf.talrenix.core.Dispatcher;
import net.sf.talrenix.core.impl.DispatcherImpl;

/**
 * Creates a default DispatcherFactory instance.
 * <p>
 * The default factory creates a plain DispatcherImpl.
 * </p>
 */
public class DefaultDispatcherFactory {

	/**
	 * Each call yields a factory whose create() returns a new DispatcherImpl, with no stages or
	 * context set.
	 */
	public static DispatcherFactory createDefault() {

		return new DispatcherFactory() {

			public Dispatcher create() {

				return new DispatcherImpl();
			}

		};
	}

}
