package beltavia.kalkulation.dialoge;

import beltavia.kalkulation.dialoge.generated.ProduktionsvariantenFrameButtonsPanelGenerated;
import beltavia.system.MsButton;
import beltavia.system.MsFrame;
import beltavia.system.ObjectId;

public class ProduktionsvariantenFrameButtonsPanel extends
        ProduktionsvariantenFrameButtonsPanelGenerated
{

	/**
	 * Button zum Löschen der aktuellen Variante.
	 */
	protected MsButton löschen;

	/**
	 * Button zum Öffnen des Stammdatendialogs.
	 */
	protected MsButton stammdaten;




	public ProduktionsvariantenFrameButtonsPanel()
	{
		super();
	}




	public ProduktionsvariantenFrameButtonsPanel(MsFrame parent)
	{
		this();
		this.parent = parent;
		setInitialSize(796, 40);
		initComponents();
	}




	public void actionPerformedNew(Object source)
	{
		// Deleting asks for confirmation; on "no" the action is dropped, and every other button
		// goes straight to the base class.
		if (source==löschen && !getFrame().yesNoDialog("     Variante löschen?    "))
			return;
		super.actionPerformed(source);
	}




	/**
	 * Setzt alle Komponenten dieses Panels, die zu jedem Zeitpunkt (also auch
	 * während einer laufenden Operation) verwendet werden können und sollen,
	 * zu aktiv (momentan nur den Button zum Öffnen des Analysedialogs).
	 */
	public void enableButtonsDespiteOfBlocking()
	{
		variantenanalyse.setEnabled(true);
	}




	/**
	 * Aktiviert die Buttons zum Neuanlegen einer Variante, für die
	 * Musterkalkulation und zum Beenden des Varianten-Dialogs.
	 */
	public void enableFrameButtonsForNoData()
	{
		neue_Variante.setEnabled(true);
		musterkalkulation.setEnabled(true);
		beenden.setEnabled(true);
	}




	/**
	 * Aktiviert die Buttons zum Neuanlegen einer Variante und zum Beenden des
	 * Varianten-Dialogs.
	 */
	public void enableNeuUndBeenden()
	{
		neue_Variante.setEnabled(true);
		musterkalkulation.setEnabled(true);
		beenden.setEnabled(true);
	}




	public ObjectId getObjectIdForButton(MsButton button)
	{
		// Every button acts on the frame's current object, no matter which button it is.
		return getFrame().getTheObject();
	}




	public void initComponents()
	{
		setLayout(null);

		// Six column widths, but the buttons only use columns 0 to 4.
		int[] widths = { 150, 150, 150, 150, 155, 155};
		setColumnPixelWidth(widths);

		stammdaten = newButton("Stammdaten", "KalkStammdaten", 0, 0);
		variantenanalyse = newButton("Variantenanalyse",
				"KostenueberblickVariantenanalyse", 1, 0);
		neue_Variante = newButton("Neue Variante", "NeueVariante", 2, 0);
		löschen = newButton("Variante löschen", "delete", 3, 0);
		// musterkalkulation is created without a label or position so the inherited enable calls
		// in enableNeuUndBeenden and enableFrameButtonsForNoData still find an object.
		musterkalkulation = new MsButton();  //d.h. 'leer' lassen
		
		beenden = newButton("beenden", "ok", 4, 0);
	}




	public static void main(String[] args)
	{
		MsFrame dummyFrame = new MsFrame();
		ProduktionsvariantenFrameButtonsPanel dummy = new ProduktionsvariantenFrameButtonsPanel(
				dummyFrame);
		System.out.println("Dummy: " + dummy.toString());
		dummyFrame.addPanel(dummy);
		dummyFrame.start();
	}




	public void setDeleteEnabled(boolean value)
	{
		löschen.setEnabled(value);
	}




	public boolean queryDelete(String buttonText)
	{
		// Matches the label given in initComponents; if the label changes, delete detection stops
		// working.
		return buttonText.equalsIgnoreCase("Variante löschen");
	}




	public boolean queryNew(String buttonText)
	{
		// Matches the label of the neue_Variante button; both must be changed together.
		return buttonText.equalsIgnoreCase("Neue Variante");
	}

}
