// Stands in for the Pangle video engine's event upload hook (com.bykv.vk.component.ttvideo.log.VideoEventEngineUploader).
package com.bykv.vk.component.ttvideo.log;

public interface VideoEventEngineUploader {
}
