package beltavia.kalkulation.dialoge.generated;

import beltavia.system.MsSingleClientPageFrame;

/**
 * As a single-client page frame, it uses a control panel for selection and a page panel for
 * details, instead of plain addPanel calls.
 */
public class FalzbogenfarbeingabeFrameGenerated extends MsSingleClientPageFrame
{
	/**
	 * Erzeuge den Frame und setze den Titel
	 */
	public FalzbogenfarbeingabeFrameGenerated()
	{
		super();
		this.setTitle();
	}
	/**
	 * Titel setzen
	 */
	public void setTitle()
	{
		super.title = "Falzbogenfarbeingabe";
	}
	/**
	 * Wird nur zu Testzwecken im Designer benoetigt
	 */
	public static void main(String[] arg)
	{
		FalzbogenfarbeingabeFrameGenerated antwort = new FalzbogenfarbeingabeFrameGenerated();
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
		this.setInitialSize(798,600);
		// The control panel holds the sheet groups, and the page panel at SW shows the colours of
		// the selected group.
		this.addControlPanel(new Falzbogen2PanelGenerated(this));
		this.addPagePanel(new FarbenDerFalzbogengruppePanelGenerated(this),"SW");
		this.addFrameButtonPanel(new FalzbogenfarbeingabeFrameButtonsPanelGenerated(this));
		calcPanelPositions();
		this.getTheData(); 
		// ================ Ende des generierten Quelltextes
	}
	/**
	 * Die Falzbogengruppen aus den geladenen Daten als Objekte setzen
	 */
  public void getAllIds()
  {
  	// getAllIds relies on theData already being loaded by getTheData. The falzbogengruppen list
  	// becomes the set of objects the frame pages through.
  	this.setObjects(theData.getNamedObjectIds("falzbogengruppen"));
  }
	/**
	 * Rueckgabe des Namens der Zugriffslogik
	 */
	public String getZugriffslogikName()
	{
		return "KalkulationZugriffslogik";
	}
}
