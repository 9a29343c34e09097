package unnamed;

import android.os.Bundle;

import java.util.Objects;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

/**
 * Callable that combines the finished bundle with the collector's info objects into a
 * SignalBundle.
 */
public final class NativeAdAssembler implements Callable<SignalBundle> {
	public final SignalCollector config;
	public final ListenableTask bundleFuture;

	public NativeAdAssembler(final SignalCollector config, final ListenableTask bundleFuture) {
		this.config = config;
		this.bundleFuture = bundleFuture;
	}

	@Override
	public final SignalBundle call() throws InterruptedException, ExecutionException {
		SignalCollector collector = config;
		Future future = bundleFuture;
		Objects.requireNonNull(collector);
		// Blocks until the bundle future completes. A failed task surfaces as ExecutionException,
		// and interruption while waiting as InterruptedException.
		return new SignalBundle((Bundle) future.get(), collector.clientInfo, collector.appInfo, collector.deviceInfo, collector.networkInfo, collector.requestInfo, collector.pendingInfoSource.provide().get(), collector.sessionInfo, null, null);
	}
}
