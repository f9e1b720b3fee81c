// Stand-in for the maker's ad SDK (no ad network here): what an ad tells its caller.
package com.torrario.sdk;

import com.torrario.sdk.model.AdBase;

public interface AdListener {
	void adClicked();

	void adClosed(AdBase adbase);

	void adLoadSucceeded(AdBase adbase);

	void adShown(AdBase adbase);

	void noAdFound();
}
