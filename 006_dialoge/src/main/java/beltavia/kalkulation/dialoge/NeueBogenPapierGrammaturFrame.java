/*
 * Builds the dialog for entering a new paper grammage, sized 420 by 280 at construction.
 * initPanels puts the grammage panel at "CC" above the ok/abbrechen buttons, calculates positions,
 * then calls getTheData. getTheData runs again each time a child dialog closes.
 */
package beltavia.kalkulation.dialoge;

import beltavia.kalkulation.dialoge.generated.NeueBogenPapierGrammaturFrameGenerated;
import beltavia.system.MsFrame;

/**
 * Maske zur Anlage einer neuen Grammatur eines Papiers (Offset)
 */
public class NeueBogenPapierGrammaturFrame extends NeueBogenPapierGrammaturFrameGenerated 
{
/**
 * Konstruktor NeueBogenPapierGrammaturFrame
 */
public NeueBogenPapierGrammaturFrame ()
{
  super();
  //
  setInitialSize (420, 280);
}

/**
 * Methode setTitle
 */
public void setTitle()
{
  title = "Neue Grammatur";
}

public static void main (String args[])
{
NeueBogenPapierGrammaturFrame    d;
 
//  get NeueBogenPapierGrammaturFrame
  d = new NeueBogenPapierGrammaturFrame();// define your own main()
  System.out.println("Dummy: "+d.toString());
  //
  d.initMenusAndListener();
  d.start();
}

public void initPanels()
{
NeueBogenPapierGrammaturPanel         neueBogenPapierGrammaturPanel;
NeueBogenPapierGrammaturFrameButtonsPanel   neueBogenPapierGrammaturFrameButtonsPanel;
//
//  instantiate panel
  neueBogenPapierGrammaturPanel     = new NeueBogenPapierGrammaturPanel (this);
  // The panel is anchored at "CC" here, whereas the colour dialog uses "NW".
  addPanel  (neueBogenPapierGrammaturPanel,     "CC");
//  add buttons panel 
	neueBogenPapierGrammaturFrameButtonsPanel = new NeueBogenPapierGrammaturFrameButtonsPanel (this);
  addFrameButtonPanel (neueBogenPapierGrammaturFrameButtonsPanel);
//  init frame
  calcPanelPositions();
  getTheData();
}

public void childDialogClosed (MsFrame childFrame)
{
  // Reloads data after any child dialog of this frame closes.
  getTheData();
}
}
