/*
 * Read-only display of a material's category, specification and quantity unit; initComponents lays
 * out the three fields in one bordered row and fills them.
 */
package beltavia.kalkulation.dialoge;

import beltavia.kalkulation.dialoge.generated.EinMaterialPanelGenerated;
import beltavia.system.MsFrame;

/**
 * Diese Klasse stellt die Eingabemaske für Materialien bereit.
 * Das Panel beinhaltet Eingabekomponenten zur Beschreibung der Materialien.
 * 
 * @see beltavia.system.ObjectId
 * @see beltavia.system.MsPanel
 * 
 */
public class EinMaterialPanel extends EinMaterialPanelGenerated
{

	/**
	 * Konstruktoren
	 */
	public EinMaterialPanel()
	{
	}


	public EinMaterialPanel(MsFrame parent)
	{

		this();

		this.parent = parent;
		setInitialSize(780,90);

		initComponents();
	}


	public void initComponents()
	{
		setLayout(null);

		newBorder("");
		setColumnPixelWidth(new int[] {140,100,100,200,100,150,100,100,100,100});

		materialKategorie = newInfo("Kategorie",0,0,2);
		materialSpezifikation = newInfo("Spezifikation",0,1,2);
		mengeneinheit = newMengeField("Menge",0,2,1);
		// Disabled so the quantity is shown but cannot be edited in this panel.
		mengeneinheit.setEnabled(false);

		fill();
	}


	public static void main(String args[])
	{
		// Standalone start that shows the panel in a plain MsFrame.
		MsFrame frame = new MsFrame();

		EinMaterialPanel dummy = new EinMaterialPanel(frame);

		System.out.println("Dummy: " + dummy.toString());

		frame.addPanel(dummy);
		frame.start();
	}

}	// class
