/*
 * Keeps a dispatcher's stage list and context as plain settable state, and records through start
 * and stop whether it runs, without acting on the stages itself.
 */
package net.sf.talrenix.core.impl;

import java.util.List;

import net.sf.talrenix.core.Dispatcher;
import net.sf.talrenix.stages.Stage;

/**
 * Plain Dispatcher: keeps its stages and context, and whether it runs.
 */
public class DispatcherImpl implements Dispatcher {

	private List<Stage> stages;
	private String context;
	/**
	 * False until start is called and reset by stop; repeated calls simply set it again.
	 */
	private boolean running;

	public List<Stage> getStages() {
		return stages;
	}

	public void setStages(List<Stage> stages) {
		this.stages = stages;
	}

	public String getContext() {
		return context;
	}

	public void setContext(String context) {
		this.context = context;
	}

	public boolean isRunning() {
		return running;
	}

	public void start() {

		running = true;
	}

	public void stop() {

		running = false;
	}

}
