/*
 * Sends queued records to the upload endpoint in batches, using LocRequester's RequestParams as
 * the batch buffer. upload fills the batch, marks it in flight and posts it, and reset empties it.
 */
package app.location.net;

import app.location.net2.LocationConstants;

/**
 * Uploads the records LocRequester queued, one batch at a time, through LocRequester's request,
 * whose finished flag marks a batch in flight. running is set once uploading has begun.
 */
public class LocationUploader {
    public static LocationUploader instance;
    public boolean running = false;

    public synchronized void upload() {
        // Set before the guards, so it is true even when nothing is sent.
        running = true;
        LocRequester.RequestParams request = LocRequester.getInstance().requestParams;
        if (request.finished || !request.enabled) {
            return;
        }
        String record;
        // Records already in the batch count toward readBatchSize. With readBatchSize 5 and 2
        // records left over, at most 3 more are taken, or fewer once takeNextRecord returns null.
        while (request.extraParams.size() < LocRequester.readBatchSize && (record = LocRequester.takeNextRecord()) != null) {
            request.extraParams.add(record);
        }
        if (request.extraParams.isEmpty()) {
            return;
        }
        // Set before the request, so further upload calls stop at the guard until finished is
        // cleared.
        request.finished = true;
        request.type = 0;
        request.request(LocationConstants.sdkVersion);
    }

    /** Clears the batch, so records not yet sent are dropped. */
    public synchronized void reset() {
        LocRequester.getInstance().requestParams.extraParams.clear();
    }
}
