// Stand-in for the TopOn (AnyThink) SDK: the ad info handed to native ad event listeners. Carries nothing.
package com.anythink.core.api;

public class ATAdInfo {
}
