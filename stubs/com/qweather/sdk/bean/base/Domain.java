// Stands in for the QWeather SDK part com.qweather.sdk.bean.base.Domain (not served by any registry): the domain service answer (read by Gson)
package com.qweather.sdk.bean.base;

public class Domain {
    private String domainApi; public String getDomainApi() { return domainApi; } public void setDomainApi(String domainApi) { this.domainApi = domainApi; }
    private String domainDevApi; public String getDomainDevApi() { return domainDevApi; } public void setDomainDevApi(String domainDevApi) { this.domainDevApi = domainDevApi; }
    private String domainGeoApi; public String getDomainGeoApi() { return domainGeoApi; } public void setDomainGeoApi(String domainGeoApi) { this.domainGeoApi = domainGeoApi; }
    private String domainDatasetApi; public String getDomainDatasetApi() { return domainDatasetApi; } public void setDomainDatasetApi(String domainDatasetApi) { this.domainDatasetApi = domainDatasetApi; }
    private Integer domainTimeout; public Integer getDomainTimeout() { return domainTimeout; } public void setDomainTimeout(Integer domainTimeout) { this.domainTimeout = domainTimeout; }
}
