package beltavia.system;

import java.util.Timer;
import java.util.TimerTask;

/**
 * Calls timerAction() of an object every period milliseconds (first after one period), in a
 * daemon thread, until stop().
 */
public class MsTimer {

	protected Timer timer;
	protected MsObject target;

	public MsTimer(int periodMillis, MsObject target) {
		this.target = target;
		timer = new Timer("MsTimer " + target.getShortClassname(), true);
		timer.schedule(new TimerTask() {
			@Override
			public void run() {
				try {
					MsTimer.this.target.timerAction();
				} catch (Exception e) {
					MsSystem.printStackTrace(e, "MsTimer: timerAction of " + MsTimer.this.target.getShortClassname());
				}
			}
		}, periodMillis, periodMillis);
	}

	public void stop() {
		timer.cancel();
	}
}
