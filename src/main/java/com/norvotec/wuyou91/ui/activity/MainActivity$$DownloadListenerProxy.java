/*
 * Forwards Aria download task events for start, progress and completion to the matching
 * MainActivity handlers. setListener must be called with a MainActivity before any event arrives,
 * or the forwarding calls fail on a null obj.
 */
package com.norvotec.wuyou91.ui.activity;

import com.arialyy.aria.core.task.DownloadTask;
import com.arialyy.aria.core.scheduler.AptNormalTaskListener;

public final class MainActivity$$DownloadListenerProxy extends AptNormalTaskListener<DownloadTask> {
  private MainActivity obj;

  @Override
  public void onTaskStart(DownloadTask task) {
    obj.onDownloadStart(task);
  }

  @Override
  public void onTaskRunning(DownloadTask task) {
    obj.onDownloadRunning(task);
  }

  @Override
  public void onTaskComplete(DownloadTask task) {
    obj.onDownloadComplete(task);
  }

  @Override
  public void setListener(Object obj) {
    // The cast throws ClassCastException if any other kind of object is passed.
    this.obj = (MainActivity) obj;
  }
}
