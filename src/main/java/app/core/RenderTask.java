/*
 * Runnable whose run calls render on the job it was given.
 */
package app.core;

public final class RenderTask implements Runnable {
   public final RenderJob job;

   public RenderTask(RenderJob job) {
      this.job = job;
   }

   @Override
   public final void run() {
      this.job.render();
   }
}
