/*
 * Collects the report settings: the report choice, the print run, the hourly rate, the material
 * price and surcharge options, and the paper minimum. When "anwenden" is pressed, it asks the
 * owning report frame for new data based on this input and passes the result back to that frame
 * for display. The panel works only inside a KostenueberblickBerichteFrame, because
 * getKostenüberblickFrame casts getFrame() to that type and the cast throws ClassCastException for
 * any other frame.
 */
package beltavia.kalkulation.dialoge;

import beltavia.system.MsButtonGroup;
import beltavia.system.MsFrame;
import beltavia.system.ParameterHashtable;

public class KostenberichteAnwendenPanelPanel
	extends beltavia.kalkulation.dialoge.generated.KostenberichteAnwendenPanelPanelGenerated
{
	public KostenberichteAnwendenPanelPanel()
	{
		super();
	}

	public KostenberichteAnwendenPanelPanel(MsFrame frame)
	{
		this();
		parent = frame;
		setInitialSize(200, 450);
		initComponents();
	}
	/**
	 *				The "anwenden" button reloads the report with the current input.
	 */
	public void actionPerformed(Object source) {

		// The source is compared with the component wrapped by anwenden, not with the field
		// itself; any other source goes to the superclass handler.
		if (source == anwenden.getJComponent()) {
			// The frame is fetched and cast again for each of the two calls, so both calls go to
			// the same frame.
			ParameterHashtable h = getKostenüberblickFrame().getNewData(getInput());
			getKostenüberblickFrame().updateInfo(h);
		} else {
			super.actionPerformed(source);
		}
	}

	public KostenueberblickBerichteFrame getKostenüberblickFrame() {
		return (KostenueberblickBerichteFrame) getFrame();
	}

	public void initComponents()
	{
		setLayout(null);
		
		newBorder("");
		setColumnPixelWidth(new int[]{ 180, 150, 100, 100, 100, 100 });

        // The report list has no label and takes the 180-pixel first column.
        bericht = newDropDownListBasic();
        // The widths are narrowed before the print-run field, which comes on the next line.
        setColumnPixelWidth(new int[]{ 85, 90, 100, 100, 100, 100 });
		skipLine();
		auflage = newIntegerField("Auflage");
		
		setColumn(0);
		// The original widths are restored before the radio-button rows, so that they line up like
		// the report list.
		setColumnPixelWidth(new int[]{ 180, 150, 100, 100, 100, 100 });
		skipLine();
		MsButtonGroup stundensatzGroup = new MsButtonGroup();
		ersterStundensatz = newRadioButton("1. Stundensatz");
		stundensatzGroup.add(ersterStundensatz);
		zweiterStundensatz = newRadioButton("2. Stundensatz");
		stundensatzGroup.add(zweiterStundensatz);
		ersterStundensatz.setSelected(true);
		skipLine();
		MsButtonGroup tagespreisGroup = new MsButtonGroup();
		materialTagespreis = newRadioButton("Material Tagespreis");
		tagespreisGroup.add(materialTagespreis);
		materialListenpreis = newRadioButton("Material Listenpreis");
		tagespreisGroup.add(materialListenpreis);
		materialTagespreis.setSelected(true);
		skipLine();
		MsButtonGroup aufschlagGroup = new MsButtonGroup();
		materialMitAufschlag = newRadioButton("Material mit Aufschlag");
		aufschlagGroup.add(materialMitAufschlag);
		materialOhneAufschlag = newRadioButton("Material ohne Aufschlag");
		aufschlagGroup.add(materialOhneAufschlag);
		materialMitAufschlag.setSelected(true);
		skipLine();
		queryMindestmenge = newCheckBox("Papier Mindestmenge");
		
		// Column 1 and four skipped lines place the button well below the check box.
		setColumn(1);
		setColumnPixelWidth(new int[]{ 70, 100, 100, 100, 100, 100 });
		skipLine();
		skipLine();
		skipLine();
		skipLine();
        anwenden =newButton("anwenden","anwenden");
		fill();
	}

	public static void main(String[] args) {
	  MsFrame frame = new MsFrame();    // make a simple frame
	  KostenberichteAnwendenPanelPanel panel=new KostenberichteAnwendenPanelPanel(frame); // test, panel
	  System.out.println("Dummy: "+panel.toString());
	  frame.addPanel(panel);	        // show panel
	  frame.start();
	}

}
