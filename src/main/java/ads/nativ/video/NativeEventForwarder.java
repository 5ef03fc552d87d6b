/*
 * Relays native ad events from the listener interface to an AdClickHandler and logs each handled
 * event through DebugLog. Error and status-change events are ignored.
 */
package ads.nativ.video;

import android.util.SparseArray;

import app.ui.helpers.ViewStringHelper;
import com.qq.e.ads.nativ.NativeADEventListener;
import com.qq.e.comm.util.AdError;

public class NativeEventForwarder implements NativeADEventListener {

   public final AdClickHandler clickHandler;

   public NativeEventForwarder(AdClickHandler clickHandler) {
      this.clickHandler = clickHandler;
   }

   @Override
   public void onADClicked() {
      DebugLog.log("onADClicked");
      clickHandler.notifyClicked();
   }

   @Override
   public void onADError(AdError error) {

   }

   @Override
   public void onADExposed() {
      DebugLog.log("onADExposed");
      AdClickHandler adClickHandler = clickHandler;
      // Exposure is passed on only when the handler has a callback. The payload is a fresh
      // SparseArray that the helper fills with 60009 and Void.class.
      if (adClickHandler.callback != null) {
         SparseArray<Object> sparseArray = new SparseArray<>();
         ViewStringHelper.putIntAndClassToSparse(
               60009, sparseArray, -99999987, -99999985, Void.class);
         adClickHandler.callback.apply(sparseArray);
      }
   }

   @Override
   public void onADStatusChanged() {
   }

}
