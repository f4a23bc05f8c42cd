package beltavia.kalkulation.dialoge;

import javax.swing.SwingUtilities;

import beltavia.system.ParameterHashtable;

public class ThreadVariantenanalyse
  extends Thread {
  
protected ParameterHashtable		parms;
protected KostenueberblickVariantenanalyseFrame
							frame;

public			ThreadVariantenanalyse (
			) {
	super ();
} // public ThreadVariantenanalyse ()

public			ThreadVariantenanalyse (
			Runnable target) {
	super (target);
} // public ThreadVariantenanalyse (Runnable)

public			ThreadVariantenanalyse (
			Runnable target,
			String name) {
	super (target, name);
} // public ThreadVariantenanalyse (Runnable, String)

public			ThreadVariantenanalyse (
			String name) {
	super (name);
} // public ThreadVariantenanalyse (String)

public			ThreadVariantenanalyse (
			ThreadGroup group,
			Runnable target) {
	super (group, target);
} // public ThreadVariantenanalyse (ThreadGroup, Runnable)

public			ThreadVariantenanalyse (
			ThreadGroup group,
			Runnable target,
			String name) {
	super (group, target, name);
} // public ThreadVariantenanalyse (ThreadGroup, Runnable, String)

public			ThreadVariantenanalyse (
			ThreadGroup group,
			String name) {
	super (group, name);
} // public ThreadVariantenanalyse (ThreadGroup, String)

/**
 * Only this constructor sets frame and parms; with any other, runGetNewData dereferences a null
 * frame.
 */
public			ThreadVariantenanalyse (
			KostenueberblickVariantenanalyseFrame frame,
			ParameterHashtable parms) {
	this ();
	this.frame = frame;
	this.parms = parms;
} // public ThreadVariantenanalyse (KostenueberblickVariantenanalyseFrame, ParameterHashtable)

/**
 * Runs on the calling thread, but the frame update is handed to the Swing event thread, since
 * Swing components may only be changed there.
 */
public void	runGetNewData () {
	SwingUtilities.invokeLater (new Runnable() {
		public void run() {
			// parms is read when the event thread runs this, not when invokeLater was called, so
			// changes made in between are seen.
			frame.getNewDataForAnalyzeOneRow (parms);
		}
	});
} // public void runGetNewData


} // public class ThreadVariantenanalyse
