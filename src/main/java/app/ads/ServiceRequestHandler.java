/*
 * Connects an ad request to a mediation adapter in two steps: requestLoad configures the adapter
 * and starts a load, and buildResult wraps the adapter in a listener and asks the injected factory
 * for the result. Both take the adapter and listener from one AdapterBinding and cast them to the
 * type each step needs.
 */
package app.ads;

import android.content.Context;
import android.os.RemoteException;

public final class ServiceRequestHandler implements AdapterLoader {

  public final Context context;
  public final ResultFactory callbacks;

  public ServiceRequestHandler(
      Context ctx,
      ResultFactory spec) {
    this.context = ctx;
    this.callbacks = spec;
  }

  @Override
  public Object buildResult(AdRequestContext config, AdResponseInfo data, AdapterBinding intent) {

    AdapterListener service =
        new AdapterListener(data, (MediationAdapter) intent.adapter, true);

    AdResult receiver =
        callbacks.create(
            new mediation.MediationRequest(config, data, intent.key), new ResultListener(service));

    // The listener exists before the result, so its controller is filled in afterwards.
    service.controller = receiver.getController();

    AdapterCallback session =
        (AdapterCallback) intent.listener;
    session.setHandle(receiver.getAdapterHandle());

    return receiver.getAd();
  }

  @Override
  public void requestLoad(
      final AdRequestContext config, final AdResponseInfo data, final AdapterBinding registry) {
    try {
      ((MediationAdapter) registry.adapter).configure(data.adapterSettings);
      final String placementId = data.placementId;
      final String serverParams = data.serverParams.toString();
      final adrequest.AdRequestParcel adRequest = ((AdTargeting) config.target.payload).adRequest;
      // Format type 3 selects loadAlternate; every other type uses loadStandard with the same
      // arguments.
      final boolean alternate = ((AdTargeting) config.target.payload).format.type == 3;

      if (alternate) {
        ((MediationAdapter) registry.adapter)
            .loadAlternate(
                placementId,
                serverParams,
                adRequest,
                new wrapper.WrappedObject<>(context),
                new LoadFailureListener(registry),
                (LoadCallback) registry.listener);
      } else {
        ((MediationAdapter) registry.adapter)
            .loadStandard(
                placementId,
                serverParams,
                adRequest,
                new wrapper.WrappedObject<>(context),
                new LoadFailureListener(registry),
                (LoadCallback) registry.listener);
      }

    } catch (RemoteException ex) {
      // A RemoteException from configuring or loading is logged and not rethrown, so the caller
      // gets no sign the load did not start.
      logging.AdLog.logRemoteError();
    }
  }
}
