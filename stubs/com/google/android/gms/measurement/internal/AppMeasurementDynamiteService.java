package com.google.android.gms.measurement.internal;

import app.measurement.MeasurementHost;

/**
 * Stand-in for Play services' AppMeasurementDynamiteService: holds the measurement host.
 */
public class AppMeasurementDynamiteService {
    public MeasurementHost x;
}
