/*
 * Timer task that, when run, clears BaseExpandActivity's static isExit flag and sets its static
 * hasTask flag.
 */
package com.drabevio;

import java.util.TimerTask;

class ResetFlagTask extends TimerTask
{
  final BaseExpandActivity activity;

  ResetFlagTask(BaseExpandActivity activity)
  {
    this.activity = activity;
  }

  @Override
  public void run()
  {
    BaseExpandActivity.isExit = false;
    BaseExpandActivity.hasTask = true;
  }
}
