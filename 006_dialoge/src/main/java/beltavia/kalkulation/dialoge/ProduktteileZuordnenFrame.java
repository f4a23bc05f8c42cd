package beltavia.kalkulation.dialoge;

import beltavia.kalkulation.dialoge.generated.ProduktteileZuordnenFrameGenerated;

public class ProduktteileZuordnenFrame extends ProduktteileZuordnenFrameGenerated
{
	/**
	 * Both panels are set in initPanels and used by the select and enable methods, which must not
	 * run before it.
	 */
	ProduktteilePanel posPanel;
	ProduktteileZuordnenFrameButtonsPanel posPanel2;

	public ProduktteileZuordnenFrame()
	{
		super();
		setInitialSize(600, 270);
	}




	public void setTitle()
	{
		title = "Produktteile zuordnen";
	}




	public static void main(String[] args)
	{
		ProduktteileZuordnenFrame dummy = new ProduktteileZuordnenFrame();
		System.out.println("Dummy: " + dummy.toString());
		dummy.initMenusAndListener();
		dummy.start();
	}




	public void initPanels()
	{
		// The panels are assigned within the add calls so the fields are set before getTheData
		// fills the list.
		addPanel(posPanel = new ProduktteilePanel(this), "NW");
		addFrameButtonPanel(posPanel2 = new ProduktteileZuordnenFrameButtonsPanel(
				this));
		calcPanelPositions();
		// Loading comes after calcPanelPositions so the list already has its final size.
		getTheData();
	}




	/**
	 * Markiert alle Zeilen des ProduktteilePanel; wird aufgerufen über den
	 * Button "alles auswählen".
	 */
	public void selectAll()
	{
		posPanel.selectAll();
	}




	/**
	 * Hebt alle Markierungen im ProduktteilePanel auf; wird aufgerufen über
	 * den Button "nichts auswählen".
	 */
	public void selectNothing()
	{
		posPanel.selectNothing();
	}




	/**
	 * Methode, die den Knopf "zuordnen" des
	 * <code>ProduktteileZuordnenFrameButtonsPanel</code> deaktiviert.
	 * Wird aufgerufen von einer Methode, die die Markierung der Einträge
	 * in der Liste des <code>ProduktteilePanel</code> überwacht.
	 */
	public void setDisabled()
	{
		posPanel2.setDisabled();
	}




	/**
	 * Methode, die den Knopf "zuordnen" des
	 * <code>ProduktteileZuordnenFrameButtonsPanel</code> aktiviert.
	 * Wird aufgerufen von einer Methode, die die Markierung der Einträge
	 * in der Liste des <code>ProduktteilePanel</code> überwacht.
	 */
	public void setEnabled()
	{
		posPanel2.setEnabled();
	}

}
