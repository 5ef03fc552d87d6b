/*
 * Exposes an ad error's code and message through the Bridge interface, answering integer function
 * ids. call() converts its ValueSet to a SparseArray and hands it to applyFunction. Because
 * values() returns null, get() also returns null.
 */
package ads.nativ.video;

import android.util.SparseArray;

import com.bykv.vk.openvk.api.proto.Bridge;
import com.bykv.vk.openvk.api.proto.ValueSet;
import com.bytedance.msdk.adapter.gdt.base.proto.AdnAdapterBaseFunction;
import com.bytedance.msdk.adapter.gdt.base.proto.AdnAdapterValueSetBuilder;
import com.qq.e.comm.util.AdError;

public class ErrorInfoBridge extends AdnAdapterBaseFunction implements Bridge {
   public AdError error;

   public ErrorInfoBridge(AdError adError) {
      this.error = adError;
   }

   @Override
   public <T> T applyFunction(int i, SparseArray<Object> sparseArray, Class<T> cls) {
      // Id 40005 yields the error code boxed as an Integer, or 0 when no error is held.
      if (i == 40005) {
         AdError adError = this.error;
         return (T) Integer.valueOf(adError != null ? adError.getErrorCode() : 0);
      } else if (i != 40006) {
         return null;
      } else {
         // Id 40006 yields the error message, or an empty string when the error is null.
         AdError adError = this.error;
         return adError != null ? (T) adError.getErrorMsg() : (T) "";
      }
   }

   @Override
   public <T> T call(int i, ValueSet valueSet, Class<T> cls) {
      return applyFunction(i, AdnAdapterValueSetBuilder.converToSparseArray(valueSet), cls);
   }

   @Override
   public SparseArray<Object> get() {
      ValueSet values = values();
      if (values != null) {
         return values.sparseArray();
      }
      return null;
   }

   @Override
   public ValueSet values() {
      return null;
   }
}
