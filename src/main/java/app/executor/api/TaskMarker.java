/*
 * Empty marker type that ReportUploader keeps as its request.
 */
package app.executor.api;

public interface TaskMarker {
}
