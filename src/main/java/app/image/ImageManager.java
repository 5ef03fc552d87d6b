/*
 * Holds one final ReferenceQueue that the requests register their target references with.
 */
package app.image;

import java.lang.ref.ReferenceQueue;

/**
 * Owns the image requests; the queue receives each request's target reference once the target is
 * collected.
 */
public class ImageManager {
    public final ReferenceQueue<Object> referenceQueue = new ReferenceQueue<>();
}
