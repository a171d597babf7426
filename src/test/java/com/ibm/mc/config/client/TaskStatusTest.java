/*
 * Tests how model and target statuses derive their value from their child statuses.
 * previewEvaluate computes the same result without changing anything, while evaluate may also move
 * Waiting children to NotAttempted.
 */
package com.ibm.mc.config.client;

import static org.junit.Assert.assertEquals;

import com.ibm.mc.client.activity.task.McTaskStatus;

import org.junit.Test;

public class TaskStatusTest
{
  /**
   * Each child is a target status registered with its parent under its key.
   */
  private static PropagationTargetTaskStatus child(McTaskStatus parent, String key, int value)
  {
    PropagationTargetTaskStatus child = new PropagationTargetTaskStatus(key, "", value, 2);
    parent.addChild(key, child);
    return child;
  }

  @Test
  public void modelStatusGathersInfoAt850()
  {
    PropagationModelTaskStatus status = new PropagationModelTaskStatus("", "", 850, 1);
    McTaskStatus waiting = child(status, "SYSA", PropagationStatusIfc.Waiting);
    assertEquals(PropagationStatusIfc.GatheringInfo, status.evaluate());
    assertEquals(PropagationStatusIfc.Waiting, waiting.getIntValue());
  }

  @Test
  public void modelStatusFailsWithAChildAndStopsWaitingChildren()
  {
    PropagationModelTaskStatus status = new PropagationModelTaskStatus("", "", 100, 1);
    McTaskStatus waiting = child(status, "SYSA", PropagationStatusIfc.Waiting);
    McTaskStatus done = child(status, "SYSB", PropagationStatusIfc.Successful);
    child(status, "OLD", PropagationStatusIfc.FailedEIMNotConfig);

    assertEquals(-1, status.previewEvaluate());
    assertEquals(100, status.getIntValue());
    assertEquals(PropagationStatusIfc.Waiting, waiting.getIntValue());

    assertEquals(-1, status.evaluate());
    assertEquals(PropagationStatusIfc.NotAttempted, waiting.getIntValue());
    assertEquals(PropagationStatusIfc.Successful, done.getIntValue());
  }

  @Test
  public void modelStatusCancelingStopsWaitingChildrenAndKeepsItsValue()
  {
    for (boolean done : new boolean[]{false, true})
    {
      PropagationModelTaskStatus status = new PropagationModelTaskStatus("", "", 100, 1);
      McTaskStatus waiting = child(status, "SYSA", PropagationStatusIfc.Waiting);
      McTaskStatus running = child(status, "SYSB", PropagationStatusIfc.Synchronizing);
      status.setCanceling(!done);
      status.setCanceled(done);
      assertEquals(100, status.evaluate());
      assertEquals(PropagationStatusIfc.NotAttempted, waiting.getIntValue());
      assertEquals(PropagationStatusIfc.Synchronizing, running.getIntValue());
    }
  }

  @Test
  public void targetStatusSynchronizesAt850AndStopsWaitingChildrenOnlyWhenCanceled()
  {
    PropagationTargetTaskStatus status = new PropagationTargetTaskStatus("", "", 850, 1);
    McTaskStatus waiting = child(status, "SYSA", PropagationStatusIfc.Waiting);
    child(status, "OLD", -1);
    assertEquals(PropagationStatusIfc.Synchronizing, status.previewEvaluate());
    assertEquals(PropagationStatusIfc.Synchronizing, status.evaluate());
    assertEquals(PropagationStatusIfc.Waiting, waiting.getIntValue());

    status.setCanceled(true);
    assertEquals(PropagationStatusIfc.Synchronizing, status.evaluate());
    assertEquals(PropagationStatusIfc.NotAttempted, waiting.getIntValue());
  }
}
