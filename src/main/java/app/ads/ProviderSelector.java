/*
 * Starts a message builder from a default message chosen by channel: 1 and 2 each have their own,
 * any other value gets the shared default.
 */
package app.ads;

public final class ProviderSelector extends MessageBuilder
    implements MessageView {

  public ProviderSelector(final int channel) {
    super(
        channel == 1
            ? FirstChannelMessage.getDefaultInstance()
            : channel == 2
            ? SecondChannelMessage.getDefaultInstance()
            : DefaultChannelMessage.getDefaultInstance());
  }

}
