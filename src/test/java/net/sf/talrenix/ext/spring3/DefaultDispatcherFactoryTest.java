/*
 * Checks that the default factory returns a distinct, unstarted dispatcher with no stages or
 * context on each create call.
 */
package net.sf.talrenix.ext.spring3;

import static org.junit.Assert.*;

import net.sf.talrenix.core.impl.DispatcherImpl;

import org.junit.Test;

public class DefaultDispatcherFactoryTest {

	@Test
	public void eachCreateGivesANewUnstartedDispatcher() {

		DispatcherFactory factory = DefaultDispatcherFactory.createDefault();
		// The cast assumes the default factory builds DispatcherImpl instances.
		DispatcherImpl d = (DispatcherImpl) factory.create();
		assertNotSame(d, factory.create());
		assertFalse(d.isRunning());
		assertNull(d.getStages());
		assertNull(d.getContext());
	}

}
