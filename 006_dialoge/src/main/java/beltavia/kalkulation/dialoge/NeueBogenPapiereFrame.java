package beltavia.kalkulation.dialoge;

import beltavia.kalkulation.dialoge.generated.NeueBogenPapiereFrameGenerated;

/**
 * Maske zur Anlage von neuen Bogenpapieren
 */
public class NeueBogenPapiereFrame extends NeueBogenPapiereFrameGenerated 
{
/**
 * Methode setTitle
 */
public void setTitle()
{
  // Unlike the other frames, this one has no constructor of its own, so its size is set in
  // initPanels.
  title = "Neue Bogenpapiere";
}

public static void main (String args[])
{
NeueBogenPapiereFrame    d;
 
//  get NeueBogenPapiereFrame
  d = new NeueBogenPapiereFrame();// define your own main()
  System.out.println("Dummy: "+d.toString());
  //
  d.initMenusAndListener();
  d.start();
}

public void initPanels()
{
NeuesBogenPapierPanel         neueBogenPapierPanel;
NeueBogenPapiereFrameButtonsPanel   neueBogenPapiereFrameButtonsPanel;
//
  setInitialSize (4*150, 420);
//  instantiate panel
  neueBogenPapierPanel     = new NeuesBogenPapierPanel (this);
  addPanel  (neueBogenPapierPanel,     "NW");
//  add buttons panel 
	neueBogenPapiereFrameButtonsPanel = new NeueBogenPapiereFrameButtonsPanel (this);
  addFrameButtonPanel (neueBogenPapiereFrameButtonsPanel);
//  init frame
  calcPanelPositions();
  getTheData();
}
}
