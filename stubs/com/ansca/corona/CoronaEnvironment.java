// Stand-in for the Corona engine's CoronaEnvironment (an engine: plain stand-in).
package com.ansca.corona;

import java.util.ArrayList;
import java.util.List;

public class CoronaEnvironment {
	static final List<CoronaRuntimeListener> listeners = new ArrayList<>();
	static CoronaActivity coronaActivity;

	public static void addRuntimeListener(CoronaRuntimeListener listener) {
		// Only stores the listener, and nothing here ever calls it, whereas Corona calls it as its
		// runtime loads, starts, suspends, resumes and exits.
		listeners.add(listener);
	}

	/** The activity whose runtime is running, or null when none is. */
	public static CoronaActivity getCoronaActivity() {
		return coronaActivity;
	}
}
