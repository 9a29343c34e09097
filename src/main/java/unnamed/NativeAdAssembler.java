/*
 * A Callable that builds a SignalBundle from a Bundle awaited on bundleFuture, the collector's
 * stored info fields, and a value awaited from its pendingInfoSource.
 */
package unnamed;

import android.os.Bundle;

import java.util.Objects;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;

public final class NativeAdAssembler implements Callable<SignalBundle> {
	public final SignalCollector collector;
	public final ListenableTask bundleFuture;

	public NativeAdAssembler(final SignalCollector collector, final ListenableTask bundleFuture) {
		this.collector = collector;
		this.bundleFuture = bundleFuture;
	}

	@Override
	public final SignalBundle call() throws InterruptedException, ExecutionException {
		// Fails with NullPointerException before any waiting if the collector is null.
		Objects.requireNonNull(collector);
		// Blocks twice, first on bundleFuture and then on pendingInfoSource's result; exceptions
		// from either get reach the caller, and the last two SignalBundle arguments are always
		// null.
		return new SignalBundle((Bundle) bundleFuture.get(), collector.clientInfo, collector.appInfo, collector.deviceInfo, collector.networkInfo, collector.requestInfo, collector.pendingInfoSource.provide().get(), collector.sessionInfo, null, null);
	}
}
