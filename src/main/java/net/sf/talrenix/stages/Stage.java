package net.sf.talrenix.stages;

/**
 * A stage of a dispatcher, bound to one context.
 */
public interface Stage {

	String getContext();
}
