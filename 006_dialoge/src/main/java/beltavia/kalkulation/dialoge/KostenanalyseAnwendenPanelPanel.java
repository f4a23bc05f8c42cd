/*
 * Collects the settings for a cost analysis. These are a print-run range with a step count, three
 * pairs of exclusive options, a paper-minimum check box, a cost-display list and an "anwenden"
 * button. Each pair has its own button group, so a choice in one pair does not affect the others.
 * The first option of each pair is selected by default.
 */
package beltavia.kalkulation.dialoge;

import beltavia.kalkulation.dialoge.generated.KostenanalyseAnwendenPanelPanelGenerated;
import beltavia.system.MsButtonGroup;
import beltavia.system.MsFrame;

public class KostenanalyseAnwendenPanelPanel
	extends KostenanalyseAnwendenPanelPanelGenerated
{
	public KostenanalyseAnwendenPanelPanel()
	{
		super();
	}

	public KostenanalyseAnwendenPanelPanel(MsFrame frame)
	{
		this();
		parent = frame;
		setInitialSize(200, 450);
		initComponents();
	}

	/**
	 *				Shows the panel in a simple test frame.
	 */
	public static void main(String[] args) {
	  MsFrame frame = new MsFrame();
	  KostenanalyseAnwendenPanelPanel panel=new KostenanalyseAnwendenPanelPanel(frame);
	  System.out.println("Dummy: "+panel.toString());
	  frame.addPanel(panel);
	  frame.start();
	}

	public void initComponents()
	{
		setLayout(null);

		newBorder("");
		setColumnPixelWidth(new int[]
		{ 5, 50, 100, 100, 100, 100 });
		// setColumn(1) is repeated before each of the three integer fields so that each one starts
		// in column 1, after the 5-pixel first column.
		setColumn(1);
		startauflage = newIntegerField("von");
		setColumn(1);
		endauflage = newIntegerField("bis");
		setColumn(1);
		// Only for Schrittzahl is the second column widened from 50 to 70 pixels and the third
		// narrowed from 100 to 80.
		setColumnPixelWidth(new int[]
		{ 5, 70, 80, 100, 100, 100 });
		schrittzahl = newIntegerField("Schrittzahl");
		setColumnPixelWidth(new int[]
		{ 160, 150, 100, 100, 100, 100 });
		setColumn(0);
		skipLine();
		MsButtonGroup stundensatzGroup = new MsButtonGroup();
		ersterStundensatz = newRadioButton("1. Stundensatz");
		stundensatzGroup.add(ersterStundensatz);
		zweiterStundensatz = newRadioButton("2. Stundensatz");
		stundensatzGroup.add(zweiterStundensatz);
		// The default is selected only after both buttons are in the group, so the pair begins
		// with exactly one choice.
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
		setColumnPixelWidth(new int[]
		{ 10, 150, 100, 100, 100, 100 });
		setColumn(1);
		// The list goes in column 1, after a 10-pixel first column set just before it.
		kostendarstellung = newDropDownListBasic(1, 15, 1);
		setColumnPixelWidth(new int[]
		{ 30, 130, 100, 100, 100, 100 });
		setColumn(0);
		skipLine();
		// The two skipped lines put space between the list and the button.
		skipLine();
		setColumn(1);
		anwenden = newButton("anwenden", "anwenden");
		fill();
	}
}
