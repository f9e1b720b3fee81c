// Stand-in for the maker's ad SDK (no ad network here): the ad that a listener is told of.
package com.torrario.sdk.model;

public class AdBase {
}
