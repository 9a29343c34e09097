// Stand-in for the TopOn (AnyThink) SDK: a load error, given when a request fails (device offline).
package com.anythink.core.api;

public class AdError {
}
