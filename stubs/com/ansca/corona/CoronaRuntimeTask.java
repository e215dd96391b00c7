// Stand-in for the Corona engine's CoronaRuntimeTask (an engine: plain stand-in).
package com.ansca.corona;

/** Work that CoronaRuntimeTaskDispatcher runs later with the runtime. */
public interface CoronaRuntimeTask {
	void executeUsing(CoronaRuntime runtime);
}
