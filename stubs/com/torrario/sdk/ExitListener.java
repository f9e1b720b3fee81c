// Stand-in for the maker's ad SDK (no ad network here): called when the player leaves.
package com.torrario.sdk;

public interface ExitListener {
	void exit();
}
