/*
 * Holds a referrer request and its service so the lookup can run later as a Runnable. run checks
 * the executor thread before and after the service call and ends with ConfigUtils.verifyState.
 */
package app.measurement;

import android.content.ServiceConnection;
import android.os.Bundle;

import internal.ReferrerService;

/**
 * Fetches the install referrer for the requesting package. Service failures and null responses are
 * only logged.
 */
public final class InstallReferrerTask implements Runnable {
  public final ReferrerRequest request;
  public final ReferrerService service;

  public InstallReferrerTask(ReferrerRequest request, ReferrerService service, ServiceConnection connection) {
    this.request = request;
    this.service = service;
  }

  @Override
  public final void run() {
    ReferrerRequest request = this.request;
    AppRuntime component = request.runtime;
    String packageName = request.packageName;
    ReferrerService service = this.service;
    // Asserts the executor thread before making the service call.
    component.services.getTaskExecutor().checkThread();
    Bundle requestData = new Bundle();
    // The service receives only the requesting package's name, under the key package_name.
    requestData.putString("package_name", packageName);

    try {
      Bundle responseData = service.getInstallReferrer(requestData);
      if (responseData == null) {
        component.services.getLogger().error.logInfo("Install Referrer Service returned a null response");
      }
    } catch (Exception exception) {
      component.services.getLogger().error.logWithArg("Exception occurred while retrieving the Install Referrer", exception.getMessage());
    }

    // The thread is checked again on both paths, after a reply and after a caught exception.
    component.services.getTaskExecutor().checkThread();
    ConfigUtils.verifyState();
  }
}
