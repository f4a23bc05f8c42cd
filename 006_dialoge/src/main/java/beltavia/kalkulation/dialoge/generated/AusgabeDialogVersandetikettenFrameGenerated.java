/*
 * Defines the frame for the shipping-label output dialog; the constructor sets its title.
 * initPanels sizes the frame, adds the form panel and the ok/abbrechen button panel, and computes
 * panel positions. Only then does it call getTheData, so data goes into panels that already exist.
 */
package beltavia.kalkulation.dialoge.generated;

import beltavia.system.MsFrame;

public class AusgabeDialogVersandetikettenFrameGenerated
  extends MsFrame
{
  //--- Konstruktor ---------------------------------------
  public AusgabeDialogVersandetikettenFrameGenerated()
  {
    setTitle();
  }
	public void setTitle()
  {
    super.title = "AusgabeDialogVersandetiketten";
  }




	/** Main zum TEsten
	 */
	public static void main(String[] args)
  {
    AusgabeDialogVersandetikettenFrameGenerated  frame;

    frame = new AusgabeDialogVersandetikettenFrameGenerated();
    System.out.println("Dummy: "+frame.toString());
    frame.initMenusAndListener();
    frame.start();
	} // end of main




	/** Panels des Rahmens anlegen und Daten holen
	 */
	public void initPanels()
  {
    setInitialSize(798, 580);
    addPanel(new AusgabeDialogVersandetikettenPanelGenerated(this),"NE");
    addFrameButtonPanel(new AusgabeDialogVersandetikettenFrameButtonsPanelGenerated(this));
    calcPanelPositions();
    getTheData();
	}




	/** welche Zugriffslogik
	 */
	public String getZugriffslogikName()
	{
		return "KalkulationZugriffslogik";
	} 




}
