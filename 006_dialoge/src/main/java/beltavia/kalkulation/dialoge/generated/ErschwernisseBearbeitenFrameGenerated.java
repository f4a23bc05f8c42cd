package beltavia.kalkulation.dialoge.generated;

import beltavia.system.MsFrame;

public class ErschwernisseBearbeitenFrameGenerated extends MsFrame 
{
	/**
	 * Erzeuge den Frame und setze den Titel
	 */
	public ErschwernisseBearbeitenFrameGenerated()
	{
		super();
		this.setTitle();
	}
	/**
	 * Titel setzen
	 */
	public void setTitle()
	{
		// The title is the frame name without spaces.
		super.title = "ErschwernisseBearbeiten";
	}
	/**
	 * Wird nur zu Testzwecken im Designer benoetigt
	 */
	public static void main(String[] arg)
	{
		ErschwernisseBearbeitenFrameGenerated antwort = new ErschwernisseBearbeitenFrameGenerated();
		System.out.println("Dummy: "+antwort.toString());
		antwort.initMenusAndListener();
		antwort.start();
	} 
	/**
	 * Diese Routine wurde durch einen Generator nach BeltaVia aufgerufen/erzeugt. Bitte Aenderungen nicht hier, sondern im Generator vornehmen.
	 * ================= Neubeginn des generierten Quelltextes
	 */
	public void initPanels()
	{
		// Panels are added after the size is set, and calcPanelPositions runs only once every
		// panel is added. getTheData comes last, so the panels exist when the data arrives.
		this.setInitialSize(798,600);
		this.addPanel(new GrammaturErschwernisse1PanelGenerated(this),"NE");
		this.addFrameButtonPanel(new ErschwernisseBearbeitenFrameButtonsPanelGenerated(this));
		calcPanelPositions();
		this.getTheData(); 
		// ================ Ende des generierten Quelltextes
	}
	/**
	 * Rueckgabe des Namens der Zugriffslogik
	 */
	public String getZugriffslogikName()
	{
		// The returned name must match a registered access logic, or getTheData cannot load
		// anything.
		return "KalkulationZugriffslogik";
	}
}
