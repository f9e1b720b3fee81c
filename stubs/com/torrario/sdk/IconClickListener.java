// Stand-in for the maker's ad SDK (no ad network here): called when an icon ad is clicked.
package com.torrario.sdk;

public interface IconClickListener {
	void iconClick();
}
