/*
 * Forwards Aria's start, running and complete download callbacks to the matching methods of the
 * WebFragment given to setListener. obj is null until setListener runs, so that call must come
 * before any task event.
 */
package com.norvotec.wuyou91.ui.fragment;

import com.arialyy.aria.core.task.DownloadTask;
import com.arialyy.aria.core.scheduler.AptNormalTaskListener;

public final class WebFragment$$DownloadListenerProxy extends AptNormalTaskListener<DownloadTask> {
  private WebFragment obj;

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
    this.obj = (WebFragment) obj;
  }
}
