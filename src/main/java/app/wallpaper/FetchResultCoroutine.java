/*
 * Unpacks the Result held by an ErrorImageResult. A Success value is passed to B1.b_2.O, a Failure
 * gives its error, and any other outcome gives null. create builds a fresh instance around the
 * same image result, and invoke runs that instance immediately with x_2.a.
 */
package app.wallpaper;

import kotlinx.coroutines.CoroutineScope;
import kotlin.ResultKt;
import app.image.ErrorImageResult;
import app.image.ImageResult;
import app.result.Failure;
import app.result.Result;
import app.result.Success;

import c8.x_2;

public final class FetchResultCoroutine extends i8.i_2 implements kotlin.jvm.functions.Function2 {
   public final ImageResult imageResult;

   public FetchResultCoroutine(ImageResult imageResult, g8.e_2 continuation) {
      super(2, continuation);
      this.imageResult = imageResult;
   }

   @Override
   public final g8.e_2 create(Object value, g8.e_2 continuation) {
      return new FetchResultCoroutine(this.imageResult, continuation);
   }

   @Override
   public final Object invoke(Object scope, Object continuation) {
      return ((FetchResultCoroutine)this.create((CoroutineScope) scope, (g8.e_2) continuation)).invokeSuspend(x_2.a);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      h8.a_2 coroutineSuspended = h8.a_2.COROUTINE_SUSPENDED;
      // A failed resume value is rethrown here before the image result is examined.
      ResultKt.throwOnFailure(result);

      // Casting to ErrorImageResult throws ClassCastException if imageResult is any other
      // ImageResult type.
      Result outcome = ((ErrorImageResult) this.imageResult).result;
      Object value = null;
      if (outcome instanceof Success) {
         value = B1.b_2.O(((Success) outcome).value);
      } else if (outcome instanceof Failure) {
         value = ((Failure) outcome).error;
      }

      return value;
   }
}
