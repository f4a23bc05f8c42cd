package beltavia.kalkulation.dialoge.generated;

import beltavia.system.MsFrame;

public class FalzbogenAusGruppeAusschliessenFrameGenerated extends MsFrame 
{
	/**
	 * Erzeuge den Frame und setze den Titel
	 */
	public FalzbogenAusGruppeAusschliessenFrameGenerated()
	{
		super();
		this.setTitle();
	}
	/**
	 * Titel setzen
	 */
	public void setTitle()
	{
		super.title = "FalzbogenAusGruppeAusschliessen";
	}
	/**
	 * Wird nur zu Testzwecken im Designer benoetigt
	 */
	public static void main(String[] arg)
	{
		FalzbogenAusGruppeAusschliessenFrameGenerated antwort = new FalzbogenAusGruppeAusschliessenFrameGenerated();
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
		// This frame shows one panel at position NE. Its button panel is positioned by
		// calcPanelPositions.
		this.setInitialSize(798,600);
		this.addPanel(new Falzbogen3PanelGenerated(this),"NE");
		this.addFrameButtonPanel(new FalzbogenAusGruppeAusschliessenFrameButtonsPanelGenerated(this));
		calcPanelPositions();
		// getTheData runs after the layout, so the loaded data goes into panels that are already
		// placed.
		this.getTheData(); 
		// ================ Ende des generierten Quelltextes
	}
	/**
	 * Rueckgabe des Namens der Zugriffslogik
	 */
	public String getZugriffslogikName()
	{
		// All dialogs shown here load through the same access logic.
		return "KalkulationZugriffslogik";
	}
}
