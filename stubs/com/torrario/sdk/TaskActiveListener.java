// Stand-in for the maker's ad SDK (no ad network here): grants the rewards of the offer wall's tasks.
package com.torrario.sdk;

import android.content.Context;

public interface TaskActiveListener {
	void onReward(Context context, int reward);
}
