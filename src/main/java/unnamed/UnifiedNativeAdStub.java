/*
 * Decodes binder transactions for the unified native ad interface, codes 2 to 32, and routes each
 * one to the UnifiedNativeAdController that this stub must be, writing a no-exception header and
 * then any result. Getter codes write strings, lists, a double, a typed Bundle or interfaces.
 * Click, impression and touch codes pass a Bundle read from data to the presenter, and listener
 * codes turn a binder into a local object or a proxy. Changes to presenter.interactions run while
 * holding the presenter's lock. Code 1 and unknown codes return false.
 */
package unnamed;

import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

import java.util.List;

public abstract class UnifiedNativeAdStub extends TransactionStub implements UnifiedNativeAdApi {
	public UnifiedNativeAdStub() {
		super("com.google.android.gms.ads.internal.formats.client.IUnifiedNativeAd");
	}

	/**
	 * Every handled code casts this to UnifiedNativeAdController, so a subclass of any other type
	 * throws ClassCastException; flags is ignored.
	 */
	@Override
	public final boolean dispatchTransaction(final int code, final Parcel data, final Parcel reply, final int flags) {
		switch (code) {
			case 2: {
				String title = ((UnifiedNativeAdController) this).getTitle();
				reply.writeNoException();
				reply.writeString(title);
				return true;
			}
			case 3: {
				List images = ((UnifiedNativeAdController) this).getImageList();
				reply.writeNoException();
				// writeList encodes each element by its Parcel type and throws for elements it
				// cannot encode.
				reply.writeList(images);
				return true;
			}
			case 4: {
				String body = ((UnifiedNativeAdController) this).getBody();
				reply.writeNoException();
				reply.writeString(body);
				return true;
			}
			case 5: {
				AdImage icon = ((UnifiedNativeAdController) this).getIcon();
				reply.writeNoException();
				ParcelCodec.writeInterface(reply, icon);
				return true;
			}
			case 6: {
				String actionLabel = ((UnifiedNativeAdController) this).getActionLabel();
				reply.writeNoException();
				reply.writeString(actionLabel);
				return true;
			}
			case 7: {
				String sponsor = ((UnifiedNativeAdController) this).getSponsor();
				reply.writeNoException();
				reply.writeString(sponsor);
				return true;
			}
			case 8: {
				double rating = ((UnifiedNativeAdController) this).getRating();
				reply.writeNoException();
				// The rating goes out as a raw double with no range check.
				reply.writeDouble(rating);
				return true;
			}
			case 9: {
				String store = ((UnifiedNativeAdController) this).getStore();
				reply.writeNoException();
				reply.writeString(store);
				return true;
			}
			case 10: {
				String price = ((UnifiedNativeAdController) this).getPrice();
				reply.writeNoException();
				reply.writeString(price);
				return true;
			}
			case 11: {
				VideoControls videoControls = ((UnifiedNativeAdController) this).getVideoControls();
				reply.writeNoException();
				ParcelCodec.writeInterface(reply, videoControls);
				return true;
			}
			case 12: {
				// Reads the adapterName field directly rather than through a getter.
				String adapterName = ((UnifiedNativeAdController) this).adapterName;
				reply.writeNoException();
				reply.writeString(adapterName);
				return true;
			}
			case 13:
				((UnifiedNativeAdController) this).presenter.destroy();
				reply.writeNoException();
				return true;
			case 14: {
				ChoicesInfo choicesInfo = ((UnifiedNativeAdController) this).getChoicesInfo();
				reply.writeNoException();
				ParcelCodec.writeInterface(reply, choicesInfo);
				return true;
			}
			case 15: {
				// Codes 15 to 17 each read one typed Bundle from data and hand it to the
				// presenter.
				Bundle extras = ParcelCodec.readTyped(data, Bundle.CREATOR);
				((UnifiedNativeAdController) this).presenter.handleClick(extras);
				reply.writeNoException();
				return true;
			}
			case 16: {
				Bundle extras = ParcelCodec.readTyped(data, Bundle.CREATOR);
				// The impression result goes back as 1 or 0.
				boolean recorded = ((UnifiedNativeAdController) this).presenter.handleImpression(extras);
				reply.writeNoException();
				reply.writeInt(recorded ? 1 : 0);
				return true;
			}
			case 17: {
				Bundle extras = ParcelCodec.readTyped(data, Bundle.CREATOR);
				((UnifiedNativeAdController) this).presenter.handleTouch(extras);
				reply.writeNoException();
				return true;
			}
			case 18: {
				final NativeAdPresenter presenter = ((UnifiedNativeAdController) this).presenter;
				final WrappedValue wrapper = new WrappedValue<NativeAdPresenter>(presenter);
				reply.writeNoException();
				ParcelCodec.writeInterface(reply, wrapper);
				return true;
			}
			case 19: {
				ObjectHandle viewHandle = ((UnifiedNativeAdController) this).assetMapper.getViewHandle();
				reply.writeNoException();
				ParcelCodec.writeInterface(reply, viewHandle);
				return true;
			}
			case 20: {
				Bundle extras = ((UnifiedNativeAdController) this).assetMapper.getExtras();
				reply.writeNoException();
				ParcelCodec.writeTyped(reply, extras);
				return true;
			}
			case 21: {
				IBinder binder = data.readStrongBinder();
				ClickConfirmationListener listener = null;
				// A null binder leaves listener null, which is passed on as is. A binder in the
				// same process that answers the descriptor is used directly; any other binder is
				// wrapped in a proxy for remote calls.
				if (binder != null) {
					IInterface local = binder.queryLocalInterface("com.google.android.gms.ads.internal.formats.client.IUnconfirmedClickListener");
					if (local instanceof ClickConfirmationListener) {
						listener = (ClickConfirmationListener) local;
					} else {
						listener = new ClickConfirmationListenerProxy(binder);
					}
				}
				((UnifiedNativeAdController) this).setUnconfirmedClickListener(listener);
				reply.writeNoException();
				return true;
			}
			case 22: {
				final NativeAdPresenter presenter = ((UnifiedNativeAdController) this).presenter;
				// The presenter lock keeps this reset from interleaving with the interaction
				// changes in codes 25 to 27, which take the same lock.
				synchronized (presenter) {
					presenter.interactions.reset();
				}
				reply.writeNoException();
				return true;
			}
			case 23: {
				List options = ((UnifiedNativeAdController) this).getOptionList();
				reply.writeNoException();
				reply.writeList(options);
				return true;
			}
			case 24: {
				boolean hasOptions = ((UnifiedNativeAdController) this).hasOptions();
				reply.writeNoException();
				ClassLoader classLoader = ParcelCodec.classLoader;
				// 1 when options exist, 0 otherwise.
				reply.writeInt(hasOptions ? 1 : 0);
				return true;
			}
			case 25: {
				// Builds the callback from the incoming binder before taking the presenter lock.
				final AdCallback callback = AdCallbackStub.fromBinder(data.readStrongBinder());
				final NativeAdPresenter presenter = ((UnifiedNativeAdController) this).presenter;
				synchronized (presenter) {
					presenter.interactions.setCallback(callback);
				}
				reply.writeNoException();
				return true;
			}
			case 26: {
				IBinder binder = data.readStrongBinder();
				MuteListener muteListener = null;
				// Same local-or-proxy choice as code 21, using the mute listener descriptor; a
				// null binder sets a null listener.
				if (binder != null) {
					IInterface local = binder.queryLocalInterface("com.google.android.gms.ads.internal.client.IMuteThisAdListener");
					if (local instanceof MuteListener) {
						muteListener = (MuteListener) local;
					} else {
						muteListener = new MuteListenerProxy(binder);
					}
				}
				final NativeAdPresenter presenter = ((UnifiedNativeAdController) this).presenter;
				synchronized (presenter) {
					presenter.interactions.setMuteListener(muteListener);
				}
				reply.writeNoException();
				return true;
			}
			case 27: {
				final NativeAdPresenter presenter = ((UnifiedNativeAdController) this).presenter;
				synchronized (presenter) {
					presenter.interactions.dismiss();
				}
				reply.writeNoException();
				return true;
			}
			case 28:
				((UnifiedNativeAdController) this).refresh();
				reply.writeNoException();
				return true;
			case 29: {
				final MediaDetails mediaDetails = ((UnifiedNativeAdController) this).getMediaDetails();
				reply.writeNoException();
				ParcelCodec.writeInterface(reply, mediaDetails);
				return true;
			}
			case 30: {
				boolean hasMediaDetails = ((UnifiedNativeAdController) this).hasMediaDetails();
				reply.writeNoException();
				ClassLoader classLoader = ParcelCodec.classLoader;
				reply.writeInt(hasMediaDetails ? 1 : 0);
				return true;
			}
			case 31: {
				UnifiedNativeAdController controller = (UnifiedNativeAdController) this;
				AdFlag<Boolean> flag = AdFlags.exposeDebugHandle;
				// The debug handle goes out only when the exposeDebugHandle flag reads true, and
				// null goes out otherwise; booleanValue throws NullPointerException if the stored
				// value is null.
				IInterface debugHandle = AdPlatform.instance.flagStore.read(flag).booleanValue() ? controller.presenter.debugHandle : null;
				reply.writeNoException();
				ParcelCodec.writeInterface(reply, debugHandle);
				return true;
			}
			case 32: {
				// Builds the event listener from the incoming binder and hands it to the
				// controller.
				AdEventListener eventListener = AdEventListenerStub.fromBinder(data.readStrongBinder());
				((UnifiedNativeAdController) this).setEventListener(eventListener);
				reply.writeNoException();
				return true;
			}
			default:
				// Unhandled codes return false and leave reply untouched.
				return false;
		}
	}
}
