package app.category.detail;

import androidx.paging.PagingData;

import app.math.transform.BannerAdIds;

import base.Unit;

import coroutines.context.Continuation2;

import coroutines.intrinsics.CoroutineSingletons;

import logging.DebugLog;
import logging.DebugLogHolder;

import coroutines.jvm.ContinuationImpl;

import functions.ContentFunction2;

import java.util.Objects;

/**
 * Suspend lambda over one PagingData. Each invoke builds a fresh instance through create and runs
 * it once.
 */
public final class PagingDataCollector extends ContinuationImpl implements ContentFunction2 {
   public Object pagingData;

   @Override
   public final Continuation2 create(Object value, Continuation2 completion) {
      PagingDataCollector collector = new PagingDataCollector(2, completion);
      collector.pagingData = value;
      return collector;
   }

   @Override
   public final Object invoke(Object data, Object completion) {
      // Never suspends, and always returns Unit whatever invokeSuspend yields.
      PagingDataCollector collector = (PagingDataCollector)create((PagingData)data, (Continuation2)completion);
      Unit unit = Unit.INSTANCE;
      collector.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      // A failure result is rethrown before the data is read.
      BannerAdIds.throwOnFailure(result);
      PagingData data = (PagingData)this.pagingData;
      DebugLog logger = DebugLogHolder.logger;
      Objects.toString(data);
      Object[] args = new Object[0];
      logger.getClass();
      DebugLog.log(args);
      return Unit.INSTANCE;
   }

   public PagingDataCollector(int arity, Continuation2 completion) {
      super(arity, completion);
   }
}
