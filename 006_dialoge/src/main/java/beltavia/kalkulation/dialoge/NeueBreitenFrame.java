package beltavia.kalkulation.dialoge;

/**
 *
 * Dialog zur Anlage und Bewertung einer neuen Breite eines Materials.
 *
 */

public class NeueBreitenFrame extends MaterialMasseneingabeFrame
{
/**
 * Konstruktor
 */
public NeueBreitenFrame ()
{
  super();
  //
  setInitialSize (798, 580);
}

/**
 * Methode initPanels
 */
public void initPanels ()
{
  // Uses NeuesMaterialSpezifikationPanel, where NeueBreiteFrame uses the mass entry specification
  // panel.
  addPanel (spezifikationPanel = new NeuesMaterialSpezifikationPanel(this), "NW");
  addParameterPanel (new NeueBreiteParameterPanel(this));
  addDefaultwertePanel (); 
  addPanelPreiseUndMengenPanel (new MaterialMasseneingabePreiseUndMengenPanel(this));
  addFrameButtonPanel (buttonPanel = new MaterialMasseneingabeFrameButtonsPanel (this));
  //
  calcPanelPositions();
  // Loads the data after positioning so every panel exists when it is filled.
  getTheData();
}

public static void main (String args[])
{
NeueBreitenFrame    d;
 
//  get NeueBreitenFrame
  d = new NeueBreitenFrame();// define your own main()
  System.out.println("Dummy: "+d.toString());
  //
  d.initMenusAndListener();
  d.start();
}
}
