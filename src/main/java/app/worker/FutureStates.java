/*
 * Interface fields are implicitly static and final, so each state object is created once and
 * shared.
 */
package app.worker;

/** Shared state instances. */
public interface FutureStates {
  SuccessState SUCCESS = new SuccessState();
  InProgressState IN_PROGRESS = new InProgressState();
}
