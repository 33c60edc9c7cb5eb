/*
 * Forwards Aria's start, running and complete download callbacks to the matching methods of the
 * WebActivity given to setListener; until setListener has run, obj is null and a callback would
 * fail.
 */
package com.norvotec.wuyou91.ui.activity;

import com.arialyy.aria.core.task.DownloadTask;
import com.arialyy.aria.core.scheduler.AptNormalTaskListener;

public final class WebActivity$$DownloadListenerProxy extends AptNormalTaskListener<DownloadTask> {
  private WebActivity obj;

  @Override public void onTaskStart(DownloadTask task) {
    obj.onTaskStart(task);
  }

  @Override public void onTaskRunning(DownloadTask task) {
    obj.onTaskRunning(task);
  }

  @Override public void onTaskComplete(DownloadTask task) {
    obj.onTaskComplete(task);
  }

  @Override public void setListener(Object obj) {
    this.obj = (WebActivity) obj;
  }
}
