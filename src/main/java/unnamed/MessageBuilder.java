/*
 * LiteBuilder for KeyFormatMessage; both constructors, with or without a BuilderToken, start from
 * KeyFormatMessage's default instance.
 */
package unnamed;

public final class MessageBuilder extends LiteBuilder < KeyFormatMessage, MessageBuilder > implements LiteMessageView {
	public MessageBuilder() {
		super(KeyFormatMessage.defaultInstance());
	}
	
	public MessageBuilder(final BuilderToken token) {
        super(KeyFormatMessage.defaultInstance());
    }
}
