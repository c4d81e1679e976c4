package net.sf.talrenix.ext.spring3;

import net.sf.talrenix.core.Dispatcher;

/**
 * Dispatcher factory.
 * <p>
 * Implementations are responsible for injecting the dispatcher with the
 * necessary basic settings. The stages of the dispatcher's context registered
 * in the application context and the context itself will be set on the
 * dispatcher once it has been created. The dispatcher will then be started.
 * </p>
 */
public interface DispatcherFactory {

	/**
	 * The caller sets stages and context on the result and then starts it, so return it unstarted.
	 */
	Dispatcher create();
}
