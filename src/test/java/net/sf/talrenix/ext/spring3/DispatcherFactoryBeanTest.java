/*
 * Tests the Spring factory bean behind the "dispatcher" bean of example.xml: it must hand out one
 * shared, started dispatcher with the configured context and stages, stop it when the context
 * closes, pass a context through untrimmed, and reject a definition without a context.
 */
package net.sf.talrenix.ext.spring3;

import static org.junit.Assert.*;

import net.sf.talrenix.core.impl.DispatcherImpl;

import org.junit.Test;
import org.springframework.beans.factory.BeanCreationException;
import org.springframework.beans.factory.support.RootBeanDefinition;
import org.springframework.context.annotation.AnnotationConfigApplicationContext;
import org.springframework.context.support.ClassPathXmlApplicationContext;

public class DispatcherFactoryBeanTest {

	/**
	 * Each test gets its own loaded context, because JUnit creates a new test instance for every
	 * test method.
	 */
	private ClassPathXmlApplicationContext example = new ClassPathXmlApplicationContext(
			"example.xml");

	@Test
	public void buildsStartsAndStopsTheDispatcherOfItsContext() {

		DispatcherImpl d = example.getBean("dispatcher", DispatcherImpl.class);
		assertEquals("orders", d.getContext());
		assertEquals("[intake, shipping]", d.getStages().toString());
		assertTrue(d.isRunning());
		assertSame(d, example.getBean("dispatcher"));
		example.close();
		assertFalse(d.isRunning());
	}

	@Test
	public void usesItsOwnFactoryAndAnUntrimmedContext() throws Exception {

		// The & prefix asks Spring for the factory bean itself rather than the dispatcher it
		// produces.
		DispatcherFactoryBean factoryBean = example.getBean("&dispatcher",
				DispatcherFactoryBean.class);
		final DispatcherImpl own = new DispatcherImpl();
		factoryBean.setDispatcherFactory(new DispatcherFactory() {

			public DispatcherImpl create() {

				return own;
			}
		});
		factoryBean.setContext(" orders");
		assertSame(own, factoryBean.getObject());
		assertEquals(" orders", own.getContext());
		assertTrue(own.getStages().isEmpty());
		assertTrue(own.isRunning());
	}

	@Test(expected = BeanCreationException.class)
	public void destroysUnusedAndRequiresContext() throws Exception {

		example.getBean("&dispatcher", DispatcherFactoryBean.class).destroy();
		AnnotationConfigApplicationContext withoutContext = new AnnotationConfigApplicationContext();
		withoutContext.registerBeanDefinition("dispatcher", new RootBeanDefinition(
				DispatcherFactoryBean.class));
		// Refreshing instantiates the definition, which sets no context property, so this is where
		// bean creation is expected to fail.
		withoutContext.refresh();
	}

}
