package net.sf.talrenix.core;

import java.util.List;

import net.sf.talrenix.stages.Stage;

/**
 * Dispatcher of one context over its stages.
 */
public interface Dispatcher {

	void setStages(List<Stage> stages);

	void setContext(String context);

	void start();

	void stop();
}
