/*
 * Decodes binder transactions for the native custom template ad interface and routes each code
 * from 1 to 15 to the CustomTemplateAdController that this stub must be. For each handled code it
 * reads the arguments from data, calls the controller or its assets, writes a no-exception header
 * and then any result into reply, and returns true. Because every handled code casts this to
 * CustomTemplateAdController, a subclass of any other type throws ClassCastException. Unknown
 * codes return false without touching reply.
 */
package unnamed;

import android.content.Context;
import android.os.Parcel;
import android.view.View;

import java.util.Arrays;

public abstract class NativeCustomTemplateAdStub extends TransactionStub implements CustomTemplateAdApi {
	public NativeCustomTemplateAdStub() {
		super("com.google.android.gms.ads.internal.formats.client.INativeCustomTemplateAd");
	}

	/**
	 * The flags argument is ignored; values must be read from data in the same order the caller
	 * wrote them.
	 */
	@Override
	public final boolean dispatchTransaction(final int code, final Parcel data, final Parcel reply, final int flags) {
		boolean result = false;
		switch (code) {
			case 1: {
				String name = data.readString();
				NativeAssets assets = ((CustomTemplateAdController) this).assets;
				KeyValueStore<String, String> texts;
				synchronized (assets) {
					texts = assets.textAssets;
				}
				// Only fetching the textAssets reference happens under the assets lock; the lookup
				// runs after the lock is released. An unknown name yields null, and writeString
				// sends it as a null string.
				String text = texts.getOrDefault(name, null);
				reply.writeNoException();
				reply.writeString(text);
				return true;
			}
			case 2: {
				String name = data.readString();
				NativeAssets assets = ((CustomTemplateAdController) this).assets;
				KeyValueStore<String, AdImageAsset> images;
				synchronized (assets) {
					images = assets.imageAssets;
				}
				// A name with no image asset yields null, which is passed straight to
				// writeInterface.
				AdImage image = images.getOrDefault(name, null);
				reply.writeNoException();
				ParcelCodec.writeInterface(reply, image);
				return true;
			}
			case 3: {
				final CustomTemplateAdController controller = (CustomTemplateAdController) this;
				NativeAssets imageOwner = controller.assets;
				KeyValueStore images;
				synchronized (imageOwner) {
					images = imageOwner.imageAssets;
				}
				NativeAssets textOwner = controller.assets;
				KeyValueStore texts;
				synchronized (textOwner) {
					texts = textOwner.textAssets;
				}
				// Image asset names come first, then text asset names.
				String[] names = new String[images.size + texts.size];
				// Example: with images a and b and text t, names becomes [a, b, t]; index keeps
				// counting from the first loop into the second.
				int index = 0;
				for (int i = 0; i < images.size; i++) {
					names[index] = (String) images.keyAt(i);
					index++;
				}
				for (int i = 0; i < texts.size; i++) {
					names[index] = (String) texts.keyAt(i);
					index++;
				}
				reply.writeNoException();
				reply.writeStringList(Arrays.asList(names));
				return true;
			}
			case 4: {
				String templateId = ((CustomTemplateAdController) this).assets.getTemplateId();
				reply.writeNoException();
				reply.writeString(templateId);
				return true;
			}
			case 5: {
				// Reads the asset name that the click is reported for.
				String asset = data.readString();
				((CustomTemplateAdController) this).performClick(asset);
				reply.writeNoException();
				return true;
			}
			case 6:
				((CustomTemplateAdController) this).recordImpression();
				reply.writeNoException();
				return true;
			case 7: {
				VideoControls videoControls = ((CustomTemplateAdController) this).assets.getVideoControls();
				reply.writeNoException();
				ParcelCodec.writeInterface(reply, videoControls);
				return true;
			}
			case 8: {
				final CustomTemplateAdController controller = (CustomTemplateAdController) this;
				// Destroys any presenter, then clears presenter and loader; a repeated code 8
				// skips destroy because presenter is already null.
				NativeAdPresenter presenter = controller.presenter;
				if (presenter != null) {
					presenter.destroy();
				}
				controller.presenter = null;
				controller.loader = null;
				reply.writeNoException();
				return true;
			}
			case 9: {
				final Context context = ((CustomTemplateAdController) this).context;
				// Wraps the Context in a WrappedValue so it can go out as an interface.
				final WrappedValue wrapper = new WrappedValue<Context>(context);
				reply.writeNoException();
				ParcelCodec.writeInterface(reply, wrapper);
				return true;
			}
			case 10: {
				final ObjectHandle handle = ObjectHandle.Binding.fromBinder(data.readStrongBinder());
				final boolean rendered = ((CustomTemplateAdController) this).renderInContainer(handle);
				reply.writeNoException();
				ClassLoader classLoader = ParcelCodec.classLoader;
				// The boolean goes out as an int, 1 for true and 0 for false, as in codes 12 and
				// 13.
				reply.writeInt(rendered ? 1 : 0);
				return true;
			}
			case 11:
				reply.writeNoException();
				// Always replies with a null interface.
				ParcelCodec.writeInterface(reply, null);
				return true;
			case 12: {
				final CustomTemplateAdController controller = (CustomTemplateAdController) this;
				NativeAdPresenter presenter = controller.presenter;
				// Result is 1 only if there is no presenter or its render state is complete, a
				// renderer exists, and no view is attached yet; for example, presenter null,
				// renderer set, attached view null gives 1.
				if ((presenter == null || presenter.renderState.isComplete()) && controller.assets.getRenderer() != null && controller.assets.getAttachedView() == null) {
					result = true;
				}

				reply.writeNoException();
				ClassLoader classLoader = ParcelCodec.classLoader;
				reply.writeInt(result ? 1 : 0);
				return true;
			}
			case 13: {
				final CustomTemplateAdController controller = (CustomTemplateAdController) this;
				ObjectHandle session = controller.assets.getOmidSession();
				// With a session, starts it and sends onSdkLoaded with an empty map to any
				// renderer, replying 1; without one it only logs a warning and replies 0.
				if (session != null) {
					AdRuntime.instance.omidController.startSession(session);
					if (controller.assets.getRenderer() != null) {
						controller.assets.getRenderer().dispatch("onSdkLoaded", new CompactMap<>());
					}
					result = true;
				} else {
					AdLogger.warn("Trying to start OMID session before creation.");
				}
				reply.writeNoException();
				ClassLoader classLoader = ParcelCodec.classLoader;
				reply.writeInt(result ? 1 : 0);
				return true;
			}
			case 14: {
				final ObjectHandle handle = ObjectHandle.Binding.fromBinder(data.readStrongBinder());
				final CustomTemplateAdController controller = (CustomTemplateAdController) this;
				Object target = WrappedValue.unwrap(handle);
				// The unwrapped target is attached only when it is a View, a session exists and a
				// presenter is set; in every other case the call still replies without error.
				if (target instanceof View && controller.assets.getOmidSession() != null) {
					NativeAdPresenter presenter = controller.presenter;
					if (presenter != null) {
						presenter.attachView((View) target);
					}
				}
				reply.writeNoException();
				return true;
			}
			case 15:
				((CustomTemplateAdController) this).refresh();
				reply.writeNoException();
				return true;
			default:
				// Unhandled codes return false and leave reply untouched.
				return false;
		}
	}
}
