// Stands in for the QWeather SDK part com.qweather.sdk.bean.Refer (not served by any registry): sources and licenses of an answer
package com.qweather.sdk.bean;

import java.util.List;

public class Refer {
    private List<String> sourcesList; public List<String> getSourcesList() { return sourcesList; } public void setSourcesList(List<String> sourcesList) { this.sourcesList = sourcesList; }
    private List<String> licenseList; public List<String> getLicenseList() { return licenseList; } public void setLicenseList(List<String> licenseList) { this.licenseList = licenseList; }
}
