// Stand-in for the Corona engine's CoronaRuntimeListener (an engine: plain stand-in).
package com.ansca.corona;

/** Runtime events that CoronaActivity sends to every listener added with CoronaEnvironment.addRuntimeListener. */
public interface CoronaRuntimeListener {
	void onLoaded(CoronaRuntime runtime);

	void onStarted(CoronaRuntime runtime);

	void onSuspended(CoronaRuntime runtime);

	void onResumed(CoronaRuntime runtime);

	void onExiting(CoronaRuntime runtime);
}
