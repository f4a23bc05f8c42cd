/*
 * Frame for the Masseneingabe of Trägerband, built on MaterialMasseneingabeFrame. initPanels adds
 * the specification, parameter, default-value, MaterialMasseneingabePreiseUndMengenPanel and
 * button panels, positions them, and then loads data.
 */
package beltavia.kalkulation.dialoge;

public class TraegerbandMasseneingabeFrame
  extends
  		MaterialMasseneingabeFrame {

public					TraegerbandMasseneingabeFrame (
				) {

	super ();
	setInitialSize (798,580);
} // public TraegerbandMasseneingabeFrame


	public void
		initPanels (
			) {
		// The assignment inside the add call makes the superclass field spezifikationPanel refer
		// to the very panel that is shown.
		addPanel (super.spezifikationPanel = new TraegerbandMasseneingabeSpezifikationPanel(this), "NW");
		addParameterPanel (new TraegerbandMasseneingabeParameterPanel(this));
		addDefaultwertePanel ();
		addPanel (new MaterialMasseneingabePreiseUndMengenPanel(this));
		// buttonPanel is filled the same way, so the superclass works with the shown button panel.
		addFrameButtonPanel (super.buttonPanel = new MaterialMasseneingabeFrameButtonsPanel(this));

		// Positions are computed only after every panel has been added, and data is fetched last.
		calcPanelPositions ();
		getTheData();
	}



public static void	main (
			String[] args) {

	TraegerbandMasseneingabeFrame tf = new TraegerbandMasseneingabeFrame();
	System.out.println ("Dummy: " + tf.toString ());
	tf.initMenusAndListener ();
	tf.start ();
}

public void setTitle () {
	title = "Masseneingabe: Trägerband ";
}

} // public class TraegerbandMasseneingabeFrame
