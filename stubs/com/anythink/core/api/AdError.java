// Stand-in for the TopOn (AnyThink) SDK: a load error. The stand-in loader never fails, so none is ever made.
package com.anythink.core.api;

public class AdError {
}
