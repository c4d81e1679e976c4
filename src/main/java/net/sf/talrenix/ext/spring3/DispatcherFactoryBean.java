/*
 * Builds and caches one started Dispatcher for a Spring application context. On the first
 * getObject call it gathers every Stage bean whose trimmed context equals the configured context
 * ignoring case, hands those stages and the context to a dispatcher from the factory, then starts
 * it. Later calls return the same instance, and destroy stops it only if it was ever built.
 */
package net.sf.talrenix.ext.spring3;

import java.util.LinkedList;
import java.util.Map;

import net.sf.talrenix.core.Dispatcher;
import net.sf.talrenix.stages.Stage;

import org.springframework.beans.BeansException;
import org.springframework.beans.factory.DisposableBean;
import org.springframework.beans.factory.FactoryBean;
import org.springframework.beans.factory.annotation.Required;
import org.springframework.context.ApplicationContext;
import org.springframework.context.ApplicationContextAware;

/**
 * FactoryBean for the <i>Dispatcher</i>.
 * 
 * @see org.springframework.beans.factory.FactoryBean
 */
public class DispatcherFactoryBean implements FactoryBean<Dispatcher>,
		ApplicationContextAware, DisposableBean {

	private ApplicationContext applicationContext;
	private Dispatcher dispatcher;
	private DispatcherFactory dispatcherFactory;

	private String context;

	public DispatcherFactoryBean() {

		// Replaceable through setDispatcherFactory, which only takes effect before the first
		// getObject call.
		dispatcherFactory = DefaultDispatcherFactory.createDefault();
	}

	/**
	 * @see org.springframework.beans.factory.FactoryBean#getObject()
	 */
	public Dispatcher getObject() throws Exception {

		if (dispatcher != null) {
			return dispatcher;
		}

		LinkedList<Stage> stages = new LinkedList<Stage>();
		// Prototype beans are included, but lazy beans are not initialized eagerly just to check
		// their type.
		Map<String, Stage> stageBeans = applicationContext.getBeansOfType(
				Stage.class, true, false);
		for (Stage s : stageBeans.values()) {
			// A stage context of " Orders " matches "orders", but the configured context itself is
			// not trimmed.
			if (s.getContext().trim().equalsIgnoreCase(context)) {
				stages.add(s);
			}
		}

		// Stages and context must be set before start.
		Dispatcher d = dispatcherFactory.create();
		d.setStages(stages);
		d.setContext(context);
		d.start();

		// Cached only after start returns, so a failed start is retried on the next call.
		dispatcher = d;

		return dispatcher;
	}

	/**
	 * @see org.springframework.beans.factory.FactoryBean#getObjectType()
	 */
	public Class<?> getObjectType() {

		return Dispatcher.class;
	}

	/**
	 * @see org.springframework.beans.factory.FactoryBean#isSingleton()
	 */
	public boolean isSingleton() {

		return true;
	}

	public String getContext() {
		return context;
	}

	/**
	 * Mandatory. Context behavior of the dispatcher.
	 */
	@Required
	public void setContext(String context) {
		this.context = context;
	}

	/**
	 * Optional. Creates the dispatcher; DefaultDispatcherFactory's by default.
	 */
	public void setDispatcherFactory(DispatcherFactory dispatcherFactory) {
		this.dispatcherFactory = dispatcherFactory;
	}

	public void setApplicationContext(ApplicationContext applicationContext)
			throws BeansException {
		this.applicationContext = applicationContext;
	}

	public void destroy() throws Exception {

		// the dispatcher is created lazily and may never have been requested
		if (dispatcher != null) {
			dispatcher.stop();
		}
	}

}
