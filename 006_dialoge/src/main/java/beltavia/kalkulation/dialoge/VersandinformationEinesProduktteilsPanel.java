/*
 * Read-only panel showing shipping figures for one product part, each in its own info field:
 * weights, thickness, formats, piece count, quantity per unit and number of packing units. The
 * frame constructor builds the nine fields in initComponents. fillWith lets the inherited fillWith
 * run first and then sets the one field declared in this class. getInput returns a table built
 * only from the store description.
 */
package beltavia.kalkulation.dialoge;

import beltavia.kalkulation.dialoge.generated.VersandinformationEinesProduktteilsPanelGenerated;
import beltavia.system.MsFrame;
import beltavia.system.MsInfoField;
import beltavia.system.ParameterHashtable;

public class VersandinformationEinesProduktteilsPanel extends VersandinformationEinesProduktteilsPanelGenerated
{
	/**
	 * Declared here rather than in the generated base, so this class's fillWith sets it itself
	 * after the inherited call.
	 */
	protected MsInfoField anzahlVerpackEinheiten;

	/**
	 * PanelConstructor
	 */
  	public VersandinformationEinesProduktteilsPanel() {}

  	/**
 	 * Constructor for VersandinformationEinesProduktteilsPanel.
 	 * @param frame
 	 */
	public VersandinformationEinesProduktteilsPanel(MsFrame frame)
	{
		this();
		parent= frame;
		setInitialSize(396, 220);
		initComponents();
	}

	/**
	 * Method fillWith.
	 * @param data data to be filled in.
	 */
	public void fillWith(ParameterHashtable data)
	{
		super.fillWith(data);
		// Read as a string under the key AnzahlVerpackEinheiten.
		anzahlVerpackEinheiten.setValue(data.getString("AnzahlVerpackEinheiten"));

	}

	/**
	 * Method getFillDataDescription.
	 * @return String[]
	 */
	public String[] getFillDataDescription()
	{
		// Nine type/name pairs, all String, in the same order in which initComponents creates the
		// fields, ending with the field added in this class.
		return new String[]{"String",		"produktgewicht",
                          	"String",		"produktstaerke",
                          	"String",		"versandformat",
                          	"String",		"stueckzahl",
                          	"String",		"gesamtgewicht",
                          	"String",		"mengeProVersandeinheit",
                          	"String",		"packformat",
                          	"String",		"gewichtVerpackungseinheit",
                          	"String",		"anzahlVerpackEinheiten"	};
	}

	/**
	 * Method getInput.
	 * @return ParameterHashtable
	 */
	public ParameterHashtable getInput()
	{
		// No field values are put into the returned table; it only carries the store description.
		return new ParameterHashtable(getStoreDataDescription());
	}

	/**
	 * Method initComponents.
	 */
	public void initComponents()
	{
		setLayout(null);
		newBorder("");
		setColumnPixelWidth(new int[]{140,200,100,100,100,100});
		produktgewicht= newInfo("Produktgewicht");
		produktstaerke= newInfo("Produktstärke");
		versandformat= newInfo("Versandformat");
		stueckzahl= newInfo("Stückzahl");
		gesamtgewicht= newInfo("Gesamtgewicht");
		mengeProVersandeinheit= newInfo("verpackt a");
		packformat= newInfo("Verpackungseinh.");
		gewichtVerpackungseinheit= newInfo("Gewicht Verpack.einh.");
		// Created last, after the eight generated fields, matching its last place in the fill
		// description.
		anzahlVerpackEinheiten= newInfo("Anzahl Verpack.einh.");
		fill();
	}

	/**
	 * Main for testing purpose only.
	 */
	public static void main(String[] args)
	{
		MsFrame frame= new MsFrame();
		VersandinformationEinesProduktteilsPanel panel= new VersandinformationEinesProduktteilsPanel(frame);

		System.out.println("Dummy: " + panel.toString());
		frame.addPanel(panel);
		frame.start();
	}
}
