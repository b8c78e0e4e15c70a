/*
 * A two-argument suspend lambda that receives a PagingData value and writes a debug entry through
 * Timber. Its body finishes without suspending and returns Unit.
 */
package app.category.detail;

import timber.log.Timber;
import androidx.paging.PagingData;

import app.math.transform.BannerAdIds;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;


import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import java.util.Objects;

public final class PagingDataCollector extends SuspendLambda implements Function2<Object, Object, Object> {
   public Object pagingData;

   /**
    * Each call builds a new instance bound to the completion and stores the received value in that
    * instance's pagingData, so separate invocations never share state.
    */
   @Override
   public final Continuation create(Object value, Continuation completion) {
      PagingDataCollector collector = new PagingDataCollector(2, completion);
      collector.pagingData = value;
      return collector;
   }

   @Override
   public final Object invoke(Object data, Object completion) {
      // invoke runs the body immediately on the fresh instance and returns Unit whatever the body
      // returns.
      PagingDataCollector collector = (PagingDataCollector)create((PagingData)data, (Continuation)completion);
      Unit unit = Unit.INSTANCE;
      collector.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      // A failure carried in result is rethrown before pagingData is read.
      BannerAdIds.throwOnFailure(result);
      PagingData data = (PagingData)this.pagingData;
      Timber.Forest logger = Timber.Forest;
      Objects.toString(data);
      Object[] args = new Object[0];
      logger.getClass();
      Timber.Forest.d("", args);
      return Unit.INSTANCE;
   }

   public PagingDataCollector(int arity, Continuation completion) {
      super(arity, completion);
   }
}
