package net.sf.talrenix.ext.spring3;

import net.sf.talrenix.core.impl.DispatcherImpl;
import net.sf.talrenix.stages.Stage;

import org.springframework.context.support.ClassPathXmlApplicationContext;

/**
 * The library's example: the dispatcher of the context "orders", built from the stages of
 * example.xml.
 */
public class Example {

	/**
	 * A stage with a name, in the context it is given.
	 */
	public static class NamedStage implements Stage {

		private String name;
		private String context;

		public String getContext() {
			return context;
		}

		public void setContext(String context) {
			this.context = context;
		}

		public void setName(String name) {
			this.name = name;
		}

		public String toString() {
			return name;
		}
	}

	public static void main(String[] args) {

		ClassPathXmlApplicationContext applicationContext = new ClassPathXmlApplicationContext(
				"example.xml");
		DispatcherImpl dispatcher = applicationContext.getBean("dispatcher", DispatcherImpl.class);
		System.out.println("context " + dispatcher.getContext() + ", stages "
				+ dispatcher.getStages() + ", running " + dispatcher.isRunning());
		applicationContext.close();
		System.out.println("closed, running " + dispatcher.isRunning());
	}

}
