/*
 * Drives periodic callbacks through a Swing Timer. On each tick, actionPerformed calls timerAction
 * on the source object, so the source decides what happens. On its own, this class's timerAction
 * just logs a line.
 */
package beltavia.applicationserver;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.Timer;

import beltavia.system.MsObject;
import beltavia.system.MsSystem;

public class MsTimer
      extends MsObject
      implements ActionListener
{

   public Object
      source;

   /**
    * The value is in milliseconds, the unit javax.swing.Timer expects.
    */
   public int
      DEFAULT_TIME_ONE_SECOND = 1000;

   public MsTimer ()
   {
      super();
   }

   public MsTimer (int time, Object source_)
   {
      super();
      source = source_;
      Timer t = new Timer (time, this);
      t.start();
      MsSystem.println ("Timer started with " + time);
   }

   /**
    * Unlike the two-argument constructor, this one does not log the start.
    */
   public MsTimer (Object source_)
   {
      source = source_;
      Timer t = new Timer (DEFAULT_TIME_ONE_SECOND, this);
      t.start();
   }

   /**
    * source must be an MsObject, or the cast throws ClassCastException on every tick.
    */
   public void actionPerformed (ActionEvent ev)
   {
      ((MsObject) source).timerAction();
   }

   /**
    * The ticks of timer1 call a bare MsTimer's logging timerAction, while the ticks of timer call
    * timer1's timerAction.
    */
   public static void main (String args[])
   {
      MsTimer
         timer1 = new MsTimer (new MsTimer());
      MsTimer
         timer = new MsTimer (timer1);
   }

   public void out (String text)
   {
      MsSystem.println (text);
   }

   public void timerAction()
   {
      out ("Action in TimerAction");

   }


}
