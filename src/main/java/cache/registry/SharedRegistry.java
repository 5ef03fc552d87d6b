/*
 * Offers one shared instance, built when Holder is first loaded; the class holds no fields.
 */
package cache.registry;

import java.util.concurrent.ConcurrentHashMap;

public class SharedRegistry {

    public static class Holder {
        public static SharedRegistry instance = new SharedRegistry();
    }

    public SharedRegistry() {
        // 创建的映射未被保存
        new ConcurrentHashMap<>();
    }
}
