/*
 * Fetches tropical storm lists, storm tracks and storm forecasts from three v7 endpoints and turns
 * their compact line-based text replies into bean objects for a listener. Each public query hands
 * its work to a task given to runAfterRefresh; inside that task the parameters are built and
 * signed, an HTTP GET is issued, and the first string of the reply is split on newlines. The first
 * line becomes the status code, and each later line is routed by its leading tag to a parser that
 * reads fields stored as three hexadecimal length digits followed by that many characters. The
 * finished bean reaches onSuccess only when the code is OK or NO_DATA; any other code, or a
 * transport failure, goes to onError.
 */
package com.qweather.sdk.request;

import app.ui.helpers.ViewStringHelper;

import android.content.Context;
import android.text.TextUtils;

import com.qweather.sdk.bean.Basic;
import com.qweather.sdk.bean.Refer;
import com.qweather.sdk.bean.base.Basin;
import com.qweather.sdk.bean.base.Code;
import com.qweather.sdk.bean.tropical.StormForecastBean;
import com.qweather.sdk.bean.tropical.StormListBean;
import com.qweather.sdk.bean.tropical.StormTrackBean;
import com.qweather.sdk.http.HttpClient;
import com.qweather.sdk.view.QWeather;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 台风信息
 */

public class TropicalStormRequest extends BaseClient {
	public TropicalStormRequest(Context context) {
		super(context);
	}

	/**
	 * 查询台风列表
	 *
	 * @param year2LastName 年份
	 * @param basin         台风所在流域
	 * @param listener      监听
	 */
	public void queryStormList(final String year2LastName, final Basin basin, final QWeather.OnResultTropicalStormListListener listener) {
		// Building, signing, sending and parsing all happen inside the task, so the parameters are
		// read when runAfterRefresh runs it, not at the moment queryStormList is called.
		runAfterRefresh(new RequestTask() {
			@Override
			public void run() {
				Map<String, String> params = new HashMap<>();
				// basin must not be null: its enum constant name is sent as the value, and a null
				// basin makes name() throw inside the task rather than in the caller.
				params.put("basin", basin.name());
				params.put("year", year2LastName);
				params.put("gzip", "y");
				// Signing comes after every parameter is put, so the signature is computed over
				// the complete map.
				signParams(params);
				HttpClient.getInstance().get(getV7SdkUrl() + "tropical/storm-list", params, new ResultCallback<String>() {
					@Override
					public void onError(Throwable e) {
						// A null listener is allowed in every callback here; the error or result
						// is then dropped.
						if (listener != null) {
							listener.onError(e);
						}
					}

					@Override
					public void onSuccess(List<String> resultList) {
						// A null or empty result list returns without touching the listener, so
						// the caller gets neither onSuccess nor onError in that case.
						if (resultList == null || resultList.size() <= 0) {
							return;
						}
						String data = resultList.get(0);
						String[] dataArray = data.split("\n");
						StormListBean stormListBean = new StormListBean();
						Basic basic = new Basic();
						ArrayList<String> sourcesList = new ArrayList<>();
						ArrayList<String> licenseList = new ArrayList<>();
						List<StormListBean.StormBean> stormList = new ArrayList<>();
						for (int i = 0; i < dataArray.length; i++) {
							String dataItem = dataArray[i];
							if (i == 0) {
								// Only the first line is read as the code, even if its text
								// happens to start with one of the tags.
								stormListBean.setCode(Code.toEnum(dataItem));
							} else if (dataItem.startsWith("RS")) {
								//Refer sources
								ViewStringHelper.splitSubstringIntoList(dataItem, 2, "\\|", sourcesList);
							} else if (dataItem.startsWith("RL")) {
								//Refer licence
								ViewStringHelper.splitSubstringIntoList(dataItem, 2, "\\|", licenseList);
							} else if (dataItem.startsWith("B")) {
								//Basic
								String dataStr = dataItem.substring(1);
								// The B line holds two length-prefixed fields in a row, update
								// time then link. For example "00512:30000" gives length 5, value
								// "12:30", then "000" gives length 0 and a null link.
								for (int j = 0; j < 2; j++) {
									// Once the text runs out, "000" is used as a zero-length
									// field, so missing trailing fields come out null instead of
									// making substring throw.
									if (TextUtils.isEmpty(dataStr)) {
										dataStr = "000";
									}
									// The first three characters give the field length in base 16,
									// so one field can hold at most 0xFFF characters.
									int charLen = ViewStringHelper.parseSubstringRadix(dataStr, 0, 3, 16);
									String str = "";
									// A zero length leaves str empty, which the next step turns
									// into null; an empty value and a missing value look the same
									// to callers.
									if (charLen > 0) {
										str = dataStr.substring(3, 3 + charLen);
									}
									str = TextUtils.isEmpty(str) ? null : str;
									// Cutting off the three length digits and the value leaves the
									// next field's length digits at the start; a length larger
									// than the characters left makes substring throw.
									dataStr = dataStr.substring(3 + charLen);
									// The loop index alone decides which setter gets the value, so
									// the field order in the reply must match these cases.
									switch (j) {
										case 0:
											basic.setUpdateTime(str);
											break;
										case 1:
											basic.setFxLink(str);
											break;
									}
								}
							} else if (dataItem.startsWith("SL")) {
								//Storm list
								String[] stationArray = dataItem.substring(2).split("\\|");
								for (int j = 0; j < stationArray.length; j++) {
									StormListBean.StormBean storm = new StormListBean.StormBean();
									String stationDataItem = stationArray[j];
									// Each storm carries five fields in this order: id, name,
									// basin, year and the active flag.
									for (int k = 0; k < 5; k++) {
										if (TextUtils.isEmpty(stationDataItem)) {
											stationDataItem = "000";
										}
										int charLen = ViewStringHelper.parseSubstringRadix(stationDataItem, 0, 3, 16);
										String str = "";
										if (charLen > 0) {
											str = stationDataItem.substring(3, 3 + charLen);
										}
										str = TextUtils.isEmpty(str) ? null : str;
										stationDataItem = stationDataItem.substring(3 + charLen);
										switch (k) {
											case 0:
												storm.setId(str);
												break;
											case 1:
												storm.setName(str);
												break;
											case 2:
												storm.setBasin(str);
												break;
											case 3:
												storm.setYear(str);
												break;
											case 4:
												storm.setActive(str);
												break;
										}
									}
									stormList.add(storm);
								}
							}
						}
						// Refer is assembled once, after every line has been read, so RS and RL
						// lines are picked up wherever they fall in the reply.
						Refer refer = new Refer();
						refer.setSourcesList(sourcesList);
						refer.setLicenseList(licenseList);
						stormListBean.setBasic(basic);
						stormListBean.setRefer(refer);
						stormListBean.setStormList(stormList);
						if (listener != null) {
							// NO_DATA counts as success, so the listener can get a bean whose
							// storm list is empty; every other code is reported as a
							// RuntimeException whose message includes that code.
							if (stormListBean.getCode() != Code.OK && stormListBean.getCode() != Code.NO_DATA) {
								listener.onError(new RuntimeException("Tropical list data is empty, " + stormListBean.getCode()));
							} else {
								listener.onSuccess(stormListBean);
							}
						}
					}
				});
			}
		});
	}

	/**
	 * 查询台风路径
	 *
	 * @param stormId  台风ID
	 * @param listener 监听
	 */
	public void queryStormTrack(final String stormId, final QWeather.OnResultTropicalStormTrackListener listener) {
		// Same request flow as the list query, with the storm id as the only query value besides
		// gzip.
		runAfterRefresh(new RequestTask() {
			@Override
			public void run() {
				Map<String, String> params = new HashMap<>();
				params.put("stormid", stormId);
				params.put("gzip", "y");
				signParams(params);
				// The reply is parsed with the same code line, RS, RL and B handling as the list
				// query, plus SDA, SDN and SDT lines.
				HttpClient.getInstance().get(getV7SdkUrl() + "tropical/storm-track", params, new ResultCallback<String>() {
					@Override
					public void onError(Throwable e) {
						if (listener != null) {
							listener.onError(e);
						}
					}

					@Override
					public void onSuccess(List<String> resultList) {
						if (resultList == null || resultList.size() <= 0) {
							return;
						}
						String data = resultList.get(0);
						String[] dataArray = data.split("\n");
						StormTrackBean stormTrackBean = new StormTrackBean();
						Basic basic = new Basic();
						ArrayList<String> sourcesList = new ArrayList<>();
						ArrayList<String> licenseList = new ArrayList<>();
						// The bean always gets a non-null now object; its fields stay unset when
						// the reply has no SDN line.
						StormTrackBean.StormTrackNowBean now = new StormTrackBean.StormTrackNowBean();
						List<StormTrackBean.StormTrackBaseBean> trackList = new ArrayList<>();
						for (int i = 0; i < dataArray.length; i++) {
							String dataItem = dataArray[i];
							if (i == 0) {
								stormTrackBean.setCode(Code.toEnum(dataItem));
							} else if (dataItem.startsWith("RS")) {
								//Refer sources
								ViewStringHelper.splitSubstringIntoList(dataItem, 2, "\\|", sourcesList);
							} else if (dataItem.startsWith("RL")) {
								//Refer licence
								ViewStringHelper.splitSubstringIntoList(dataItem, 2, "\\|", licenseList);
							} else if (dataItem.startsWith("B")) {
								//Basic
								String dataStr = dataItem.substring(1);
								for (int j = 0; j < 2; j++) {
									if (TextUtils.isEmpty(dataStr)) {
										dataStr = "000";
									}
									int charLen = ViewStringHelper.parseSubstringRadix(dataStr, 0, 3, 16);
									String str = "";
									if (charLen > 0) {
										str = dataStr.substring(3, 3 + charLen);
									}
									str = TextUtils.isEmpty(str) ? null : str;
									dataStr = dataStr.substring(3 + charLen);
									switch (j) {
										case 0:
											basic.setUpdateTime(str);
											break;
										case 1:
											basic.setFxLink(str);
											break;
									}
								}
							} else if (dataItem.startsWith("SDA")) {
								//Active state
								String dataStr = dataItem.substring(3);
								// The active flag is the raw text after the three-character tag
								// and is not length-prefixed.
								stormTrackBean.setIsActive(dataStr);
							} else if (dataItem.startsWith("SDN")) {
								//Data Now
								String[] nowArray = dataItem.substring(3).split("@");
								if (nowArray.length > 0) {
									String nowDataItem = nowArray[0];
									// Nine fields are read in order: publish time, latitude,
									// longitude, type, pressure, wind speed, move speed, move
									// direction and move360.
									for (int j = 0; j < 9; j++) {
										if (TextUtils.isEmpty(nowDataItem)) {
											nowDataItem = "000";
										}
										int charLen = ViewStringHelper.parseSubstringRadix(nowDataItem, 0, 3, 16);
										String str = "";
										if (charLen > 0) {
											str = nowDataItem.substring(3, 3 + charLen);
										}
										str = TextUtils.isEmpty(str) ? null : str;
										nowDataItem = nowDataItem.substring(3 + charLen);
										switch (j) {
											case 0:
												now.setPubTime(str);
												break;
											case 1:
												now.setLat(str);
												break;
											case 2:
												now.setLon(str);
												break;
											case 3:
												now.setType(str);
												break;
											case 4:
												now.setPressure(str);
												break;
											case 5:
												now.setWindSpeed(str);
												break;
											case 6:
												now.setMoveSpeed(str);
												break;
											case 7:
												now.setMoveDir(str);
												break;
											case 8:
												now.setMove360(str);
												break;
										}
									}
								}
								// Later segments start with SDNR30, SDNR50 or SDNR64 and carry
								// four radii, NE, SE, SW and NW, which fill the matching wind
								// radius bean.
								for (int k = 1; k < nowArray.length; k++) {
									String windRadiusItem = nowArray[k];
									// These three checks are plain ifs; once a group is parsed the
									// variable holds only the unread rest of the segment, so the
									// later checks test that remainder, which is empty for a
									// well-formed group.
									if (windRadiusItem.startsWith("SDNR30")) {
										windRadiusItem = windRadiusItem.substring(6);
										StormTrackBean.StormTrackWindBean sw = new StormTrackBean.StormTrackWindBean();
										for (int j = 0; j < 4; j++) {
											if (TextUtils.isEmpty(windRadiusItem)) {
												windRadiusItem = "000";
											}
											int charLen = ViewStringHelper.parseSubstringRadix(windRadiusItem, 0, 3, 16);
											String str = "";
											if (charLen > 0) {
												str = windRadiusItem.substring(3, 3 + charLen);
											}
											str = TextUtils.isEmpty(str) ? null : str;
											windRadiusItem = windRadiusItem.substring(3 + charLen);
											switch (j) {
												case 0:
													sw.setNeRadius(str);
													break;
												case 1:
													sw.setSeRadius(str);
													break;
												case 2:
													sw.setSwRadius(str);
													break;
												case 3:
													sw.setNwRadius(str);
													break;
											}
										}
										// If the same tag appears twice in one SDN line, the later
										// group replaces the earlier one.
										now.setWindRadius30(sw);
									}
									if (windRadiusItem.startsWith("SDNR50")) {
										windRadiusItem = windRadiusItem.substring(6);
										StormTrackBean.StormTrackWindBean sw = new StormTrackBean.StormTrackWindBean();
										for (int j = 0; j < 4; j++) {
											if (TextUtils.isEmpty(windRadiusItem)) {
												windRadiusItem = "000";
											}
											int charLen = ViewStringHelper.parseSubstringRadix(windRadiusItem, 0, 3, 16);
											String str = "";
											if (charLen > 0) {
												str = windRadiusItem.substring(3, 3 + charLen);
											}
											str = TextUtils.isEmpty(str) ? null : str;
											windRadiusItem = windRadiusItem.substring(3 + charLen);
											switch (j) {
												case 0:
													sw.setNeRadius(str);
													break;
												case 1:
													sw.setSeRadius(str);
													break;
												case 2:
													sw.setSwRadius(str);
													break;
												case 3:
													sw.setNwRadius(str);
													break;
											}
										}
										now.setWindRadius50(sw);
									}
									// Same four-radius layout as the 30 and 50 groups; only the
									// tag and target setter differ.
									if (windRadiusItem.startsWith("SDNR64")) {
										windRadiusItem = windRadiusItem.substring(6);
										StormTrackBean.StormTrackWindBean sw = new StormTrackBean.StormTrackWindBean();
										for (int j = 0; j < 4; j++) {
											if (TextUtils.isEmpty(windRadiusItem)) {
												windRadiusItem = "000";
											}
											int charLen = ViewStringHelper.parseSubstringRadix(windRadiusItem, 0, 3, 16);
											String str = "";
											if (charLen > 0) {
												str = windRadiusItem.substring(3, 3 + charLen);
											}
											str = TextUtils.isEmpty(str) ? null : str;
											windRadiusItem = windRadiusItem.substring(3 + charLen);
											switch (j) {
												case 0:
													sw.setNeRadius(str);
													break;
												case 1:
													sw.setSeRadius(str);
													break;
												case 2:
													sw.setSwRadius(str);
													break;
												case 3:
													sw.setNwRadius(str);
													break;
											}
										}
										now.setWindRadius64(sw);
									}
								}
							} else if (dataItem.startsWith("SDT")) {
								//Data Track
								String[] trackArray = dataItem.substring(3).split("\\|");
								for (int j = 0; j < trackArray.length; j++) {
									String trackDataItem = trackArray[j];
									String[] trackItemArray = trackDataItem.split("@");
									trackDataItem = trackItemArray[0];
									StormTrackBean.StormTrackBaseBean trackItem = new StormTrackBean.StormTrackBaseBean();
									// The same nine-field order as the current position, except
									// that the first field is the point's time.
									for (int k = 0; k < 9; k++) {
										if (TextUtils.isEmpty(trackDataItem)) {
											trackDataItem = "000";
										}
										int charLen = ViewStringHelper.parseSubstringRadix(trackDataItem, 0, 3, 16);
										String str = "";
										if (charLen > 0) {
											str = trackDataItem.substring(3, 3 + charLen);
										}
										str = TextUtils.isEmpty(str) ? null : str;
										trackDataItem = trackDataItem.substring(3 + charLen);
										switch (k) {
											case 0:
												trackItem.setTime(str);
												break;
											case 1:
												trackItem.setLat(str);
												break;
											case 2:
												trackItem.setLon(str);
												break;
											case 3:
												trackItem.setType(str);
												break;
											case 4:
												trackItem.setPressure(str);
												break;
											case 5:
												trackItem.setWindSpeed(str);
												break;
											case 6:
												trackItem.setMoveSpeed(str);
												break;
											case 7:
												trackItem.setMoveDir(str);
												break;
											case 8:
												trackItem.setMove360(str);
												break;
										}
									}
									// Here the checks use else-if, so each "@" segment fills at
									// most one of the SDTR30, SDTR50 or SDTR64 groups.
									for (int k = 1; k < trackItemArray.length; k++) {
										String windRadiusItem = trackItemArray[k];
										if (windRadiusItem.startsWith("SDTR30")) {
											windRadiusItem = windRadiusItem.substring(6);
											StormTrackBean.StormTrackWindBean sw = new StormTrackBean.StormTrackWindBean();
											for (int l = 0; l < 4; l++) {
												if (TextUtils.isEmpty(windRadiusItem)) {
													windRadiusItem = "000";
												}
												int charLen = ViewStringHelper.parseSubstringRadix(windRadiusItem, 0, 3, 16);
												String str = "";
												if (charLen > 0) {
													str = windRadiusItem.substring(3, 3 + charLen);
												}
												str = TextUtils.isEmpty(str) ? null : str;
												windRadiusItem = windRadiusItem.substring(3 + charLen);
												switch (l) {
													case 0:
														sw.setNeRadius(str);
														break;
													case 1:
														sw.setSeRadius(str);
														break;
													case 2:
														sw.setSwRadius(str);
														break;
													case 3:
														sw.setNwRadius(str);
														break;
												}
											}
											trackItem.setWindRadius30(sw);
										} else if (windRadiusItem.startsWith("SDTR50")) {
											windRadiusItem = windRadiusItem.substring(6);
											StormTrackBean.StormTrackWindBean sw = new StormTrackBean.StormTrackWindBean();
											for (int l = 0; l < 4; l++) {
												if (TextUtils.isEmpty(windRadiusItem)) {
													windRadiusItem = "000";
												}
												int charLen = ViewStringHelper.parseSubstringRadix(windRadiusItem, 0, 3, 16);
												String str = "";
												if (charLen > 0) {
													str = windRadiusItem.substring(3, 3 + charLen);
												}
												str = TextUtils.isEmpty(str) ? null : str;
												windRadiusItem = windRadiusItem.substring(3 + charLen);
												switch (l) {
													case 0:
														sw.setNeRadius(str);
														break;
													case 1:
														sw.setSeRadius(str);
														break;
													case 2:
														sw.setSwRadius(str);
														break;
													case 3:
														sw.setNwRadius(str);
														break;
												}
											}
											trackItem.setWindRadius50(sw);
										} else if (windRadiusItem.startsWith("SDTR64")) {
											windRadiusItem = windRadiusItem.substring(6);
											StormTrackBean.StormTrackWindBean sw = new StormTrackBean.StormTrackWindBean();
											for (int l = 0; l < 4; l++) {
												if (TextUtils.isEmpty(windRadiusItem)) {
													windRadiusItem = "000";
												}
												int charLen = ViewStringHelper.parseSubstringRadix(windRadiusItem, 0, 3, 16);
												String str = "";
												if (charLen > 0) {
													str = windRadiusItem.substring(3, 3 + charLen);
												}
												str = TextUtils.isEmpty(str) ? null : str;
												windRadiusItem = windRadiusItem.substring(3 + charLen);
												switch (l) {
													case 0:
														sw.setNeRadius(str);
														break;
													case 1:
														sw.setSeRadius(str);
														break;
													case 2:
														sw.setSwRadius(str);
														break;
													case 3:
														sw.setNwRadius(str);
														break;
												}
											}
											trackItem.setWindRadius64(sw);
										}
									}
									// Points are appended in reply order, so trackList keeps the
									// order the server sent.
									trackList.add(trackItem);
								}
							}
						}
						Refer refer = new Refer();
						refer.setSourcesList(sourcesList);
						refer.setLicenseList(licenseList);
						// now, trackList, basic and refer are set whatever the code is, so an
						// error code still leaves a filled bean before it is rejected below.
						stormTrackBean.setNow(now);
						stormTrackBean.setTrackList(trackList);
						stormTrackBean.setBasic(basic);
						stormTrackBean.setRefer(refer);
						if (listener != null) {
							// The error is raised only here, after full parsing, so malformed text
							// in a reply with a failing code can still throw during parsing.
							if (stormTrackBean.getCode() != Code.OK && stormTrackBean.getCode() != Code.NO_DATA) {
								listener.onError(new RuntimeException("Tropical track data is empty, " + stormTrackBean.getCode()));
							} else {
								listener.onSuccess(stormTrackBean);
							}
						}
					}
				});
			}
		});
	}

	/**
	 * 查询台风预报
	 *
	 * @param stormId  台风ID
	 * @param listener 监听
	 */
	public void queryStormForecast(final String stormId, final QWeather.OnResultTropicalStormForecastListener listener) {
		// Same request flow as the track query, against the storm-forecast endpoint.
		runAfterRefresh(new RequestTask() {
			@Override
			public void run() {
				Map<String, String> params = new HashMap<>();
				params.put("stormid", stormId);
				params.put("gzip", "y");
				signParams(params);
				HttpClient.getInstance().get(getV7SdkUrl() + "tropical/storm-forecast", params, new ResultCallback<String>() {
					@Override
					public void onError(Throwable e) {
						if (listener != null) {
							listener.onError(e);
						}
					}

					@Override
					public void onSuccess(List<String> resultList) {
						if (resultList == null || resultList.size() <= 0) {
							return;
						}
						String data = resultList.get(0);
						String[] dataArray = data.split("\n");
						StormForecastBean stormForecastBean = new StormForecastBean();
						Basic basic = new Basic();
						ArrayList<String> sourcesList = new ArrayList<>();
						ArrayList<String> licenseList = new ArrayList<>();
						// Stays empty, not null, when the reply has no SDF line or only an empty
						// one.
						List<StormForecastBean.StormForecastBaseBean> forecastList= new ArrayList<>();
						for (int i = 0; i < dataArray.length; i++) {
							String dataItem = dataArray[i];
							if (i == 0) {
								stormForecastBean.setCode(Code.toEnum(dataItem));
							} else if (dataItem.startsWith("RS")) {
								//Refer sources
								ViewStringHelper.splitSubstringIntoList(dataItem, 2, "\\|", sourcesList);
							} else if (dataItem.startsWith("RL")) {
								//Refer licence
								ViewStringHelper.splitSubstringIntoList(dataItem, 2, "\\|", licenseList);
							} else if (dataItem.startsWith("B")) {
								//Basic
								String dataStr = dataItem.substring(1);
								for (int j = 0; j < 2; j++) {
									if (TextUtils.isEmpty(dataStr)) {
										dataStr = "000";
									}
									int charLen = ViewStringHelper.parseSubstringRadix(dataStr, 0, 3, 16);
									String str = "";
									if (charLen > 0) {
										str = dataStr.substring(3, 3 + charLen);
									}
									str = TextUtils.isEmpty(str) ? null : str;
									dataStr = dataStr.substring(3 + charLen);
									switch (j) {
										case 0:
											basic.setUpdateTime(str);
											break;
										case 1:
											basic.setFxLink(str);
											break;
									}
								}
							} else if (dataItem.startsWith("SDF")) {
								//Data Forecast
								String forecastStr = dataItem.substring(3);
								// An SDF line with nothing after its tag is skipped, so no
								// all-null forecast is added, unlike the SL case where an empty
								// list still yields one storm.
								if (TextUtils.isEmpty(forecastStr)) continue;

								// Splitting dataItem.substring(3) gives the same text as
								// forecastStr, so the pieces match the string just checked.
								String[] forecastArray = dataItem.substring(3).split("\\|");
								for (int j = 0; j < forecastArray.length; j++) {
									StormForecastBean.StormForecastBaseBean forecast = new StormForecastBean.StormForecastBaseBean();
									String forecastItem = forecastArray[j];
									// Nine fields in order: forecast time, latitude, longitude,
									// type, pressure, wind speed, move speed, move direction and
									// move360; forecasts carry no wind radius groups.
									for (int k = 0; k < 9; k++) {
										if (TextUtils.isEmpty(forecastItem)) {
											forecastItem = "000";
										}
										int charLen = ViewStringHelper.parseSubstringRadix(forecastItem, 0, 3, 16);
										String str = "";
										if (charLen > 0) {
											str = forecastItem.substring(3, 3 + charLen);
										}
										str = TextUtils.isEmpty(str) ? null : str;
										forecastItem = forecastItem.substring(3 + charLen);
										switch (k) {
											case 0:
												forecast.setFxTime(str);
												break;
											case 1:
												forecast.setLat(str);
												break;
											case 2:
												forecast.setLon(str);
												break;
											case 3:
												forecast.setType(str);
												break;
											case 4:
												forecast.setPressure(str);
												break;
											case 5:
												forecast.setWindSpeed(str);
												break;
											case 6:
												forecast.setMoveSpeed(str);
												break;
											case 7:
												forecast.setMoveDir(str);
												break;
											case 8:
												forecast.setMove360(str);
												break;
										}
									}
									// Forecast points are kept in reply order.
									forecastList.add(forecast);
								}
							}
						}
						Refer refer = new Refer();
						refer.setSourcesList(sourcesList);
						refer.setLicenseList(licenseList);
						stormForecastBean.setForecastList(forecastList);
						stormForecastBean.setBasic(basic);
						stormForecastBean.setRefer(refer);
						if (listener != null) {
							// As with the other queries, NO_DATA still calls onSuccess, with an
							// empty forecast list.
							if (stormForecastBean.getCode() != Code.OK && stormForecastBean.getCode() != Code.NO_DATA) {
								listener.onError(new RuntimeException("Tropical forecast data is empty, " + stormForecastBean.getCode()));
							} else {
								listener.onSuccess(stormForecastBean);
							}
						}
					}
				});
			}
		});


	}
}
