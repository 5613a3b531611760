/*
 * Fluent builder contract in which each setter returns a NavigationBuilder so calls can be
 * chained. It also offers readiness and cancellation checks, and getResult yields the
 * NavigationResult.
 */
package app.ads;

import client.EventInfo;

public interface NavigationBuilder {

    NavigationBuilder setTitle(String title);

    NavigationBuilder setVisible(boolean visible);

    NavigationBuilder setDuration(int duration);

    NavigationBuilder setMessage(String message);

    NavigationBuilder attachFragment(androidx.fragment.app.i0_2 fragment);

    NavigationBuilder clear();

    boolean isReady();

    NavigationBuilder prepare();

    boolean isCancelled();

    NavigationResult getResult();

    NavigationBuilder withListener(EventInfo listener);
}
