// Stands in for the QWeather SDK part com.qweather.sdk.bean.base.Basin (not served by any registry): the ocean basins of tropical storms, sent by name
package com.qweather.sdk.bean.base;

public enum Basin { AL, EP, NP, SP, NI, SI }
